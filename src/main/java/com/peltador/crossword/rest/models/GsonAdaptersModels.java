/*
 * Converts the crossword REST model objects to and from JSON with Gson's streaming reader and
 * writer. Gson calls create for each type it needs. The factory returns a dedicated TypeAdapter
 * when the raw type is a model interface or its Immutable class, and null otherwise. Each adapter
 * writes its object field by field in a fixed order. To read, it loops over the incoming names,
 * sends each known name to a small reader that feeds an Immutable builder, skips unknown names,
 * and calls build at the end. Nested model values are delegated to adapters fetched in each
 * constructor from the same Gson, so one Gson configuration, including its serializeNulls setting,
 * governs the whole tree.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.time.Instant;

/**
 * Holds no fields, so one instance can be registered on any number of GsonBuilders through
 * registerTypeAdapterFactory. Every adapter it creates keeps a reference only to adapters obtained
 * from the Gson passed to create, and each read builds its object in a local builder. No adapter
 * keeps per-call state in its fields.
 */
public final class GsonAdaptersModels implements TypeAdapterFactory {

  /**
   * Tries each adapter's adapts test in turn and returns a new adapter for the first match. The
   * unchecked casts are sound because each adapts accepts only the adapter's own model class or
   * its Immutable class. Matching compares raw classes exactly, so a subclass or a List of a model
   * type is not caught here. For a list, Gson builds its collection adapter and asks the factories
   * again for the element type.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (StreakInfoTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new StreakInfoTypeAdapter(gson);
    if (FeaturedPuzzleTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new FeaturedPuzzleTypeAdapter(gson);
    if (PuzzleOracleResponseTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleOracleResponseTypeAdapter(gson);
    if (GameResultsTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GameResultsTypeAdapter(gson);
    if (GameStateUpdateTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GameStateUpdateTypeAdapter(gson);
    if (PuzzleItemsTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleItemsTypeAdapter(gson);
    if (ClueTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new ClueTypeAdapter(gson);
    if (TrialStoreResponseTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new TrialStoreResponseTypeAdapter(gson);
    if (SubscriptionTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new SubscriptionTypeAdapter(gson);
    if (GamesHubPuzzlesResponseTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GamesHubPuzzlesResponseTypeAdapter(gson);
    if (OraclePuzzleTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new OraclePuzzleTypeAdapter(gson);
    if (TrialStoreRequestTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new TrialStoreRequestTypeAdapter(gson);
    if (PackVerifyResponseTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PackVerifyResponseTypeAdapter(gson);
    if (ProductListResultsTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new ProductListResultsTypeAdapter(gson);
    if (StreakResponseTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new StreakResponseTypeAdapter(gson);
    if (GamesHubPuzzlesResultsTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GamesHubPuzzlesResultsTypeAdapter(gson);
    if (PuzzleItemTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleItemTypeAdapter(gson);
    if (PuzzleOracleResultsTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleOracleResultsTypeAdapter(gson);
    if (GameStateTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GameStateTypeAdapter(gson);
    if (GameStateResultsTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new GameStateResultsTypeAdapter(gson);
    if (RelatedClueDataTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new RelatedClueDataTypeAdapter(gson);
    if (PuzzleSummaryTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleSummaryTypeAdapter(gson);
    if (FeaturedPackTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new FeaturedPackTypeAdapter(gson);
    if (FeaturedLatestPuzzlesTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new FeaturedLatestPuzzlesTypeAdapter(gson);
    if (NoteTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new NoteTypeAdapter(gson);
    if (PuzzleMetaTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleMetaTypeAdapter(gson);
    if (TrialStoreRequestValidationTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new TrialStoreRequestValidationTypeAdapter(gson);
    if (PercentCompletedPuzzleTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PercentCompletedPuzzleTypeAdapter(gson);
    if (PuzzleListRequestTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PuzzleListRequestTypeAdapter(gson);
    if (PackTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new PackTypeAdapter(gson);
    if (ProgressResponseTypeAdapter.adapts(type))
      return (TypeAdapter<T>) new ProgressResponseTypeAdapter(gson);
    // Returning null is the TypeAdapterFactory signal for a type this factory does not handle.
    // Gson then tries its other factories. This is how Integer, Long, Instant, Commit, Badge and
    // the other nested types requested by the constructors below get resolved.
    return null;
  }

  /**
   * Lists the adapted model types in the same order as the checks in create. The text is
   * descriptive only and plays no part in matching, so adding an adapter means updating both
   * create and this string.
   */
  @Override
  public String toString() {
    return "GsonAdaptersModels(StreakInfo, FeaturedPuzzle, PuzzleOracleResponse, GameResults, GameStateUpdate, PuzzleItems, Clue, TrialStoreResponse, Subscription, GamesHubPuzzlesResponse, OraclePuzzle, TrialStoreRequest, PackVerifyResponse, ProductListResults, StreakResponse, GamesHubPuzzlesResults, PuzzleItem, PuzzleOracleResults, GameState, GameStateResults, RelatedClueData, PuzzleSummary, FeaturedPack, FeaturedLatestPuzzles, Note, PuzzleMeta, TrialStoreRequestValidation, PercentCompletedPuzzle, PuzzleListRequest, Pack, ProgressResponse)";
  }

  /**
   * Adapter for ProgressResponse: a required status string, an optional query_time string, and a
   * results array of PercentCompletedPuzzle objects whose elements go through the nested adapter
   * in both directions.
   */
  private static class ProgressResponseTypeAdapter extends TypeAdapter<ProgressResponse> {
    private final TypeAdapter<PercentCompletedPuzzle> resultsTypeAdapter;
    public final PercentCompletedPuzzle resultsTypeSample = null;

    /**
     * The element adapter is looked up once, when Gson asks the factory for this type, and is
     * reused for every results element on every call. For a Gson with this factory registered, it
     * is PercentCompletedPuzzleTypeAdapter.
     */
    ProgressResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PercentCompletedPuzzle.class));
    }

    /**
     * Accepting the Immutable class as well means gson.toJson(instance), which looks up the
     * runtime class of the argument, still reaches this adapter when handed a built
     * ImmutableProgressResponse.
     */
    static boolean adapts(TypeToken<?> type) {
      return ProgressResponse.class == type.getRawType()
          || ImmutableProgressResponse.class == type.getRawType();
    }

    /**
     * A null value becomes a bare JSON null rather than an empty object. Inside an enclosing
     * object, JsonWriter drops the pending name instead when serializeNulls is off.
     */
    @Override
    public void write(JsonWriter out, ProgressResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProgressResponse(out, value);
      }
    }

    /**
     * A JSON null is consumed and yields null. Any other token must start an object, because
     * readProgressResponse begins with beginObject, which throws IllegalStateException on an
     * array, string or number.
     */
    @Override
    public ProgressResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readProgressResponse(in);
    }

    /**
     * Keys are always emitted in the order status, query_time, results, whatever order they were
     * read in. status goes out through value(String), so a null status becomes "status": null when
     * nulls are serialized. When nulls are not serialized, JsonWriter drops that name together
     * with its null.
     */
    private void writeProgressResponse(JsonWriter out, ProgressResponse value) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(value.status());
      // An absent query_time produces no key with serializeNulls off, and "query_time": null with
      // it on. A present value such as "x" is written as "query_time": "x". Either form reads back
      // as absent or "x" respectively.
      Optional<String> queryTimeOption = value.queryTime();
      if (queryTimeOption.isPresent()) {
        out.name("query_time");
        out.value(queryTimeOption.get());
      } else if (out.getSerializeNulls()) {
        out.name("query_time");
        out.nullValue();
      }
      // results is always written as an array, so an empty list gives "results": [] rather than an
      // omitted key. The for-each requires a non-null list.
      List<PercentCompletedPuzzle> resultsValue = value.results();
      out.name("results");
      out.beginArray();
      for (PercentCompletedPuzzle item : resultsValue) {
        resultsTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    /**
     * A fresh builder is created for each object. Pairs may arrive in any order, and a key that
     * never appears is never set on the builder, so defaults and required-field checks are left to
     * build.
     */
    private ProgressResponse readProgressResponse(JsonReader in) throws IOException {
      ImmutableProgressResponse.Builder builder = ImmutableProgressResponse.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    /**
     * Switches on the first character to narrow the candidates, then compares the whole name. A
     * near miss such as "stat" or "result" falls out of the switch to skipValue. The name must be
     * non-empty, because charAt(0) on "" throws StringIndexOutOfBoundsException before any
     * comparison.
     */
    private void eachAttribute(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();

      switch (attributeName.charAt(0)) {
      case 'r': {
        if ("results".equals(attributeName)) {
          readInResults(in, builder);
          return;
        }
        break;
      }
      case 's': {
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      }
      case 'q': {
        if ("query_time".equals(attributeName)) {
          readInQueryTime(in, builder);
          return;
        }
        break;
      }
      default: {
        break;
      }
      }
      // Skipping consumes the whole value of an unknown key, however deeply nested. Without it,
      // that value would be the next token, and the nextName call in the following iteration would
      // throw IllegalStateException.
      in.skipValue();
    }

    /**
     * A JSON null leaves query_time unset instead of passing null to the builder. A bare number
     * such as 1700 is accepted too, because nextString returns a numeric token as its text.
     */
    private void readInQueryTime(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String queryTimeValue = in.nextString();
        builder.queryTime(queryTimeValue);
      }
    }

    /**
     * Accepts three shapes. An array adds each element in order. A null adds nothing and leaves
     * the list as the builder had it. A single bare object, as in "results": {...}, is added as a
     * one-element list.
     */
    private void readInResults(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PercentCompletedPuzzle resultsItem = resultsTypeAdapter.read(in);
          builder.addResults(resultsItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        PercentCompletedPuzzle resultsItem = resultsTypeAdapter.read(in);
          builder.addResults(resultsItem);
      }
    }

    /**
     * Unlike query_time, status has no null branch, so "status": null makes nextString throw
     * IllegalStateException and aborts the whole read.
     */
    private void readInStatus(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
      String statusValue = in.nextString();
      builder.status(statusValue);
    }
  }

  /**
   * Adapter for Pack: an id, a name and an icon URL as scalars, two plain lists of puzzle dates
   * and puzzle ids, and a puzzles list whose GameResults elements are converted by the nested
   * adapter.
   */
  private static class PackTypeAdapter extends TypeAdapter<Pack> {
    private final TypeAdapter<GameResults> puzzlesTypeAdapter;
    public final GameResults puzzlesTypeSample = null;

    /**
     * The GameResults adapter is fetched once per adapter instance. For a Gson with this factory
     * registered it is GameResultsTypeAdapter, which in turn delegates to the PuzzleMeta and
     * PuzzleData adapters.
     */
    PackTypeAdapter(Gson gson) {
      this.puzzlesTypeAdapter = gson.getAdapter(TypeToken.get(GameResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Pack.class == type.getRawType()
          || ImmutablePack.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Pack value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePack(out, value);
      }
    }

    @Override
    public Pack read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPack(in);
    }

    /**
     * Writes pack_id, name, icon_url and then the three arrays, always in that order. Each list
     * becomes an array even when empty, so a pack with no free puzzles still carries
     * "free_puzzle_ids": [].
     */
    private void writePack(JsonWriter out, Pack value) throws IOException {
      out.beginObject();
      out.name("pack_id");
      out.value(value.packId());
      out.name("name");
      out.value(value.name());
      out.name("icon_url");
      out.value(value.iconURL());
      // Each date is written with value(String), so a null entry in the list becomes a JSON null
      // element inside the array.
      List<String> freePuzzleDatesValue = value.freePuzzleDates();
      out.name("free_puzzle_dates");
      out.beginArray();
      for (String item : freePuzzleDatesValue) {
        out.value(item);
      }
      out.endArray();
      // Ids are unboxed with intValue, so the list must contain no null element: a null would
      // throw NullPointerException midway through the array.
      List<Integer> freePuzzleIdsValue = value.freePuzzleIds();
      out.name("free_puzzle_ids");
      out.beginArray();
      for (Integer item : freePuzzleIdsValue) {
        out.value(item.intValue());
      }
      out.endArray();
      // Each GameResults element is written by the nested adapter, which writes JSON null for a
      // null element instead of failing.
      List<GameResults> puzzlesValue = value.puzzles();
      out.name("puzzles");
      out.beginArray();
      for (GameResults item : puzzlesValue) {
        puzzlesTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    /**
     * Same loop as every reader in this factory: one eachAttribute call per key until endObject.
     * Keys can come in any order, and a repeated key calls the matching builder method again.
     */
    private Pack readPack(JsonReader in) throws IOException {
      ImmutablePack.Builder builder = ImmutablePack.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    /**
     * 'f' and 'p' each have two candidates, so those cases test full names one after another. A
     * name such as "free_puzzles" matches neither 'f' candidate and is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String attributeName = in.nextName();

      switch (attributeName.charAt(0)) {
      case 'i': {
        if ("icon_url".equals(attributeName)) {
          readInIconURL(in, builder);
          return;
        }
        break;
      }
      case 'f': {
        if ("free_puzzle_dates".equals(attributeName)) {
          readInFreePuzzleDates(in, builder);
          return;
        }
        if ("free_puzzle_ids".equals(attributeName)) {
          readInFreePuzzleIds(in, builder);
          return;
        }
        break;
      }
      case 'n': {
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("pack_id".equals(attributeName)) {
          readInPackId(in, builder);
          return;
        }
        if ("puzzles".equals(attributeName)) {
          readInPuzzles(in, builder);
          return;
        }
        break;
      }
      default: {
        break;
      }
      }
      // Reached for any unmatched name, including a known key written with different casing such
      // as "Name", because every comparison is case-sensitive.
      in.skipValue();
    }

    /**
     * nextInt also accepts a quoted number such as "42". It throws NumberFormatException for 4.5
     * or for a number outside the int range, and IllegalStateException for null.
     */
    private void readInPackId(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      int packIdValue = in.nextInt();
      builder.packId(packIdValue);
    }

    private void readInName(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String nameValue = in.nextString();
      builder.name(nameValue);
    }

    /**
     * No null branch: "icon_url": null makes nextString throw IllegalStateException.
     */
    private void readInIconURL(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String iconURLValue = in.nextString();
      builder.iconURL(iconURLValue);
    }

    /**
     * A bare scalar is tolerated as a one-element list: "free_puzzle_dates": "x" adds one entry,
     * while null adds nothing.
     */
    private void readInFreePuzzleDates(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String freePuzzleDatesItem = in.nextString();
          builder.addFreePuzzleDates(freePuzzleDatesItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String freePuzzleDatesItem = in.nextString();
          builder.addFreePuzzleDates(freePuzzleDatesItem);
      }
    }

    /**
     * For example, [3, 5] adds 3 and then 5, a bare 7 adds just 7, and null adds nothing. A
     * non-integral element such as 2.5 throws NumberFormatException partway through the array.
     */
    private void readInFreePuzzleIds(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          int freePuzzleIdsItem = in.nextInt();
          builder.addFreePuzzleIds(freePuzzleIdsItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int freePuzzleIdsItem = in.nextInt();
          builder.addFreePuzzleIds(freePuzzleIdsItem);
      }
    }

    /**
     * Each element is a full GameResults object read by the nested adapter. An exception thrown
     * inside one element aborts the whole Pack read.
     */
    private void readInPuzzles(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          GameResults puzzlesItem = puzzlesTypeAdapter.read(in);
          builder.addPuzzles(puzzlesItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        GameResults puzzlesItem = puzzlesTypeAdapter.read(in);
          builder.addPuzzles(puzzlesItem);
      }
    }
  }

  /**
   * Adapter for PuzzleListRequest, a flat object of strings in which only userId is optional. It
   * needs no nested adapters, so its constructor keeps nothing from Gson.
   */
  private static class PuzzleListRequestTypeAdapter extends TypeAdapter<PuzzleListRequest> {

    PuzzleListRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleListRequest.class == type.getRawType()
          || ImmutablePuzzleListRequest.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleListRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleListRequest(out, value);
      }
    }

    @Override
    public PuzzleListRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleListRequest(in);
    }

    /**
     * The keys here are camelCase (publishType, userId, dateStart, dateEnd), unlike the snake_case
     * keys most other adapters in this factory use. Reading accepts exactly these spellings.
     */
    private void writePuzzleListRequest(JsonWriter out, PuzzleListRequest value) throws IOException {
      out.beginObject();
      out.name("publishType");
      out.value(value.publishType());
      // With serializeNulls on, an absent userId is written as "userId": null. With it off, the
      // key is left out. Both forms read back as absent.
      Optional<String> userIdOption = value.userId();
      if (userIdOption.isPresent()) {
        out.name("userId");
        out.value(userIdOption.get());
      } else if (out.getSerializeNulls()) {
        out.name("userId");
        out.nullValue();
      }
      out.name("dateStart");
      out.value(value.dateStart());
      out.name("dateEnd");
      out.value(value.dateEnd());
      out.endObject();
    }

    /**
     * Reads one request object into a fresh builder. Keys missing from the JSON are never set, and
     * keys not listed in eachAttribute are skipped.
     */
    private PuzzleListRequest readPuzzleListRequest(JsonReader in) throws IOException {
      ImmutablePuzzleListRequest.Builder builder = ImmutablePuzzleListRequest.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    /**
     * The 'd' case tells dateStart from dateEnd by full comparison, so snake_case "date_start"
     * matches neither and is skipped rather than read.
     */
    private void eachAttribute(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
      String attributeName = in.nextName();

      switch (attributeName.charAt(0)) {
      case 'p': {
        if ("publishType".equals(attributeName)) {
          readInPublishType(in, builder);
          return;
        }
        break;
      }
      case 'd': {
        if ("dateStart".equals(attributeName)) {
          readInDateStart(in, builder);
          return;
        }
        if ("dateEnd".equals(attributeName)) {
          readInDateEnd(in, builder);
          return;
        }
        break;
      }
      case 'u': {
        if ("userId".equals(attributeName)) {
          readInUserId(in, builder);
          return;
        }
        break;
      }
      default: {
        break;
      }
      }
      in.skipValue();
    }

    /**
     * A JSON null is consumed without touching the builder, mirroring how an absent userId is
     * written.
     */
    private void readInUserId(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String userIdValue = in.nextString();
        builder.userId(userIdValue);
      }
    }

    /**
     * publishType, dateStart and dateEnd have no null branch, so a JSON null for any of them makes
     * nextString throw IllegalStateException.
     */
    private void readInPublishType(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
      String publishTypeValue = in.nextString();
      builder.publishType(publishTypeValue);
    }

    private void readInDateStart(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
      String dateStartValue = in.nextString();
      builder.dateStart(dateStartValue);
    }

    private void readInDateEnd(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
      String dateEndValue = in.nextString();
      builder.dateEnd(dateEndValue);
    }
  }

  /**
   * Adapter for one per-puzzle progress entry: an int puzzle id, print and last-modified strings,
   * a solved flag, an integer percent_filled, an optional star string and a publish type.
   */
  private static class PercentCompletedPuzzleTypeAdapter extends TypeAdapter<PercentCompletedPuzzle> {
    
    PercentCompletedPuzzleTypeAdapter(Gson gson) {
    }
    
    /**
     * Writes seven keys in a fixed order. Only star is conditional; the other six are always
     * emitted.
     */
    private void writePercentCompletedPuzzle(JsonWriter out, PercentCompletedPuzzle instance)
        throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(instance.puzzleId());
      out.name("print_date");
      out.value(instance.printDate());
      out.name("last_modified");
      out.value(instance.lastModified());
      out.name("solved");
      out.value(instance.solved());
      out.name("percent_filled");
      out.value(instance.percentFilled());
      // A present star is written as a string. An absent one becomes "star": null with
      // serializeNulls on and is left out with it off.
      Optional<String> starOptional = instance.star();
      if (starOptional.isPresent()) {
        out.name("star");
        out.value(starOptional.get());
      }
      else if (out.getSerializeNulls()) {
        out.name("star");
        out.nullValue();
      }
      out.name("publish_type");
      out.value(instance.publishType());
      out.endObject();
    }
    
    /**
     * Builds one entry from an object. Keys may arrive in any order and unknown ones are skipped,
     * so extra keys added by a server do not break reading.
     */
    private PercentCompletedPuzzle readPercentCompletedPuzzle(JsonReader in)
        throws IOException {
      
      ImmutablePercentCompletedPuzzle.Builder builder = ImmutablePercentCompletedPuzzle.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * 'p' has four candidates and 's' two. Each test compares the whole name, so the order of the
     * tests within a case does not change the result.
     */
    private void eachAttribute(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'p':
          if ("puzzle_id".equals(attributeName)) {
            readInPuzzleId(in, builder);
            return;
          }
          if ("print_date".equals(attributeName)) {
            readInPrintDate(in, builder);
            return;
          }
          if ("percent_filled".equals(attributeName)) {
            readInPercentFilled(in, builder);
            return;
          }
          if ("publish_type".equals(attributeName)) {
            readInPublishType(in, builder);
            return;
          }
          break;
        case 'l':
          if ("last_modified".equals(attributeName)) {
            readInLastModified(in, builder);
            return;
          }
          break;
        case 's':
          if ("solved".equals(attributeName)) {
            readInSolved(in, builder);
            return;
          }
          if ("star".equals(attributeName)) {
            readInStar(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }
    
    /**
     * nextInt takes 42 or "42". It throws NumberFormatException for 42.5 and IllegalStateException
     * for null.
     */
    private void readInPuzzleId(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.puzzleId(in.nextInt());
    }
    
    private void readInPrintDate(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.printDate(in.nextString());
    }
    
    private void readInLastModified(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.lastModified(in.nextString());
    }
    
    /**
     * nextBoolean accepts only a JSON true or false. The quoted string "true" or a null throws
     * IllegalStateException.
     */
    private void readInSolved(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.solved(in.nextBoolean());
    }
    
    /**
     * nextInt accepts 42.0 as 42, because the double equals its int cast, but rejects 42.5 with
     * NumberFormatException.
     */
    private void readInPercentFilled(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.percentFilled(in.nextInt());
    }
    
    /**
     * A null star is consumed and left unset on the builder. A number such as 3 is read as the
     * string "3".
     */
    private void readInStar(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.star(in.nextString());
      }
    }
    
    private void readInPublishType(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.publishType(in.nextString());
    }
    
    /**
     * Matches the model class and its Immutable class, so lists of PercentCompletedPuzzle inside
     * ProgressResponse resolve here too.
     */
    static boolean adapts(TypeToken<?> type) {
      return PercentCompletedPuzzle.class == type.getRawType()
          || ImmutablePercentCompletedPuzzle.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, PercentCompletedPuzzle value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writePercentCompletedPuzzle(out, value);
      }
    }
    
    /**
     * Returns null for a JSON null. Inside a results array this means the element passed to
     * addResults is null.
     */
    @Override
    public PercentCompletedPuzzle read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPercentCompletedPuzzle(in);
    }
  }

  /**
   * Adapter for puzzle metadata: strings and ints for the basic fields, an Integer printDotw, two
   * string lists, and a notes list of Note objects. printDotw and notes go through adapters
   * fetched from Gson.
   */
  private static class PuzzleMetaTypeAdapter extends TypeAdapter<PuzzleMeta> {
    public final Integer printDotwTypeSample = null;
    public final Note notesTypeSample = null;
    
    private final TypeAdapter<Integer> printDotwTypeAdapter;
    private final TypeAdapter<Note> notesTypeAdapter;
    
    /**
     * Using an Integer adapter for printDotw means a null value is written as JSON null by Gson's
     * standard Integer adapter, and JSON null reads back as null, instead of failing on unboxing.
     */
    PuzzleMetaTypeAdapter(Gson gson) {
      this.printDotwTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.notesTypeAdapter = gson.getAdapter(TypeToken.get(Note.class));
    }
    
    /**
     * Writes a fixed set of keys in a fixed order. title is the only key that can be left out: it
     * is a plain nullable String rather than an Optional.
     */
    private void writePuzzleMeta(JsonWriter out, PuzzleMeta instance)
        throws IOException {
      out.beginObject();
      out.name("formatType");
      out.value(instance.getFormatType());
      out.name("publishType");
      out.value(instance.getPublishType());
      // A null title becomes "title": null with serializeNulls on and is omitted with it off. A
      // non-null title is always written.
      String titleOptional = instance.getTitle();
      if (titleOptional != null) {
        out.name("title");
        out.value(titleOptional);
      }
      else if (out.getSerializeNulls()) {
        out.name("title");
        out.nullValue();
      }
      out.name("printDate");
      out.value(instance.getPrintDate());
      out.name("printDotw");
      // The name is always written first. The Integer adapter then decides how a null printDotw
      // looks, JSON null for Gson's standard adapter.
      printDotwTypeAdapter.write(out, instance.getPrintDotw());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("copyright");
      out.value(instance.getCopyright());
      out.name("height");
      out.value(instance.getHeight());
      out.name("width");
      out.value(instance.getWidth());
      // links and layoutExtra are always written as arrays, possibly empty. Each element goes
      // through value(String), so a null element becomes a JSON null inside the array.
      List<String> links = instance.getLinks();
      out.name("links");
      out.beginArray();
      for (String elem : links) {
        out.value(elem);
      }
      out.endArray();
      List<String> layoutExtra = instance.getLayoutExtra();
      out.name("layoutExtra");
      out.beginArray();
      for (String elem : layoutExtra) {
        out.value(elem);
      }
      out.endArray();
      out.name("author");
      out.value(instance.getAuthor());
      // Each note is written by the Note adapter. For NoteTypeAdapter a null element becomes JSON
      // null rather than an exception.
      List<Note> notes = instance.getNotes();
      out.name("notes");
      out.beginArray();
      for (Note elem : notes) {
        notesTypeAdapter.write(out, elem);
      }
      out.endArray();
      out.endObject();
    }
    
    private PuzzleMeta readPuzzleMeta(JsonReader in)
        throws IOException {
      
      ImmutablePuzzleMeta.Builder builder = ImmutablePuzzleMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * 'p' has three candidates and 'l' two. Names are compared whole and case-sensitively, so
     * snake_case "print_date" does not match printDate and is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'f':
          if ("formatType".equals(attributeName)) {
            readInFormatType(in, builder);
            return;
          }
          break;
        case 'p':
          if ("publishType".equals(attributeName)) {
            readInPublishType(in, builder);
            return;
          }
          if ("printDate".equals(attributeName)) {
            readInPrintDate(in, builder);
            return;
          }
          if ("printDotw".equals(attributeName)) {
            readInPrintDotw(in, builder);
            return;
          }
          break;
        case 't':
          if ("title".equals(attributeName)) {
            readInTitle(in, builder);
            return;
          }
          break;
        case 'e':
          if ("editor".equals(attributeName)) {
            readInEditor(in, builder);
            return;
          }
          break;
        case 'c':
          if ("copyright".equals(attributeName)) {
            readInCopyright(in, builder);
            return;
          }
          break;
        case 'h':
          if ("height".equals(attributeName)) {
            readInHeight(in, builder);
            return;
          }
          break;
        case 'w':
          if ("width".equals(attributeName)) {
            readInWidth(in, builder);
            return;
          }
          break;
        case 'l':
          if ("links".equals(attributeName)) {
            readInLinks(in, builder);
            return;
          }
          if ("layoutExtra".equals(attributeName)) {
            readInLayoutExtra(in, builder);
            return;
          }
          break;
        case 'a':
          if ("author".equals(attributeName)) {
            readInAuthor(in, builder);
            return;
          }
          break;
        case 'n':
          if ("notes".equals(attributeName)) {
            readInNotes(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }
    
    private void readInFormatType(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.formatType(in.nextString());
    }
    
    private void readInPublishType(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.publishType(in.nextString());
    }
    
    /**
     * A null title is consumed and left unset, which matches how the writer can omit it.
     */
    private void readInTitle(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.title(in.nextString());
      }
    }
    
    private void readInPrintDate(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.printDate(in.nextString());
    }
    
    /**
     * No null branch here: the Integer adapter itself turns a JSON null into null, and that null
     * is passed straight to builder.printDotw. A number that is not an int makes that adapter
     * throw.
     */
    private void readInPrintDotw(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.printDotw(printDotwTypeAdapter.read(in));
    }
    
    private void readInEditor(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.editor(in.nextString());
    }
    
    private void readInCopyright(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.copyright(in.nextString());
    }
    
    /**
     * height and width are read with nextInt, so 15 and "15" both give 15, while null throws
     * IllegalStateException.
     */
    private void readInHeight(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.height(in.nextInt());
    }
    
    private void readInWidth(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.width(in.nextInt());
    }
    
    /**
     * A bare string is taken as a one-element list. For example, "links": "a" adds "a", and ["a",
     * "b"] adds both in order.
     */
    private void readInLinks(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addLinks(in.nextString());
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addLinks(in.nextString());
      }
    }
    
    private void readInLayoutExtra(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addLayoutExtra(in.nextString());
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addLayoutExtra(in.nextString());
      }
    }
    
    private void readInAuthor(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.author(in.nextString());
    }
    
    /**
     * Each element, whether inside an array or given bare, is read by the Note adapter. For
     * NoteTypeAdapter, a null element inside the array gives a null that is passed to addNotes.
     */
    private void readInNotes(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addNotes(notesTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addNotes(notesTypeAdapter.read(in));
      }
    }
    
    static boolean adapts(TypeToken<?> type) {
      return PuzzleMeta.class == type.getRawType()
          || ImmutablePuzzleMeta.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, PuzzleMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writePuzzleMeta(out, value);
      }
    }
    
    @Override
    public PuzzleMeta read(JsonReader in) throws IOException {
      // A JSON null yields a null PuzzleMeta. Any other non-object token makes beginObject in
      // readPuzzleMeta throw IllegalStateException.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleMeta(in);
    }
  }

  /**
   * Adapter for a two-string object, data and puzzleid, with no optional fields and no nested
   * adapters.
   */
  private static class TrialStoreRequestValidationTypeAdapter extends TypeAdapter<TrialStoreRequestValidation> {
    
    TrialStoreRequestValidationTypeAdapter(Gson gson) {
    }
    
    /**
     * Both strings are written unconditionally through value(String). A null one is written as
     * JSON null or dropped, depending on the writer's serializeNulls setting.
     */
    private void writeTrialStoreRequestValidation(JsonWriter out, TrialStoreRequestValidation instance)
        throws IOException {
      out.beginObject();
      out.name("data");
      out.value(instance.data());
      out.name("puzzleid");
      out.value(instance.puzzleid());
      out.endObject();
    }
    
    private TrialStoreRequestValidation readTrialStoreRequestValidation(JsonReader in)
        throws IOException {
      
      ImmutableTrialStoreRequestValidation.Builder builder = ImmutableTrialStoreRequestValidation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Only "data" and "puzzleid" are read. The match is exact, so a camelCase "puzzleId" is
     * skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'd':
          if ("data".equals(attributeName)) {
            readInData(in, builder);
            return;
          }
          break;
        case 'p':
          if ("puzzleid".equals(attributeName)) {
            readInPuzzleid(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }
    
    /**
     * Neither field has a null branch, so a JSON null for either key makes nextString throw
     * IllegalStateException.
     */
    private void readInData(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      builder.data(in.nextString());
    }
    
    private void readInPuzzleid(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      builder.puzzleid(in.nextString());
    }
    
    static boolean adapts(TypeToken<?> type) {
      return TrialStoreRequestValidation.class == type.getRawType()
          || ImmutableTrialStoreRequestValidation.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, TrialStoreRequestValidation value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeTrialStoreRequestValidation(out, value);
      }
    }
    
    @Override
    public TrialStoreRequestValidation read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readTrialStoreRequestValidation(in);
    }
  }

  /**
   * Adapter for Note: a spoiler flag, a platforms value converted by Gson's adapter for
   * SupportedPlatforms, and the note text.
   */
  private static class NoteTypeAdapter extends TypeAdapter<Note> {
    public final SupportedPlatforms supportedPlatformsTypeSample = null;
    
    private final TypeAdapter<SupportedPlatforms> supportedPlatformsTypeAdapter;
    
    /**
     * SupportedPlatforms is not among the types this factory adapts, so its adapter comes from
     * elsewhere in the Gson configuration.
     */
    NoteTypeAdapter(Gson gson) {
      this.supportedPlatformsTypeAdapter = gson.getAdapter(TypeToken.get(SupportedPlatforms.class));
    }
    
    /**
     * The JSON keys differ from the accessor names. isSpoiler is written as "spoiler",
     * getSupportedPlatforms as "platforms", and getText as "txt". The reader maps the same three
     * keys back.
     */
    private void writeNote(JsonWriter out, Note instance)
        throws IOException {
      out.beginObject();
      out.name("spoiler");
      out.value(instance.isSpoiler());
      out.name("platforms");
      supportedPlatformsTypeAdapter.write(out, instance.getSupportedPlatforms());
      out.name("txt");
      out.value(instance.getText());
      out.endObject();
    }
    
    private Note readNote(JsonReader in)
        throws IOException {
      
      ImmutableNote.Builder builder = ImmutableNote.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    /**
     * Only the short keys are recognised, so input using the accessor-style names "text" or
     * "isSpoiler" is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 's':
          if ("spoiler".equals(attributeName)) {
            readInIsSpoiler(in, builder);
            return;
          }
          break;
        case 'p':
          if ("platforms".equals(attributeName)) {
            readInSupportedPlatforms(in, builder);
            return;
          }
          break;
        case 't':
          if ("txt".equals(attributeName)) {
            readInText(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }
    
    /**
     * spoiler must be a JSON boolean. A null or a quoted "false" throws IllegalStateException.
     */
    private void readInIsSpoiler(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      builder.isSpoiler(in.nextBoolean());
    }
    
    /**
     * A JSON null is handed to the platforms adapter unchanged, so the value passed to the builder
     * for it is whatever that adapter returns.
     */
    private void readInSupportedPlatforms(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      builder.supportedPlatforms(supportedPlatformsTypeAdapter.read(in));
    }
    
    private void readInText(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      builder.text(in.nextString());
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Note.class == type.getRawType()
          || ImmutableNote.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Note value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeNote(out, value);
      }
    }
    
    @Override
    public Note read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readNote(in);
    }
  }

    /**
     * Adapter for two FeaturedPuzzle lists stored under the singular keys "daily" and "mini", both
     * converted by FeaturedPuzzle adapters from Gson.
     */
    private static class FeaturedLatestPuzzlesTypeAdapter extends TypeAdapter<FeaturedLatestPuzzles> {
        private final TypeAdapter<FeaturedPuzzle> dailiesTypeAdapter;
        private final TypeAdapter<FeaturedPuzzle> minisTypeAdapter;
        public final FeaturedPuzzle dailiesTypeSample = null;
        public final FeaturedPuzzle minisTypeSample = null;

        /**
         * Two lookups of the same FeaturedPuzzle type, one per list. The lists convert
         * identically; the separate fields only keep each list's element adapter with its own
         * field.
         */
        FeaturedLatestPuzzlesTypeAdapter(Gson gson) {
            this.dailiesTypeAdapter = gson.getAdapter(TypeToken.get(FeaturedPuzzle.class));
            this.minisTypeAdapter = gson.getAdapter(TypeToken.get(FeaturedPuzzle.class));
        }

        static boolean adapts(TypeToken<?> type) {
            return FeaturedLatestPuzzles.class == type.getRawType()
                || ImmutableFeaturedLatestPuzzles.class == type.getRawType();
        }

        /**
         * This switch has no default label. A first character other than 'd' or 'm' falls straight
         * through to skipValue, the same result a default with break would give.
         */
        private void eachAttribute(JsonReader reader, ImmutableFeaturedLatestPuzzles.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            switch (attributeName.charAt(0)) {
            case 'd':
                if ("daily".equals(attributeName)) {
                    readInDailies(reader, instance);
                    return;
                }
                break;

            case 'm':
                if ("mini".equals(attributeName)) {
                    readInMinis(reader, instance);
                    return;
                }
                break;
            }
            // Also reached for plural spellings such as "dailies" or "minis", which match the Java
            // names but not the JSON keys.
            reader.skipValue();
        }

        /**
         * Builds the object from whatever keys are present. A document with neither key still
         * builds, with both lists left as the builder had them.
         */
        private FeaturedLatestPuzzles readFeaturedLatestPuzzles(JsonReader reader) throws IOException {
            ImmutableFeaturedLatestPuzzles.Builder builder = ImmutableFeaturedLatestPuzzles.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * An array adds each puzzle in order, a bare object adds one puzzle, and null adds none.
         * For example, "daily": {...} yields a one-element dailies list.
         */
        private void readInDailies(JsonReader reader, ImmutableFeaturedLatestPuzzles.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addDailies(dailiesTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addDailies(dailiesTypeAdapter.read(reader));
            }
        }

        private void readInMinis(JsonReader reader, ImmutableFeaturedLatestPuzzles.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addMinis(minisTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addMinis(minisTypeAdapter.read(reader));
            }
        }

        /**
         * Writes "daily" before "mini". Both are always present as arrays, so an instance with
         * empty lists gives {"daily": [], "mini": []}.
         */
        private void writeFeaturedLatestPuzzles(JsonWriter writer, FeaturedLatestPuzzles instance)
                throws IOException {
            writer.beginObject();
            List<FeaturedPuzzle> dailies = instance.dailies();
            writer.name("daily");
            writer.beginArray();
            for (FeaturedPuzzle item : dailies) {
                dailiesTypeAdapter.write(writer, item);
            }
            writer.endArray();
            List<FeaturedPuzzle> minis = instance.minis();
            writer.name("mini");
            writer.beginArray();
            for (FeaturedPuzzle item : minis) {
                minisTypeAdapter.write(writer, item);
            }
            writer.endArray();
            writer.endObject();
        }

        @Override
        public FeaturedLatestPuzzles read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readFeaturedLatestPuzzles(reader);
        }

        /**
         * Returns early on null instead of using an else, with the same effect as the other
         * adapters' write methods.
         */
        @Override
        public void write(JsonWriter writer, FeaturedLatestPuzzles instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writeFeaturedLatestPuzzles(writer, instance);
        }
    }

    private static class FeaturedPackTypeAdapter extends TypeAdapter<FeaturedPack> {
        private final TypeAdapter<Integer> productIdTypeAdapter;
        private final TypeAdapter<Integer> numberOfPuzzlesTypeAdapter;
        private final TypeAdapter<Boolean> premiumTypeAdapter;
        public final Integer productIdTypeSample = null;
        public final Integer numberOfPuzzlesTypeSample = null;
        public final Boolean premiumTypeSample = null;

        /**
         * Using Gson's standard Integer and Boolean adapters for the boxed fields means null
         * values are written as JSON null and read back as null, instead of failing on unboxing.
         * The Boolean adapter also accepts a string such as "true" when reading.
         */
        FeaturedPackTypeAdapter(Gson gson) {
            this.productIdTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.numberOfPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.premiumTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
        }

        static boolean adapts(TypeToken<?> type) {
            return FeaturedPack.class == type.getRawType() || ImmutableFeaturedPack.class == type.getRawType();
        }

        /**
         * Four names share 'p', and 'f', 'i', 'l' and 'n' each have two, so most cases test a
         * chain of full names. There is no default label, and any unmatched name, whatever its
         * first letter, ends at skipValue.
         */
        private void eachAttribute(JsonReader reader, ImmutableFeaturedPack.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            switch (attributeName.charAt(0)) {
            case 'c':
                if ("created".equals(attributeName)) {
                    readInCreated(reader, instance);
                    return;
                }
                break;

            case 'f':
                if ("free_puzzle_ids".equals(attributeName)) {
                    readInFreePuzzleIds(reader, instance);
                    return;
                } else if ("free_puzzle_dates".equals(attributeName)) {
                    readInFreePuzzleDates(reader, instance);
                    return;
                }
                break;

            case 'i':
                if ("iap_product_id".equals(attributeName)) {
                    readInIapProductId(reader, instance);
                    return;
                } else if ("icon_url".equals(attributeName)) {
                    readInIconUrl(reader, instance);
                    return;
                }
                break;

            case 'l':
                if ("last_modified".equals(attributeName)) {
                    readInLastModified(reader, instance);
                    return;
                } else if ("live_date_start".equals(attributeName)) {
                    // The key "live_date_start" is stored as liveStartDate on the model and is
                    // written back under the same key.
                    readInLiveStartDate(reader, instance);
                    return;
                }
                break;

            case 'n':
                if ("name".equals(attributeName)) {
                    readInName(reader, instance);
                    return;
                } else if ("num_puzzles".equals(attributeName)) {
                    readInNumberOfPuzzles(reader, instance);
                    return;
                }
                break;

            case 'p':
                if ("platform".equals(attributeName)) {
                    readInPlatform(reader, instance);
                    return;
                } else if ("product_type".equals(attributeName)) {
                    readInProductType(reader, instance);
                    return;
                } else if ("product_id".equals(attributeName)) {
                    readInProductId(reader, instance);
                    return;
                } else if ("premium".equals(attributeName)) {
                    readInPremium(reader, instance);
                    return;
                }
                break;

            case 's':
                if ("status".equals(attributeName)) {
                    readInStatus(reader, instance);
                    return;
                }
                break;
            }
            // Reached for unknown keys and for near misses such as "premium_pack" that share a
            // first letter with a known key.
            reader.skipValue();
        }

        private FeaturedPack readFeaturedPack(JsonReader reader) throws IOException {
            ImmutableFeaturedPack.Builder builder = ImmutableFeaturedPack.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Plain string fields have no null branch, so a JSON null for created, name, status or
         * similar keys makes nextString throw IllegalStateException.
         */
        private void readInCreated(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.created(reader.nextString());
        }

        private void readInFreePuzzleDates(JsonReader reader, ImmutableFeaturedPack.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addFreePuzzleDates(reader.nextString());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addFreePuzzleDates(reader.nextString());
            }
        }

        /**
         * For example, [10, 11] adds both ids in order, a bare 10 adds one id, and null adds none.
         * A non-integral entry such as 10.5 throws NumberFormatException.
         */
        private void readInFreePuzzleIds(JsonReader reader, ImmutableFeaturedPack.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addFreePuzzleIds(reader.nextInt());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addFreePuzzleIds(reader.nextInt());
            }
        }

        private void readInIapProductId(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.iapProductId(reader.nextString());
        }

        private void readInIconUrl(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.iconUrl(reader.nextString());
        }

        private void readInLastModified(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.lastModified(reader.nextString());
        }

        private void readInLiveStartDate(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.liveStartDate(reader.nextString());
        }

        private void readInName(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.name(reader.nextString());
        }

        /**
         * A JSON null arrives at the builder as null through the Integer adapter. A quoted "12" is
         * parsed to 12, because that adapter reads with nextInt.
         */
        private void readInNumberOfPuzzles(JsonReader reader, ImmutableFeaturedPack.Builder builder)
                throws IOException {
            builder.numberOfPuzzles(numberOfPuzzlesTypeAdapter.read(reader));
        }

        private void readInPlatform(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.platform(reader.nextString());
        }

        /**
         * The Boolean adapter returns null for JSON null, parses a quoted string with
         * Boolean.parseBoolean, and reads a JSON boolean directly. So "yes" gives false rather
         * than an error.
         */
        private void readInPremium(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.premium(premiumTypeAdapter.read(reader));
        }

        /**
         * Like num_puzzles, product_id is nullable on read because the Integer adapter maps JSON
         * null to null.
         */
        private void readInProductId(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.productId(productIdTypeAdapter.read(reader));
        }

        private void readInProductType(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.productType(reader.nextString());
        }

        private void readInStatus(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.status(reader.nextString());
        }

        /**
         * Writes every key on each call, in a fixed order starting with iap_product_id. String
         * fields go through value(String), so a null there follows the serializeNulls rule, while
         * the three boxed fields are written by their adapters.
         */
        private void writeFeaturedPack(JsonWriter writer, FeaturedPack instance) throws IOException {
            writer.beginObject();
            writer.name("iap_product_id");
            writer.value(instance.getIapProductId());
            writer.name("platform");
            writer.value(instance.platform());
            writer.name("product_type");
            writer.value(instance.productType());
            writer.name("product_id");
            // Written through the Integer adapter, so a null product id becomes JSON null rather
            // than a NullPointerException.
            productIdTypeAdapter.write(writer, instance.getProductId());
            writer.name("created");
            writer.value(instance.created());
            writer.name("last_modified");
            writer.value(instance.lastModified());
            writer.name("name");
            writer.value(instance.name());
            writer.name("status");
            writer.value(instance.status());
            writer.name("live_date_start");
            writer.value(instance.getLiveStartDate());
            writer.name("icon_url");
            writer.value(instance.getIconUrl());
            // Ids are unboxed with intValue, so the list must not contain null. Dates are strings
            // and may.
            List<Integer> freePuzzleIds = instance.freePuzzleIds();
            writer.name("free_puzzle_ids");
            writer.beginArray();
            for (Integer item : freePuzzleIds) {
                writer.value(item.intValue());
            }
            writer.endArray();
            List<String> freePuzzleDates = instance.freePuzzleDates();
            writer.name("free_puzzle_dates");
            writer.beginArray();
            for (String item : freePuzzleDates) {
                writer.value(item);
            }
            writer.endArray();
            // num_puzzles and premium come last, after both arrays. The reader does not depend on
            // this order.
            writer.name("num_puzzles");
            numberOfPuzzlesTypeAdapter.write(writer, instance.numberOfPuzzles());
            writer.name("premium");
            premiumTypeAdapter.write(writer, instance.premium());
            writer.endObject();
        }

        @Override
        public FeaturedPack read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readFeaturedPack(reader);
        }

        @Override
        public void write(JsonWriter writer, FeaturedPack instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writeFeaturedPack(writer, instance);
        }
    }

    /**
     * Adapter for a summary of one puzzle: an int id and six strings, with no optional fields and
     * no nested adapters.
     */
    private static class PuzzleSummaryTypeAdapter extends TypeAdapter<PuzzleSummary> {
        PuzzleSummaryTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            return PuzzleSummary.class == type.getRawType() || ImmutablePuzzleSummary.class == type.getRawType();
        }

        /**
         * "puzzleId" is camelCase while the other keys are snake_case. Writer and reader use the
         * same spellings, so an input "puzzle_id" is skipped and the id stays unset.
         */
        private void eachAttribute(JsonReader reader, ImmutablePuzzleSummary.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            switch (attributeName.charAt(0)) {
            case 'a':
                if ("author".equals(attributeName)) {
                    readInAuthor(reader, instance);
                    return;
                }
                break;

            case 'p':
                if ("puzzleId".equals(attributeName)) {
                    readInPuzzleId(reader, instance);
                    return;
                } else if ("publish_type".equals(attributeName)) {
                    readInPublishType(reader, instance);
                    return;
                } else if ("print_date".equals(attributeName)) {
                    readInPrintDate(reader, instance);
                    return;
                }
                break;

            case 't':
                if ("title".equals(attributeName)) {
                    readInTitle(reader, instance);
                    return;
                }
                break;

            case 'e':
                if ("editor".equals(attributeName)) {
                    readInEditor(reader, instance);
                    return;
                }
                break;

            case 'f':
                if ("format_type".equals(attributeName)) {
                    readInFormatType(reader, instance);
                    return;
                }
                break;
            }
            reader.skipValue();
        }

        private void readInAuthor(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.author(reader.nextString());
        }

        private void readInEditor(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.editor(reader.nextString());
        }

        private void readInFormatType(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.formatType(reader.nextString());
        }

        private void readInPrintDate(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.printDate(reader.nextString());
        }

        private void readInPublishType(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.publishType(reader.nextString());
        }

        /**
         * nextInt accepts 7 or "7". It throws NumberFormatException for 7.5 and
         * IllegalStateException for null.
         */
        private void readInPuzzleId(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.puzzleId(reader.nextInt());
        }

        private void readInTitle(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.title(reader.nextString());
        }

        /**
         * Builds a summary from any subset of the seven keys. The others are left unset on the
         * builder.
         */
        private PuzzleSummary readPuzzleSummary(JsonReader reader) throws IOException {
            ImmutablePuzzleSummary.Builder builder = ImmutablePuzzleSummary.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Writes all seven keys in the order puzzleId, title, author, editor, format_type,
         * publish_type, print_date. The six strings go through value(String) and follow
         * serializeNulls when null.
         */
        private void writePuzzleSummary(JsonWriter writer, PuzzleSummary instance) throws IOException {
            writer.beginObject();
            writer.name("puzzleId");
            writer.value(instance.getPuzzleId());
            writer.name("title");
            writer.value(instance.getTitle());
            writer.name("author");
            writer.value(instance.getAuthor());
            writer.name("editor");
            writer.value(instance.getEditor());
            writer.name("format_type");
            writer.value(instance.getFormatType());
            writer.name("publish_type");
            writer.value(instance.getPublishType());
            writer.name("print_date");
            writer.value(instance.getPrintDate());
            writer.endObject();
        }

        @Override
        public PuzzleSummary read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readPuzzleSummary(reader);
        }

        @Override
        public void write(JsonWriter writer, PuzzleSummary instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writePuzzleSummary(writer, instance);
        }
    }

    /**
     * Adapter for two integer lists, down and across, with no nested adapters.
     */
    private static class RelatedClueDataTypeAdapter extends TypeAdapter<RelatedClueData> {
        RelatedClueDataTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            return RelatedClueData.class == type.getRawType() || ImmutableRelatedClueData.class == type.getRawType();
        }

        /**
         * Only "down" and "across" are recognised. Upper-case or plural variants fall through to
         * skipValue.
         */
        private void eachAttribute(JsonReader reader, ImmutableRelatedClueData.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            switch (attributeName.charAt(0)) {
            case 'd':
                if ("down".equals(attributeName)) {
                    readInDown(reader, instance);
                    return;
                }
                break;

            case 'a':
                if ("across".equals(attributeName)) {
                    readInAcross(reader, instance);
                    return;
                }
                break;
            }
            reader.skipValue();
        }

        /**
         * For example, "across": [4, 9] adds 4 and 9, "across": 12 adds just 12, and null adds
         * nothing. A quoted "12" also works, because nextInt parses numeric strings.
         */
        private void readInAcross(JsonReader reader, ImmutableRelatedClueData.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addAcross(reader.nextInt());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addAcross(reader.nextInt());
            }
        }

        /**
         * Same three shapes as across. An empty array [] adds nothing, just like null.
         */
        private void readInDown(JsonReader reader, ImmutableRelatedClueData.Builder builder) throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addDown(reader.nextInt());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addDown(reader.nextInt());
            }
        }

        private RelatedClueData readRelatedClueData(JsonReader reader) throws IOException {
            ImmutableRelatedClueData.Builder builder = ImmutableRelatedClueData.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * down is written before across, and both are always arrays. Elements are unboxed with
         * intValue, so neither list may contain null.
         */
        private void writeRelatedClueData(JsonWriter writer, RelatedClueData instance) throws IOException {
            writer.beginObject();
            List<Integer> down = instance.getDown();
            writer.name("down");
            writer.beginArray();
            for (Integer item : down) {
                writer.value(item.intValue());
            }
            writer.endArray();
            List<Integer> across = instance.getAcross();
            writer.name("across");
            writer.beginArray();
            for (Integer item : across) {
                writer.value(item.intValue());
            }
            writer.endArray();
            writer.endObject();
        }

        @Override
        public RelatedClueData read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readRelatedClueData(reader);
        }

        @Override
        public void write(JsonWriter writer, RelatedClueData instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writeRelatedClueData(writer, instance);
        }
    }

  /**
   * Adapter for a saved game state: an id, a board of strings, a list of Commit objects, and many
   * timestamps and flags held as Optional values on the model.
   */
  private static class GameStateResultsTypeAdapter extends TypeAdapter<GameStateResults> {

    public final Commit commitsTypeSample = null;

    private final TypeAdapter<Commit> commitsTypeAdapter;

    /**
     * Commit is not among the types this factory adapts, so its adapter comes from elsewhere in
     * the Gson configuration.
     */
    GameStateResultsTypeAdapter(Gson gson) {
      this.commitsTypeAdapter = gson.getAdapter(TypeToken.get(Commit.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GameStateResults.class == type.getRawType()
        || ImmutableGameStateResults.class == type.getRawType();
    }

    /**
     * 'f' has six candidates, 'i' three, and 'e' and 'l' two each. The keys "isEligible" and
     * "isUnmerged" used by GameStateUpdate match nothing here, because this adapter uses
     * "eligible" and "unmerged", so they are skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // dispatch on the first character, then match the full attribute name
      switch (attributeName.charAt(0)) {
        case 'b':
        if ("board".equals(attributeName)) {
          readInBoard(in, builder);
          return;
        }
        break;
        case 'c':
        if ("commits".equals(attributeName)) {
          readInCommits(in, builder);
          return;
        }
        break;
        case 'd':
        if ("deviceId".equals(attributeName)) {
          readInDeviceId(in, builder);
          return;
        }
        break;
        case 'e':
        if ("eligible".equals(attributeName)) {
          readInEligible(in, builder);
          return;
        }
        if ("epoch".equals(attributeName)) {
          readInEpoch(in, builder);
          return;
        }
        break;
        case 'f':
        if ("firstOpened".equals(attributeName)) {
          readInFirstOpened(in, builder);
          return;
        }
        if ("firstSolved".equals(attributeName)) {
          readInFirstSolved(in, builder);
          return;
        }
        if ("firstChecked".equals(attributeName)) {
          readInFirstChecked(in, builder);
          return;
        }
        if ("firstCleared".equals(attributeName)) {
          readInFirstCleared(in, builder);
          return;
        }
        if ("firstRevealed".equals(attributeName)) {
          readInFirstRevealed(in, builder);
          return;
        }
        if ("firstTimerReset".equals(attributeName)) {
          readInFirstTimerReset(in, builder);
          return;
        }
        break;
        case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        if ("isAutocheckEnabled".equals(attributeName)) {
          readInIsAutocheckEnabled(in, builder);
          return;
        }
        if ("isPuzzleInfoRead".equals(attributeName)) {
          readInIsPuzzleInfoRead(in, builder);
          return;
        }
        break;
        case 'l':
        if ("lastUpdateTime".equals(attributeName)) {
          readInLastUpdateTime(in, builder);
          return;
        }
        if ("latestCommitId".equals(attributeName)) {
          readInLatestCommitId(in, builder);
          return;
        }
        break;
        case 'n':
        if ("now".equals(attributeName)) {
          readInNow(in, builder);
          return;
        }
        break;
        case 's':
        if ("solved".equals(attributeName)) {
          readInSolved(in, builder);
          return;
        }
        break;
        case 't':
        if ("timeElapsed".equals(attributeName)) {
          readInTimeElapsed(in, builder);
          return;
        }
        break;
        case 'u':
        if ("unmerged".equals(attributeName)) {
          readInUnmerged(in, builder);
          return;
        }
        break;
        default:
        break;
      }
      // Also the destination for a name that shares a first letter with a known key but differs,
      // such as "firstCheck".
      in.skipValue();
    }

    /**
     * Builds from any subset of the keys. Every optional field not present, or present as null, is
     * left absent on the builder.
     */
    private GameStateResults readGameStateResults(JsonReader in) throws IOException {
      ImmutableGameStateResults.Builder builder = ImmutableGameStateResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * The for statement runs beginArray once as its initialiser and then loops on hasNext,
     * behaving like the while loops elsewhere. For example, ["A", "", "B"] adds three entries,
     * including the empty string.
     */
    private void readInBoard(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        for (in.beginArray(); in.hasNext();) {
          builder.addBoard(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addBoard(in.nextString());
      }
    }

    /**
     * Each commit is read by the Commit adapter. A bare object adds one commit, and null adds
     * none.
     */
    private void readInCommits(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        for (in.beginArray(); in.hasNext();) {
          builder.addCommits(commitsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addCommits(commitsTypeAdapter.read(in));
      }
    }

    /**
     * A JSON null is consumed and leaves deviceId unset, which matches the writer omitting an
     * absent one.
     */
    private void readInDeviceId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceId(in.nextString());
      }
    }

    private void readInEligible(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.eligible(in.nextBoolean());
      }
    }

    /**
     * nextLong accepts values beyond int range, such as 5000000000, which nextInt would reject. A
     * fractional 1.5 throws NumberFormatException.
     */
    private void readInEpoch(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.epoch(in.nextLong());
      }
    }

    /**
     * Like every first* timestamp here, null leaves the field unset, and any number must fit in a
     * long.
     */
    private void readInFirstChecked(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstChecked(in.nextLong());
      }
    }

    private void readInFirstCleared(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstCleared(in.nextLong());
      }
    }

    private void readInFirstOpened(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstOpened(in.nextLong());
      }
    }

    private void readInFirstRevealed(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstRevealed(in.nextLong());
      }
    }

    private void readInFirstSolved(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstSolved(in.nextLong());
      }
    }

    private void readInFirstTimerReset(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstTimerReset(in.nextLong());
      }
    }

    /**
     * id has no null branch, so "id": null makes nextString throw IllegalStateException.
     */
    private void readInId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInIsAutocheckEnabled(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isAutocheckEnabled(in.nextBoolean());
      }
    }

    /**
     * Unlike the other flags, this one has no null branch, so "isPuzzleInfoRead": null throws
     * IllegalStateException. The writer always emits it as a plain value.
     */
    private void readInIsPuzzleInfoRead(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.isPuzzleInfoRead(in.nextBoolean());
    }

    private void readInLastUpdateTime(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lastUpdateTime(in.nextLong());
      }
    }

    private void readInLatestCommitId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.latestCommitId(in.nextString());
      }
    }

    private void readInNow(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.now(in.nextLong());
      }
    }

    private void readInSolved(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.solved(in.nextBoolean());
      }
    }

    private void readInTimeElapsed(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.timeElapsed(in.nextLong());
      }
    }

    private void readInUnmerged(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.unmerged(in.nextBoolean());
      }
    }

    /**
     * Writes id and then each field in a fixed order. An Optional is written when present, written
     * as an explicit null when absent and nulls are serialized, and left out otherwise. For
     * example, an absent epoch with serializeNulls off gives no "epoch" key, and reading that JSON
     * back also leaves epoch absent.
     */
    private void writeGameStateResults(JsonWriter out, GameStateResults instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      {
        // Each field sits in its own braces so the local name optional can be reused with a
        // different type in each block.
        Optional<Long> optional = instance.getLastUpdateTime();
        if (optional.isPresent()) {
          out.name("lastUpdateTime");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("lastUpdateTime");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getTimeElapsed();
        if (optional.isPresent()) {
          out.name("timeElapsed");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("timeElapsed");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstOpened();
        if (optional.isPresent()) {
          out.name("firstOpened");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstOpened");
          out.nullValue();
        }
      }
      {
        // Flags are unboxed with booleanValue only after isPresent, so an absent flag never
        // reaches the unboxing.
        Optional<Boolean> optional = instance.isAutocheckEnabled();
        if (optional.isPresent()) {
          out.name("isAutocheckEnabled");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("isAutocheckEnabled");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.solved();
        if (optional.isPresent()) {
          out.name("solved");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("solved");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.eligible();
        if (optional.isPresent()) {
          out.name("eligible");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("eligible");
          out.nullValue();
        }
      }
      // Written unconditionally and without an Optional, unlike the surrounding flags.
      out.name("isPuzzleInfoRead");
      out.value(instance.isPuzzleInfoRead());
      {
        // The board is always written as an array, empty if the list is empty. A null entry
        // becomes JSON null inside the array.
        List<String> iterable = instance.getBoard();
        out.name("board");
        out.beginArray();
        for (String item : iterable) {
          out.value(item);
        }
        out.endArray();
      }
      {
        Optional<Long> optional = instance.getEpoch();
        if (optional.isPresent()) {
          out.name("epoch");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("epoch");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.unmerged();
        if (optional.isPresent()) {
          out.name("unmerged");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("unmerged");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstSolved();
        if (optional.isPresent()) {
          out.name("firstSolved");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstSolved");
          out.nullValue();
        }
      }
      {
        // Commits are written by the Commit adapter in list order, between the firstSolved and
        // deviceId keys.
        List<Commit> iterable = instance.getCommits();
        out.name("commits");
        out.beginArray();
        for (Commit item : iterable) {
          commitsTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        Optional<String> optional = instance.getDeviceId();
        if (optional.isPresent()) {
          out.name("deviceId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("deviceId");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstChecked();
        if (optional.isPresent()) {
          out.name("firstChecked");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstChecked");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstCleared();
        if (optional.isPresent()) {
          out.name("firstCleared");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstCleared");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstRevealed();
        if (optional.isPresent()) {
          out.name("firstRevealed");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstRevealed");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstTimerReset();
        if (optional.isPresent()) {
          out.name("firstTimerReset");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstTimerReset");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getNow();
        if (optional.isPresent()) {
          out.name("now");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("now");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = instance.getLatestCommitId();
        if (optional.isPresent()) {
          out.name("latestCommitId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("latestCommitId");
          out.nullValue();
        }
      }
      out.endObject();
    }

    /**
     * A JSON null yields null. Any other non-object token makes beginObject in
     * readGameStateResults throw IllegalStateException.
     */
    @Override
    public GameStateResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameStateResults(in);
    }

    @Override
    public void write(JsonWriter out, GameStateResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGameStateResults(out, value);
      }
    }

  }

  /**
   * Adapter that wraps a single GameStateResults object with a status string. The results value is
   * converted entirely by an adapter fetched from Gson.
   */
  private static class GameStateTypeAdapter extends TypeAdapter<GameState> {

    public final GameStateResults resultsTypeSample = null;

    private final TypeAdapter<GameStateResults> resultsTypeAdapter;

    /**
     * For a Gson with this factory registered, this lookup returns GameStateResultsTypeAdapter, so
     * the whole nested state follows the rules of that adapter.
     */
    GameStateTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GameStateResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GameState.class == type.getRawType()
        || ImmutableGameState.class == type.getRawType();
    }

    /**
     * Only "results" and "status" are recognised, and every other key is skipped. That includes
     * the GameStateResults keys if they appear flattened at this level.
     */
    private void eachAttribute(JsonReader in, ImmutableGameState.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'r':
        if ("results".equals(attributeName)) {
          readInResults(in, builder);
          return;
        }
        break;
        case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
        default:
        break;
      }
      in.skipValue();
    }

    private GameState readGameState(JsonReader in) throws IOException {
      ImmutableGameState.Builder builder = ImmutableGameState.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * There is no null branch here. Whatever the results adapter returns for a JSON null, which is
     * null for GameStateResultsTypeAdapter, is passed straight to builder.results.
     */
    private void readInResults(JsonReader in, ImmutableGameState.Builder builder) throws IOException {
      builder.results(resultsTypeAdapter.read(in));
    }

    private void readInStatus(JsonReader in, ImmutableGameState.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    /**
     * Writes results before status. Both keys are always emitted; a null results is written by the
     * nested adapter, as JSON null for GameStateResultsTypeAdapter.
     */
    private void writeGameState(JsonWriter out, GameState instance) throws IOException {
      out.beginObject();
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.name("status");
      out.value(instance.getStatus());
      out.endObject();
    }

    @Override
    public GameState read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameState(in);
    }

    @Override
    public void write(JsonWriter out, GameState value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGameState(out, value);
      }
    }

  }

  /**
   * Adapter that holds two OraclePuzzle values under "current" and "next". Each is converted by an
   * OraclePuzzle adapter fetched from Gson.
   */
  private static class PuzzleOracleResultsTypeAdapter extends TypeAdapter<PuzzleOracleResults> {

    public final OraclePuzzle currentTypeSample = null;

    public final OraclePuzzle nextTypeSample = null;

    private final TypeAdapter<OraclePuzzle> currentTypeAdapter;

    private final TypeAdapter<OraclePuzzle> nextTypeAdapter;

    /**
     * Two lookups of the same type, one per field. Both convert identically.
     */
    PuzzleOracleResultsTypeAdapter(Gson gson) {
      this.currentTypeAdapter = gson.getAdapter(TypeToken.get(OraclePuzzle.class));
      this.nextTypeAdapter = gson.getAdapter(TypeToken.get(OraclePuzzle.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleOracleResults.class == type.getRawType()
        || ImmutablePuzzleOracleResults.class == type.getRawType();
    }

    /**
     * Only "current" and "next" are read. Any other key, including ones sharing a first letter
     * such as "count", is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutablePuzzleOracleResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'c':
        if ("current".equals(attributeName)) {
          readInCurrent(in, builder);
          return;
        }
        break;
        case 'n':
        if ("next".equals(attributeName)) {
          readInNext(in, builder);
          return;
        }
        break;
        default:
        break;
      }
      in.skipValue();
    }

    /**
     * No null branch: a JSON null is handed to the OraclePuzzle adapter, and its result, null for
     * OraclePuzzleTypeAdapter, is passed to the builder.
     */
    private void readInCurrent(JsonReader in, ImmutablePuzzleOracleResults.Builder builder) throws IOException {
      builder.current(currentTypeAdapter.read(in));
    }

    private void readInNext(JsonReader in, ImmutablePuzzleOracleResults.Builder builder) throws IOException {
      builder.next(nextTypeAdapter.read(in));
    }

    private PuzzleOracleResults readPuzzleOracleResults(JsonReader in) throws IOException {
      ImmutablePuzzleOracleResults.Builder builder = ImmutablePuzzleOracleResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Both keys are always written, current first. A null value is left to the nested adapter to
     * render.
     */
    private void writePuzzleOracleResults(JsonWriter out, PuzzleOracleResults instance) throws IOException {
      out.beginObject();
      out.name("current");
      currentTypeAdapter.write(out, instance.current());
      out.name("next");
      nextTypeAdapter.write(out, instance.next());
      out.endObject();
    }

    @Override
    public PuzzleOracleResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleOracleResults(in);
    }

    @Override
    public void write(JsonWriter out, PuzzleOracleResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleOracleResults(out, value);
      }
    }

  }

  /**
   * Adapter for one puzzle list entry: int id and version, five strings, and optional solved,
   * percent_filled and star values held as Optionals on the model.
   */
  private static class PuzzleItemTypeAdapter extends TypeAdapter<PuzzleItem> {
    PuzzleItemTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleItem.class == type.getRawType()
          || ImmutablePuzzleItem.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleItem value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleItem(out, value);
      }
    }

    @Override
    public PuzzleItem read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleItem(in);
    }

    /**
     * Writes the seven required keys first and then the three optional ones. An optional key is
     * left out when absent and serializeNulls is off, and written as null when it is on.
     */
    private void writePuzzleItem(JsonWriter out, PuzzleItem value) throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(value.puzzleId());
      out.name("version");
      out.value(value.version());
      out.name("print_date");
      out.value(value.printDate());
      out.name("format_type");
      out.value(value.formatType());
      out.name("publish_type");
      out.value(value.publishType());
      out.name("author");
      out.value(value.author());
      out.name("editor");
      out.value(value.editor());
      {
        // Unboxed with booleanValue only after isPresent, so an absent flag never reaches the
        // unboxing.
        Optional<Boolean> optional = value.solved();
        if (optional.isPresent()) {
          out.name("solved");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("solved");
          out.nullValue();
        }
      }
      {
        // percent_filled is an Optional Integer. For example, a present 80 is written as
        // "percent_filled": 80, and an absent one follows the serializeNulls rule.
        Optional<Integer> optional = value.percentFilled();
        if (optional.isPresent()) {
          out.name("percent_filled");
          out.value(optional.get().intValue());
        } else if (out.getSerializeNulls()) {
          out.name("percent_filled");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.star();
        if (optional.isPresent()) {
          out.name("star");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("star");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private PuzzleItem readPuzzleItem(JsonReader in) throws IOException {
      ImmutablePuzzleItem.Builder builder = ImmutablePuzzleItem.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * 'p' has four candidates and 's' two. Compared whole, so "percent" or "stars" falls through
     * to skipValue.
     */
    private void eachAttribute(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("puzzle_id".equals(attributeName)) {
          readInPuzzleId(in, builder);
          return;
        }
        if ("print_date".equals(attributeName)) {
          readInPrintDate(in, builder);
          return;
        }
        if ("publish_type".equals(attributeName)) {
          readInPublishType(in, builder);
          return;
        }
        if ("percent_filled".equals(attributeName)) {
          readInPercentFilled(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      case 'f':
        if ("format_type".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;
      case 'a':
        if ("author".equals(attributeName)) {
          readInAuthor(in, builder);
          return;
        }
        break;
      case 'e':
        if ("editor".equals(attributeName)) {
          readInEditor(in, builder);
          return;
        }
        break;
      case 's':
        if ("solved".equals(attributeName)) {
          readInSolved(in, builder);
          return;
        }
        if ("star".equals(attributeName)) {
          readInStar(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * id and version are read with nextInt and have no null branch, so a null for either throws
     * IllegalStateException.
     */
    private void readInPuzzleId(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.puzzleId(in.nextInt());
    }

    private void readInVersion(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.version(in.nextInt());
    }

    private void readInPrintDate(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.printDate(in.nextString());
    }

    private void readInFormatType(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.formatType(in.nextString());
    }

    private void readInPublishType(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.publishType(in.nextString());
    }

    private void readInAuthor(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.author(in.nextString());
    }

    private void readInEditor(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      builder.editor(in.nextString());
    }

    /**
     * A JSON null leaves solved absent. Otherwise only a JSON boolean is accepted.
     */
    private void readInSolved(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.solved(in.nextBoolean());
      }
    }

    /**
     * For example, 80 and "80" both give 80, and null leaves it absent, while 80.5 throws
     * NumberFormatException.
     */
    private void readInPercentFilled(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.percentFilled(in.nextInt());
      }
    }

    /**
     * A null star is left absent. A number such as 2 is read as the text "2".
     */
    private void readInStar(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.star(in.nextString());
      }
    }
  }

  /**
   * Adapter for the games hub listing: eight lists of PuzzleSummary, each under its own key, plus
   * entitlement and status strings.
   */
  private static class GamesHubPuzzlesResultsTypeAdapter extends TypeAdapter<GamesHubPuzzlesResults> {
    public final PuzzleSummary freePuzzlesTypeSample = null;
    public final PuzzleSummary miniPuzzlesTypeSample = null;
    public final PuzzleSummary dailyPuzzlesTypeSample = null;
    public final PuzzleSummary weeklyPuzzlesTypeSample = null;
    public final PuzzleSummary varietyPuzzlesTypeSample = null;
    public final PuzzleSummary bonusPuzzleTypeSample = null;
    public final PuzzleSummary tipsAndTricksMiniPuzzlesTypeSample = null;
    public final PuzzleSummary freeMiniFromArchiveTypeSample = null;
    private final TypeAdapter<PuzzleSummary> freePuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> miniPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> dailyPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> weeklyPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> varietyPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> bonusPuzzleTypeAdapter;
    private final TypeAdapter<PuzzleSummary> tipsAndTricksMiniPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> freeMiniFromArchiveTypeAdapter;

    /**
     * Eight lookups of the same PuzzleSummary type, one per list. All of them convert identically.
     */
    GamesHubPuzzlesResultsTypeAdapter(Gson gson) {
      this.freePuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.miniPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.dailyPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.weeklyPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.varietyPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.bonusPuzzleTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.tipsAndTricksMiniPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.freeMiniFromArchiveTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GamesHubPuzzlesResults.class == type.getRawType()
          || ImmutableGamesHubPuzzlesResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GamesHubPuzzlesResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGamesHubPuzzlesResults(out, value);
      }
    }

    @Override
    public GamesHubPuzzlesResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGamesHubPuzzlesResults(in);
    }

    /**
     * Keys mix forms: "mini_puzzle", "daily_puzzle" and "bonus_puzzle" are singular although each
     * holds a list, while the others are plural. The reader uses the same keys, so the spellings
     * must stay in step on both sides.
     */
    private void writeGamesHubPuzzlesResults(JsonWriter out, GamesHubPuzzlesResults value) throws IOException {
      out.beginObject();
      {
        List<PuzzleSummary> list = value.getFreePuzzles();
        out.name("free_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          freePuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        // Every list is always written as an array, even when empty, so all eight keys are present
        // in each output.
        List<PuzzleSummary> list = value.getMiniPuzzles();
        out.name("mini_puzzle");
        out.beginArray();
        for (PuzzleSummary item : list) {
          miniPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getDailyPuzzles();
        out.name("daily_puzzle");
        out.beginArray();
        for (PuzzleSummary item : list) {
          dailyPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getWeeklyPuzzles();
        out.name("weekly_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          weeklyPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getVarietyPuzzles();
        out.name("variety_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          varietyPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getBonusPuzzle();
        out.name("bonus_puzzle");
        out.beginArray();
        for (PuzzleSummary item : list) {
          bonusPuzzleTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getTipsAndTricksMiniPuzzles();
        out.name("tips_and_tricks_mini_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          tipsAndTricksMiniPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getFreeMiniFromArchive();
        out.name("free_mini_from_archive");
        out.beginArray();
        for (PuzzleSummary item : list) {
          freeMiniFromArchiveTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      // entitlement and status are written last through value(String), so a null for either
      // follows the serializeNulls rule.
      out.name("entitlement");
      out.value(value.getEntitlement());
      out.name("status");
      out.value(value.getStatus());
      out.endObject();
    }

    private GamesHubPuzzlesResults readGamesHubPuzzlesResults(JsonReader in) throws IOException {
      ImmutableGamesHubPuzzlesResults.Builder builder = ImmutableGamesHubPuzzlesResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * 'f' separates "free_puzzles" from "free_mini_from_archive". Plural "mini_puzzles" or
     * "daily_puzzles" does not match the singular keys and is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("bonus_puzzle".equals(attributeName)) {
          readInBonusPuzzle(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mini_puzzle".equals(attributeName)) {
          readInMiniPuzzles(in, builder);
          return;
        }
        break;
      case 'd':
        if ("daily_puzzle".equals(attributeName)) {
          readInDailyPuzzles(in, builder);
          return;
        }
        break;
      case 'v':
        if ("variety_puzzles".equals(attributeName)) {
          readInVarietyPuzzles(in, builder);
          return;
        }
        break;
      case 'f':
        if ("free_puzzles".equals(attributeName)) {
          readInFreePuzzles(in, builder);
          return;
        }
        if ("free_mini_from_archive".equals(attributeName)) {
          readInFreeMiniFromArchive(in, builder);
          return;
        }
        break;
      case 't':
        if ("tips_and_tricks_mini_puzzles".equals(attributeName)) {
          readInTipsAndTricksMiniPuzzles(in, builder);
          return;
        }
        break;
      case 'w':
        if ("weekly_puzzles".equals(attributeName)) {
          readInWeeklyPuzzles(in, builder);
          return;
        }
        break;
      case 'e':
        if ("entitlement".equals(attributeName)) {
          readInEntitlement(in, builder);
          return;
        }
        break;
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * For example, an array of two summaries adds both, a single bare summary object adds one, and
     * null adds none.
     */
    private void readInFreePuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzles(freePuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreePuzzles(freePuzzlesTypeAdapter.read(in));
      }
    }

    private void readInMiniPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addMiniPuzzles(miniPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addMiniPuzzles(miniPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInDailyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDailyPuzzles(dailyPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addDailyPuzzles(dailyPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInWeeklyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addWeeklyPuzzles(weeklyPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addWeeklyPuzzles(weeklyPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInVarietyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addVarietyPuzzles(varietyPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addVarietyPuzzles(varietyPuzzlesTypeAdapter.read(in));
      }
    }

    /**
     * Same three shapes as the other lists. Under the singular key "bonus_puzzle", a bare object
     * is the case that gives a one-element list.
     */
    private void readInBonusPuzzle(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addBonusPuzzle(bonusPuzzleTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addBonusPuzzle(bonusPuzzleTypeAdapter.read(in));
      }
    }

    private void readInTipsAndTricksMiniPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addTipsAndTricksMiniPuzzles(tipsAndTricksMiniPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addTipsAndTricksMiniPuzzles(tipsAndTricksMiniPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInFreeMiniFromArchive(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreeMiniFromArchive(freeMiniFromArchiveTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreeMiniFromArchive(freeMiniFromArchiveTypeAdapter.read(in));
      }
    }

    /**
     * entitlement and status have no null branch, so a JSON null for either makes nextString throw
     * IllegalStateException.
     */
    private void readInEntitlement(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      builder.entitlement(in.nextString());
    }

    private void readInStatus(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      builder.status(in.nextString());
    }
  }

    /**
     * Adapter for a one-field object whose product id is stored under the key "iap_product_id".
     */
    private static class SubscriptionTypeAdapter extends TypeAdapter<Subscription> {

        /**
         * Nothing is fetched from Gson because the only field is a plain string.
         */
        SubscriptionTypeAdapter(Gson gson) {}

        @Override
        public void write(JsonWriter out, Subscription value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeSubscription(out, value);
            }
        }

        @Override
        public Subscription read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readSubscription(in);
        }

        /**
         * The model accessor is productId, but the JSON key is "iap_product_id". A null id follows
         * the serializeNulls rule.
         */
        private void writeSubscription(JsonWriter out, Subscription instance) throws IOException {
            out.beginObject();
            out.name("iap_product_id");
            out.value(instance.productId());
            out.endObject();
        }

        private Subscription readSubscription(JsonReader reader) throws IOException {
            ImmutableSubscription.Builder builder = ImmutableSubscription.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Maps the first character to an index: 0 for 'i' and 1 otherwise. Case 0 has no break, so
         * a name such as "id" that starts with 'i' but is not "iap_product_id" falls through into
         * the default and is skipped. A match returns before the skip.
         */
        private void eachAttribute(JsonReader reader, ImmutableSubscription.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'i' ? 0 : 1;
            switch (_idx) {
                case 0: {
                    if ("iap_product_id".equals(attributeName)) {
                        readInProductId(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * No null branch: "iap_product_id": null makes nextString throw IllegalStateException.
         */
        private void readInProductId(JsonReader reader, ImmutableSubscription.Builder builder) throws IOException {
            builder.productId(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return Subscription.class == type.getRawType() || ImmutableSubscription.class == type.getRawType();
        }
    }

    /**
     * Adapter for a puzzle record with puzzle_id, print_date, published and time_delta. The id,
     * the published instant and the time delta go through Gson adapters for Integer, Instant and
     * Long.
     */
    private static class OraclePuzzleTypeAdapter extends TypeAdapter<OraclePuzzle> {
        public final Integer puzzleIdTypeSample = null;
        private final TypeAdapter<Integer> puzzleIdTypeAdapter;
        public final Instant publishedTypeSample = null;
        private final TypeAdapter<Instant> publishedTypeAdapter;
        public final Long timeDeltaTypeSample = null;
        private final TypeAdapter<Long> timeDeltaTypeAdapter;

        /**
         * The Instant adapter is whatever this Gson instance supplies, so the on-the-wire form of
         * published is decided by that adapter, not here.
         */
        OraclePuzzleTypeAdapter(Gson gson) {
            this.puzzleIdTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.publishedTypeAdapter = gson.getAdapter(TypeToken.get(Instant.class));
            this.timeDeltaTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
        }

        @Override
        public void write(JsonWriter out, OraclePuzzle value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeOraclePuzzle(out, value);
            }
        }

        @Override
        public OraclePuzzle read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readOraclePuzzle(in);
        }

        /**
         * All four keys are always written. The boxed and Instant fields are rendered by their
         * adapters, which decide how a null looks.
         */
        private void writeOraclePuzzle(JsonWriter out, OraclePuzzle instance) throws IOException {
            out.beginObject();
            out.name("puzzle_id");
            puzzleIdTypeAdapter.write(out, instance.puzzleId());
            out.name("print_date");
            out.value(instance.printDate());
            out.name("published");
            publishedTypeAdapter.write(out, instance.published());
            out.name("time_delta");
            timeDeltaTypeAdapter.write(out, instance.timeDelta());
            out.endObject();
        }

        private OraclePuzzle readOraclePuzzle(JsonReader reader) throws IOException {
            ImmutableOraclePuzzle.Builder builder = ImmutableOraclePuzzle.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Index 0 for 'p', 1 for 't' and 2 for anything else. The cases have no break, so an
         * unmatched 'p' name such as "puzzle" falls into case 1, fails the "time_delta" test and
         * reaches the default skip. A matched name returns first, so a value is never both read
         * and skipped.
         */
        private void eachAttribute(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'p' ? 0 : attributeName.charAt(0) == 't' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("puzzle_id".equals(attributeName)) {
                        readInPuzzleId(reader, builder);
                        return;
                    }
                    if ("print_date".equals(attributeName)) {
                        readInPrintDate(reader, builder);
                        return;
                    }
                    if ("published".equals(attributeName)) {
                        readInPublished(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("time_delta".equals(attributeName)) {
                        readInTimeDelta(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * No null branch: the Integer adapter returns null for JSON null, and that null is passed
         * to the builder.
         */
        private void readInPuzzleId(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.puzzleId(puzzleIdTypeAdapter.read(reader));
        }

        private void readInPrintDate(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.printDate(reader.nextString());
        }

        /**
         * How the published value is parsed, and what a malformed one does, depends entirely on
         * the Instant adapter obtained from Gson.
         */
        private void readInPublished(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.published(publishedTypeAdapter.read(reader));
        }

        /**
         * Gson's standard Long adapter reads 5 or "5" as 5 and JSON null as null.
         */
        private void readInTimeDelta(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.timeDelta(timeDeltaTypeAdapter.read(reader));
        }

        static boolean adapts(TypeToken<?> type) {
            return OraclePuzzle.class == type.getRawType() || ImmutableOraclePuzzle.class == type.getRawType();
        }
    }

    /**
     * Adapter that wraps one StreakInfo value under "results" with a status string. The nested
     * value goes through the StreakInfo adapter from Gson.
     */
    private static class StreakResponseTypeAdapter extends TypeAdapter<StreakResponse> {
        public final StreakInfo resultsTypeSample = null;
        private final TypeAdapter<StreakInfo> resultsTypeAdapter;

        StreakResponseTypeAdapter(Gson gson) {
            this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(StreakInfo.class));
        }

        @Override
        public void write(JsonWriter out, StreakResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeStreakResponse(out, value);
            }
        }

        @Override
        public StreakResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readStreakResponse(in);
        }

        /**
         * Writes status before results. Both are always emitted; a null results is left to the
         * nested adapter to render.
         */
        private void writeStreakResponse(JsonWriter out, StreakResponse instance) throws IOException {
            out.beginObject();
            out.name("status");
            out.value(instance.status());
            out.name("results");
            resultsTypeAdapter.write(out, instance.results());
            out.endObject();
        }

        private StreakResponse readStreakResponse(JsonReader reader) throws IOException {
            ImmutableStreakResponse.Builder builder = ImmutableStreakResponse.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Index 0 for 'r', 1 for 's', 2 otherwise. Without breaks, an unmatched 'r' name falls
         * through the "status" test into the skip, so every path either reads the value once or
         * skips it once.
         */
        private void eachAttribute(JsonReader reader, ImmutableStreakResponse.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'r' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("results".equals(attributeName)) {
                        readInResults(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("status".equals(attributeName)) {
                        readInStatus(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * A JSON null is passed to the StreakInfo adapter, which for StreakInfoTypeAdapter returns
         * null. That null goes to the builder.
         */
        private void readInResults(JsonReader reader, ImmutableStreakResponse.Builder builder) throws IOException {
            builder.results(resultsTypeAdapter.read(reader));
        }

        private void readInStatus(JsonReader reader, ImmutableStreakResponse.Builder builder) throws IOException {
            builder.status(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return StreakResponse.class == type.getRawType() || ImmutableStreakResponse.class == type.getRawType();
        }
    }

    /**
     * Adapter that wraps one GamesHubPuzzlesResults value under "results" with a status string.
     * The nested listing is converted by its adapter from Gson.
     */
    private static class GamesHubPuzzlesResponseTypeAdapter extends TypeAdapter<GamesHubPuzzlesResponse> {
        public final GamesHubPuzzlesResults resultsTypeSample = null;
        private final TypeAdapter<GamesHubPuzzlesResults> resultsTypeAdapter;

        GamesHubPuzzlesResponseTypeAdapter(Gson gson) {
            this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GamesHubPuzzlesResults.class));
        }

        @Override
        public void write(JsonWriter out, GamesHubPuzzlesResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeGamesHubPuzzlesResponse(out, value);
            }
        }

        @Override
        public GamesHubPuzzlesResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readGamesHubPuzzlesResponse(in);
        }

        /**
         * Writes status before results, always both. The nested adapter renders the eight lists
         * and the two strings.
         */
        private void writeGamesHubPuzzlesResponse(JsonWriter out, GamesHubPuzzlesResponse instance) throws IOException {
            out.beginObject();
            out.name("status");
            out.value(instance.getStatus());
            out.name("results");
            resultsTypeAdapter.write(out, instance.getResults());
            out.endObject();
        }

        private GamesHubPuzzlesResponse readGamesHubPuzzlesResponse(JsonReader reader) throws IOException {
            ImmutableGamesHubPuzzlesResponse.Builder builder = ImmutableGamesHubPuzzlesResponse.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Same index scheme as the other two-key wrappers: 0 for 'r', 1 for 's', 2 for anything
         * else. Unmatched names fall through to skipValue.
         */
        private void eachAttribute(JsonReader reader, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'r' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("results".equals(attributeName)) {
                        readInResults(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("status".equals(attributeName)) {
                        readInStatus(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * Any JSON for results, null included, is passed to the nested adapter unchecked. Its
         * result goes to the builder.
         */
        private void readInResults(JsonReader reader, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
            builder.results(resultsTypeAdapter.read(reader));
        }

        private void readInStatus(JsonReader reader, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
            builder.status(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return GamesHubPuzzlesResponse.class == type.getRawType() || ImmutableGamesHubPuzzlesResponse.class == type.getRawType();
        }
    }

    /**
     * Adapter for two lists: pack metadata under "packs" and subscriptions under "subscriptions".
     * Each element is converted by an adapter from Gson.
     */
    private static class ProductListResultsTypeAdapter extends TypeAdapter<ProductListResults> {
        public final PackMeta packMetasTypeSample = null;
        private final TypeAdapter<PackMeta> packMetasTypeAdapter;
        public final Subscription subscriptionsTypeSample = null;
        private final TypeAdapter<Subscription> subscriptionsTypeAdapter;

        /**
         * For a Gson with this factory registered, Subscription elements go through
         * SubscriptionTypeAdapter. PackMeta is not among this factory's types and is resolved
         * elsewhere in the configuration.
         */
        ProductListResultsTypeAdapter(Gson gson) {
            this.packMetasTypeAdapter = gson.getAdapter(TypeToken.get(PackMeta.class));
            this.subscriptionsTypeAdapter = gson.getAdapter(TypeToken.get(Subscription.class));
        }

        @Override
        public void write(JsonWriter out, ProductListResults value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeProductListResults(out, value);
            }
        }

        @Override
        public ProductListResults read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readProductListResults(in);
        }

        /**
         * Both keys are always written as arrays, packs first. Each block scopes its own local
         * list variable.
         */
        private void writeProductListResults(JsonWriter out, ProductListResults instance) throws IOException {
            out.beginObject();
            {
                List<PackMeta> iterable = instance.getPackMetas();
                out.name("packs");
                out.beginArray();
                for (PackMeta item : iterable) {
                    packMetasTypeAdapter.write(out, item);
                }
                out.endArray();
            }
            {
                List<Subscription> iterable = instance.getSubscriptions();
                out.name("subscriptions");
                out.beginArray();
                for (Subscription item : iterable) {
                    subscriptionsTypeAdapter.write(out, item);
                }
                out.endArray();
            }
            out.endObject();
        }

        private ProductListResults readProductListResults(JsonReader reader) throws IOException {
            ImmutableProductListResults.Builder builder = ImmutableProductListResults.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * The key "packs" fills the builder's packMetas. Index 0 is for 'p' and 1 for 's'; without
         * breaks, an unmatched name ends at skipValue.
         */
        private void eachAttribute(JsonReader reader, ImmutableProductListResults.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'p' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("packs".equals(attributeName)) {
                        readInPackMetas(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("subscriptions".equals(attributeName)) {
                        readInSubscriptions(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * For example, an array of three pack objects adds three, a single bare object adds one,
         * and null adds none.
         */
        private void readInPackMetas(JsonReader reader, ImmutableProductListResults.Builder builder) throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addPackMetas(packMetasTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addPackMetas(packMetasTypeAdapter.read(reader));
            }
        }

        /**
         * Elements are read by the Subscription adapter. A null element inside the array is passed
         * to addSubscriptions as whatever that adapter returns for null.
         */
        private void readInSubscriptions(JsonReader reader, ImmutableProductListResults.Builder builder) throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addSubscriptions(subscriptionsTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addSubscriptions(subscriptionsTypeAdapter.read(reader));
            }
        }

        static boolean adapts(TypeToken<?> type) {
            return ProductListResults.class == type.getRawType() || ImmutableProductListResults.class == type.getRawType();
        }
    }

    /**
     * Adapter that wraps a PackVerifyResults value, resolved through Gson, under "results"
     * alongside a status string.
     */
    private static class PackVerifyResponseTypeAdapter extends TypeAdapter<PackVerifyResponse> {
        public final PackVerifyResults resultsTypeSample = null;
        private final TypeAdapter<PackVerifyResults> resultsTypeAdapter;

        PackVerifyResponseTypeAdapter(Gson gson) {
            this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PackVerifyResults.class));
        }

        @Override
        public void write(JsonWriter out, PackVerifyResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writePackVerifyResponse(out, value);
            }
        }

        @Override
        public PackVerifyResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readPackVerifyResponse(in);
        }

        /**
         * Writes status before results. Both are always present; a null results is rendered by the
         * nested adapter.
         */
        private void writePackVerifyResponse(JsonWriter out, PackVerifyResponse instance) throws IOException {
            out.beginObject();
            out.name("status");
            out.value(instance.getStatus());
            out.name("results");
            resultsTypeAdapter.write(out, instance.getResults());
            out.endObject();
        }

        private PackVerifyResponse readPackVerifyResponse(JsonReader reader) throws IOException {
            ImmutablePackVerifyResponse.Builder builder = ImmutablePackVerifyResponse.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Index 0 for 'r', 1 for 's', 2 otherwise. A case that does not match falls through to the
         * next test and finally to skipValue.
         */
        private void eachAttribute(JsonReader reader, ImmutablePackVerifyResponse.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'r' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("results".equals(attributeName)) {
                        readInResults(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("status".equals(attributeName)) {
                        readInStatus(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * No null branch: the value, null included, is handed to the PackVerifyResults adapter,
         * and its result goes to the builder.
         */
        private void readInResults(JsonReader reader, ImmutablePackVerifyResponse.Builder builder) throws IOException {
            builder.results(resultsTypeAdapter.read(reader));
        }

        private void readInStatus(JsonReader reader, ImmutablePackVerifyResponse.Builder builder) throws IOException {
            builder.status(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return PackVerifyResponse.class == type.getRawType() || ImmutablePackVerifyResponse.class == type.getRawType();
        }
    }

    /**
     * Adapter that wraps one TrialStoreRequestValidation value under the key "validation".
     */
    private static class TrialStoreRequestTypeAdapter extends TypeAdapter<TrialStoreRequest> {
        public final TrialStoreRequestValidation validationTypeSample = null;
        private final TypeAdapter<TrialStoreRequestValidation> validationTypeAdapter;

        TrialStoreRequestTypeAdapter(Gson gson) {
            this.validationTypeAdapter = gson.getAdapter(TypeToken.get(TrialStoreRequestValidation.class));
        }

        @Override
        public void write(JsonWriter out, TrialStoreRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeTrialStoreRequest(out, value);
            }
        }

        @Override
        public TrialStoreRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readTrialStoreRequest(in);
        }

        /**
         * The only key is always written. For TrialStoreRequestValidationTypeAdapter a null value
         * becomes "validation": null, subject to the writer's serializeNulls handling.
         */
        private void writeTrialStoreRequest(JsonWriter out, TrialStoreRequest instance) throws IOException {
            out.beginObject();
            out.name("validation");
            validationTypeAdapter.write(out, instance.validation());
            out.endObject();
        }

        private TrialStoreRequest readTrialStoreRequest(JsonReader reader) throws IOException {
            ImmutableTrialStoreRequest.Builder builder = ImmutableTrialStoreRequest.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Index 0 for 'v' and 1 otherwise. Case 0 has no break, so an unmatched 'v' name such as
         * "valid" falls into the default skip.
         */
        private void eachAttribute(JsonReader reader, ImmutableTrialStoreRequest.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'v' ? 0 : 1;
            switch (_idx) {
                case 0: {
                    if ("validation".equals(attributeName)) {
                        readInValidation(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * A JSON null goes to the nested adapter, which for TrialStoreRequestValidationTypeAdapter
         * returns null. That null is passed to the builder.
         */
        private void readInValidation(JsonReader reader, ImmutableTrialStoreRequest.Builder builder) throws IOException {
            builder.validation(validationTypeAdapter.read(reader));
        }

        static boolean adapts(TypeToken<?> type) {
            return TrialStoreRequest.class == type.getRawType() || ImmutableTrialStoreRequest.class == type.getRawType();
        }
    }

  /**
   * Adapter for one clue: an int list of squares, a clue number through its own adapter, start,
   * end and index ints, the clue text, and optional formatted, related and type values.
   */
  private static class ClueTypeAdapter extends TypeAdapter<Clue> {
    public final RelatedClueData relatedTypeSample = null;
    public final ClueNumType clueNumTypeSample = null;

    private final TypeAdapter<RelatedClueData> relatedTypeAdapter;
    private final TypeAdapter<ClueNumType> clueNumTypeAdapter;

    /**
     * RelatedClueData resolves to this factory's adapter when the factory is registered.
     * ClueNumType is not among this factory's types and comes from elsewhere in the Gson
     * configuration.
     */
    ClueTypeAdapter(Gson gson) {
      this.relatedTypeAdapter = gson.getAdapter(TypeToken.get(RelatedClueData.class));
      this.clueNumTypeAdapter = gson.getAdapter(TypeToken.get(ClueNumType.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Clue.class == type.getRawType()
          || ImmutableClue.class == type.getRawType();
    }

    /**
     * 'c' has four candidates. The keys "clueText" and "value" both fill clueText, so input may
     * use either. If both appear, builder.clueText is called twice, in document order.
     */
    private void eachAttribute(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      String name = reader.nextName();
      switch (name.charAt(0)) {
      case 'r':
        if ("related".equals(name)) {
          readInRelated(reader, builder);
          return;
        }
        break;
      case 's':
        if ("squares".equals(name)) {
          readInSquares(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("clueNum".equals(name)) {
          readInClueNum(reader, builder);
          return;
        }
        if ("clueStart".equals(name)) {
          readInClueStart(reader, builder);
          return;
        }
        if ("clueText".equals(name)) {
          readInClueText(reader, builder);
          return;
        }
        if ("clueEnd".equals(name)) {
          readInClueEnd(reader, builder);
          return;
        }
        break;
      // This is the key the writer uses for the clue text, so writer output reads back through
      // this branch rather than through "clueText".
      case 'v':
        if ("value".equals(name)) {
          readInClueText(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("index".equals(name)) {
          readInIndex(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(name)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("formatted".equals(name)) {
          readInFormatted(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private Clue readClue(JsonReader reader) throws IOException {
      ImmutableClue.Builder builder = ImmutableClue.builder();

      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * clueStart, clueEnd and index are read with nextInt and have no null branch, so a null for
     * any of them throws IllegalStateException.
     */
    private void readInClueEnd(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      int clueEnd = reader.nextInt();
      builder.clueEnd(clueEnd);
    }

    /**
     * Whatever the ClueNumType adapter returns, including for JSON null, is passed straight to the
     * builder.
     */
    private void readInClueNum(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      ClueNumType clueNum = this.clueNumTypeAdapter.read(reader);
      builder.clueNum(clueNum);
    }

    private void readInClueStart(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      int clueStart = reader.nextInt();
      builder.clueStart(clueStart);
    }

    /**
     * No null branch: a JSON null under "clueText" or "value" makes nextString throw
     * IllegalStateException.
     */
    private void readInClueText(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      String clueText = reader.nextString();
      builder.clueText(clueText);
    }

    /**
     * A JSON null leaves formatted unset, matching how the writer can omit a null formatted.
     */
    private void readInFormatted(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        String formatted = reader.nextString();
        builder.formatted(formatted);
      }
    }

    private void readInIndex(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      int index = reader.nextInt();
      builder.index(index);
    }

    /**
     * The null check is done here, before the RelatedClueData adapter is called, so related stays
     * unset on JSON null rather than being set to null.
     */
    private void readInRelated(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        RelatedClueData related = this.relatedTypeAdapter.read(reader);
        builder.related(related);
      }
    }

    /**
     * For example, "squares": [0, 1, 2] adds three indexes, a bare 5 adds one, and null adds none.
     */
    private void readInSquares(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          int element = reader.nextInt();
          builder.addSquares(element);
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        int single = reader.nextInt();
        builder.addSquares(single);
      }
    }

    /**
     * A null type is consumed and left unset. A number such as 3 is read as the string "3".
     */
    private void readInType(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        String type = reader.nextString();
        builder.type(type);
      }
    }

    /**
     * formatted, related and type are nullable and are written only when non-null or when nulls
     * are serialized. The remaining keys are always written.
     */
    private void writeClue(JsonWriter writer, Clue instance) throws IOException {
      writer.beginObject();
      String formatted = instance.formatted();
      if (formatted != null) {
        writer.name("formatted");
        writer.value(formatted);
      } else if (writer.getSerializeNulls()) {
        writer.name("formatted");
        writer.nullValue();
      }
      RelatedClueData related = instance.getRelated();
      if (related != null) {
        writer.name("related");
        this.relatedTypeAdapter.write(writer, related);
      } else if (writer.getSerializeNulls()) {
        writer.name("related");
        writer.nullValue();
      }
      // Squares are unboxed with intValue, so the list must not contain null.
      List<Integer> squares = instance.getSquares();
      writer.name("squares");
      writer.beginArray();
      for (Integer element : squares) {
        writer.value(element.intValue());
      }
      writer.endArray();
      writer.name("clueNum");
      // The clue number is rendered entirely by the ClueNumType adapter, whose form this code does
      // not fix.
      this.clueNumTypeAdapter.write(writer, instance.getClueNum());
      writer.name("clueStart");
      writer.value(instance.getClueStart());
      // The clue text is written under "value", not "clueText". The reader accepts both keys.
      writer.name("value");
      writer.value(instance.getClueText());
      writer.name("clueEnd");
      writer.value(instance.getClueEnd());
      writer.name("index");
      writer.value(instance.getIndex());
      String type = instance.getType();
      if (type != null) {
        writer.name("type");
        writer.value(type);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public Clue read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readClue(reader);
    }

    @Override
    public void write(JsonWriter writer, Clue value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeClue(writer, value);
      }
    }
  }

  /**
   * Adapter that wraps a list of PuzzleItem objects under "results". Each element is converted by
   * the PuzzleItem adapter from Gson.
   */
  private static class PuzzleItemsTypeAdapter extends TypeAdapter<PuzzleItems> {
    public final PuzzleItem resultsTypeSample = null;

    private final TypeAdapter<PuzzleItem> resultsTypeAdapter;

    PuzzleItemsTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleItem.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleItems.class == type.getRawType()
          || ImmutablePuzzleItems.class == type.getRawType();
    }

    /**
     * Only 'r' is considered. Every other key, and any 'r' key other than "results", is skipped.
     */
    private void eachAttribute(JsonReader reader, ImmutablePuzzleItems.Builder builder) throws IOException {
      String name = reader.nextName();
      switch (name.charAt(0)) {
      case 'r':
        if ("results".equals(name)) {
          readInResults(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    /**
     * For example, an array of two entries adds both, a single bare entry adds one, and null adds
     * none, leaving results as the builder had it.
     */
    private void readInResults(JsonReader reader, ImmutablePuzzleItems.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          PuzzleItem element = this.resultsTypeAdapter.read(reader);
          builder.addResults(element);
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        PuzzleItem single = this.resultsTypeAdapter.read(reader);
        builder.addResults(single);
      }
    }

    private PuzzleItems readPuzzleItems(JsonReader reader) throws IOException {
      ImmutablePuzzleItems.Builder builder = ImmutablePuzzleItems.builder();

      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * results is always written as an array, so an empty list gives {"results": []}.
     */
    private void writePuzzleItems(JsonWriter writer, PuzzleItems instance) throws IOException {
      writer.beginObject();
      List<PuzzleItem> results = instance.results();
      writer.name("results");
      writer.beginArray();
      for (PuzzleItem element : results) {
        this.resultsTypeAdapter.write(writer, element);
      }
      writer.endArray();
      writer.endObject();
    }

    @Override
    public PuzzleItems read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readPuzzleItems(reader);
    }

    @Override
    public void write(JsonWriter writer, PuzzleItems value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writePuzzleItems(writer, value);
      }
    }
  }

  /**
   * Adapter for a status string plus an entitlement string stored under the upper-case key "XWD".
   */
  private static class TrialStoreResponseTypeAdapter extends TypeAdapter<TrialStoreResponse> {

    TrialStoreResponseTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreResponse.class == type.getRawType()
          || ImmutableTrialStoreResponse.class == type.getRawType();
    }

    /**
     * Every comparison is case-sensitive, so lower-case "xwd" reaches the 'x' character, which has
     * no case here, and is skipped.
     */
    private void eachAttribute(JsonReader reader, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String name = reader.nextName();
      switch (name.charAt(0)) {
      case 's':
        if ("status".equals(name)) {
          readInStatus(reader, builder);
          return;
        }
        break;
      case 'X':
        if ("XWD".equals(name)) {
          readInXwdEntitlement(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private void readInStatus(JsonReader reader, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String status = reader.nextString();
      builder.status(status);
    }

    /**
     * The key "XWD" maps to the builder's xwdEntitlement. No null branch, so "XWD": null throws
     * IllegalStateException.
     */
    private void readInXwdEntitlement(JsonReader reader, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String xwdEntitlement = reader.nextString();
      builder.xwdEntitlement(xwdEntitlement);
    }

    private TrialStoreResponse readTrialStoreResponse(JsonReader reader) throws IOException {
      ImmutableTrialStoreResponse.Builder builder = ImmutableTrialStoreResponse.builder();

      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Both keys are always written, status first. A null value follows the writer's serializeNulls
     * handling.
     */
    private void writeTrialStoreResponse(JsonWriter writer, TrialStoreResponse instance) throws IOException {
      writer.beginObject();
      writer.name("status");
      writer.value(instance.status());
      writer.name("XWD");
      writer.value(instance.xwdEntitlement());
      writer.endObject();
    }

    @Override
    public TrialStoreResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readTrialStoreResponse(reader);
    }

    @Override
    public void write(JsonWriter writer, TrialStoreResponse value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeTrialStoreResponse(writer, value);
      }
    }
  }

  /**
   * Adapter for a game-state update. Its fields resemble GameStateResults, but optional values are
   * nullable boxed Long and Boolean rather than Optionals, the two flags use "isEligible" and
   * "isUnmerged" as keys, and epoch, deviceId and now are plain values.
   */
  private static class GameStateUpdateTypeAdapter extends TypeAdapter<GameStateUpdate> {
    private final TypeAdapter<Long> lastUpdateTimeTypeAdapter;
    public final Long lastUpdateTimeTypeSample = null;
    private final TypeAdapter<Long> timeElapsedTypeAdapter;
    public final Long timeElapsedTypeSample = null;
    private final TypeAdapter<Long> firstOpenedTypeAdapter;
    public final Long firstOpenedTypeSample = null;
    private final TypeAdapter<Boolean> solvedTypeAdapter;
    public final Boolean solvedTypeSample = null;
    private final TypeAdapter<Boolean> isAutocheckEnabledTypeAdapter;
    public final Boolean isAutocheckEnabledTypeSample = null;
    private final TypeAdapter<Boolean> isEligibleTypeAdapter;
    public final Boolean isEligibleTypeSample = null;
    private final TypeAdapter<Boolean> isPuzzleInfoReadTypeAdapter;
    public final Boolean isPuzzleInfoReadTypeSample = null;
    private final TypeAdapter<Boolean> isUnmergedTypeAdapter;
    public final Boolean isUnmergedTypeSample = null;
    private final TypeAdapter<Long> firstSolvedTypeAdapter;
    public final Long firstSolvedTypeSample = null;
    private final TypeAdapter<Commit> commitsTypeAdapter;
    public final Commit commitsTypeSample = null;
    private final TypeAdapter<Long> firstCheckedTypeAdapter;
    public final Long firstCheckedTypeSample = null;
    private final TypeAdapter<Long> firstClearedTypeAdapter;
    public final Long firstClearedTypeSample = null;
    private final TypeAdapter<Long> firstRevealedTypeAdapter;
    public final Long firstRevealedTypeSample = null;
    private final TypeAdapter<Long> firstTimerResetTypeAdapter;
    public final Long firstTimerResetTypeSample = null;

    /**
     * One adapter per boxed field, all obtained from Gson. With the standard Long and Boolean
     * adapters, null values pass through as JSON null in both directions.
     */
    GameStateUpdateTypeAdapter(Gson gson) {
      this.lastUpdateTimeTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.timeElapsedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstOpenedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.solvedTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
      this.isAutocheckEnabledTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
      this.isEligibleTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
      this.isPuzzleInfoReadTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
      this.isUnmergedTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
      this.firstSolvedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.commitsTypeAdapter = gson.getAdapter(TypeToken.get(Commit.class));
      this.firstCheckedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstClearedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstRevealedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstTimerResetTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GameStateUpdate.class == type.getRawType()
          || ImmutableGameStateUpdate.class == type.getRawType();
    }

    /**
     * Unlike the other adapters, this one switches on the full name string. Java matches it by
     * hash code and then equals, so the outcome is the same as the first-character-plus-equals
     * chains elsewhere, without the charAt(0) step.
     */
    private void eachAttribute(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      switch (reader.nextName()) {
      	case "lastUpdateTime": {
      	  readInLastUpdateTime(reader, builder);
      	  return;
      	}
      	case "timeElapsed": {
      	  readInTimeElapsed(reader, builder);
      	  return;
      	}
      	case "firstOpened": {
      	  readInFirstOpened(reader, builder);
      	  return;
      	}
      	case "solved": {
      	  readInSolved(reader, builder);
      	  return;
      	}
      	case "isAutocheckEnabled": {
      	  readInIsAutocheckEnabled(reader, builder);
      	  return;
      	}
      	// The key here is "isEligible", while GameStateResults reads and writes "eligible". The
      	// update JSON and the state JSON spell this flag differently.
      	case "isEligible": {
      	  readInIsEligible(reader, builder);
      	  return;
      	}
      	case "isPuzzleInfoRead": {
      	  readInIsPuzzleInfoRead(reader, builder);
      	  return;
      	}
      	case "board": {
      	  readInBoard(reader, builder);
      	  return;
      	}
      	case "epoch": {
      	  readInEpoch(reader, builder);
      	  return;
      	}
      	// Likewise "isUnmerged" here against "unmerged" in GameStateResults.
      	case "isUnmerged": {
      	  readInIsUnmerged(reader, builder);
      	  return;
      	}
      	case "firstSolved": {
      	  readInFirstSolved(reader, builder);
      	  return;
      	}
      	case "deviceId": {
      	  readInDeviceId(reader, builder);
      	  return;
      	}
      	case "commits": {
      	  readInCommits(reader, builder);
      	  return;
      	}
      	case "firstChecked": {
      	  readInFirstChecked(reader, builder);
      	  return;
      	}
      	case "firstCleared": {
      	  readInFirstCleared(reader, builder);
      	  return;
      	}
      	case "firstRevealed": {
      	  readInFirstRevealed(reader, builder);
      	  return;
      	}
      	case "firstTimerReset": {
      	  readInFirstTimerReset(reader, builder);
      	  return;
      	}
      	case "id": {
      	  readInId(reader, builder);
      	  return;
      	}
      	case "now": {
      	  readInNow(reader, builder);
      	  return;
      	}
        default: {
          // unknown or empty names are ignored
          reader.skipValue();
        }
      }
    }

    /**
     * Builds one update from any subset of the keys. Nullable fields that are missing or null stay
     * unset on the builder.
     */
    private GameStateUpdate readGameStateUpdate(JsonReader reader) throws IOException {
      ImmutableGameStateUpdate.Builder builder = ImmutableGameStateUpdate.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * For example, ["A", "B"] adds two board entries, a bare "A" adds one, and null adds none.
     */
    private void readInBoard(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addBoard(reader.nextString());
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addBoard(reader.nextString());
      }
    }

    private void readInCommits(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addCommits(commitsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addCommits(commitsTypeAdapter.read(reader));
      }
    }

    /**
     * deviceId has no null branch, so "deviceId": null makes nextString throw
     * IllegalStateException.
     */
    private void readInDeviceId(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      builder.deviceId(reader.nextString());
    }

    /**
     * epoch and now are read with nextLong directly and have no null branch, so a null for either
     * throws IllegalStateException. A fractional value throws NumberFormatException.
     */
    private void readInEpoch(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      builder.epoch(reader.nextLong());
    }

    /**
     * The null check comes before the Long adapter is called, so JSON null never reaches the
     * builder. A number is converted by Gson's Long adapter.
     */
    private void readInFirstChecked(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstChecked(firstCheckedTypeAdapter.read(reader));
      }
    }

    private void readInFirstCleared(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstCleared(firstClearedTypeAdapter.read(reader));
      }
    }

    private void readInFirstOpened(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstOpened(firstOpenedTypeAdapter.read(reader));
      }
    }

    private void readInFirstRevealed(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstRevealed(firstRevealedTypeAdapter.read(reader));
      }
    }

    private void readInFirstSolved(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstSolved(firstSolvedTypeAdapter.read(reader));
      }
    }

    private void readInFirstTimerReset(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstTimerReset(firstTimerResetTypeAdapter.read(reader));
      }
    }

    private void readInId(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      builder.id(reader.nextString());
    }

    private void readInIsAutocheckEnabled(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isAutocheckEnabled(isAutocheckEnabledTypeAdapter.read(reader));
      }
    }

    private void readInIsEligible(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isEligible(isEligibleTypeAdapter.read(reader));
      }
    }

    private void readInIsPuzzleInfoRead(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isPuzzleInfoRead(isPuzzleInfoReadTypeAdapter.read(reader));
      }
    }

    private void readInIsUnmerged(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isUnmerged(isUnmergedTypeAdapter.read(reader));
      }
    }

    private void readInLastUpdateTime(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.lastUpdateTime(lastUpdateTimeTypeAdapter.read(reader));
      }
    }

    /**
     * Like epoch, now must be a number or numeric string that fits in a long.
     */
    private void readInNow(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      builder.now(reader.nextLong());
    }

    private void readInSolved(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.solved(solvedTypeAdapter.read(reader));
      }
    }

    private void readInTimeElapsed(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.timeElapsed(timeElapsedTypeAdapter.read(reader));
      }
    }

    /**
     * Each nullable boxed field is written through its adapter when non-null. When null, it
     * appears as an explicit null only if serializeNulls is on. For example, solved == null with
     * serializeNulls off produces no "solved" key. epoch, deviceId and now are written
     * unconditionally.
     */
    private void writeGameStateUpdate(JsonWriter writer, GameStateUpdate instance) throws IOException {
      writer.beginObject();
      writer.name("id");
      writer.value(instance.getId());
      Long lastUpdateTime = instance.getLastUpdateTime();
      if (lastUpdateTime != null) {
        writer.name("lastUpdateTime");
        lastUpdateTimeTypeAdapter.write(writer, lastUpdateTime);
      } else if (writer.getSerializeNulls()) {
        writer.name("lastUpdateTime");
        writer.nullValue();
      }
      Long timeElapsed = instance.getTimeElapsed();
      if (timeElapsed != null) {
        writer.name("timeElapsed");
        timeElapsedTypeAdapter.write(writer, timeElapsed);
      } else if (writer.getSerializeNulls()) {
        writer.name("timeElapsed");
        writer.nullValue();
      }
      Long firstOpened = instance.getFirstOpened();
      if (firstOpened != null) {
        writer.name("firstOpened");
        firstOpenedTypeAdapter.write(writer, firstOpened);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstOpened");
        writer.nullValue();
      }
      // Boolean values are passed to the Boolean adapter rather than unboxed, so a null solved
      // never reaches booleanValue.
      Boolean solved = instance.solved();
      if (solved != null) {
        writer.name("solved");
        solvedTypeAdapter.write(writer, solved);
      } else if (writer.getSerializeNulls()) {
        writer.name("solved");
        writer.nullValue();
      }
      Boolean isAutocheckEnabled = instance.isAutocheckEnabled();
      if (isAutocheckEnabled != null) {
        writer.name("isAutocheckEnabled");
        isAutocheckEnabledTypeAdapter.write(writer, isAutocheckEnabled);
      } else if (writer.getSerializeNulls()) {
        writer.name("isAutocheckEnabled");
        writer.nullValue();
      }
      Boolean isEligible = instance.isEligible();
      if (isEligible != null) {
        writer.name("isEligible");
        isEligibleTypeAdapter.write(writer, isEligible);
      } else if (writer.getSerializeNulls()) {
        writer.name("isEligible");
        writer.nullValue();
      }
      Boolean isPuzzleInfoRead = instance.isPuzzleInfoRead();
      if (isPuzzleInfoRead != null) {
        writer.name("isPuzzleInfoRead");
        isPuzzleInfoReadTypeAdapter.write(writer, isPuzzleInfoRead);
      } else if (writer.getSerializeNulls()) {
        writer.name("isPuzzleInfoRead");
        writer.nullValue();
      }
      // The board is always written as an array. Its position between isPuzzleInfoRead and epoch
      // does not matter to the reader.
      List<String> board = instance.getBoard();
      writer.name("board");
      writer.beginArray();
      for (String element : board) {
        writer.value(element);
      }
      writer.endArray();
      // Written without a null check. How a null epoch would come out depends on the value
      // overload chosen for the return type of getEpoch.
      writer.name("epoch");
      writer.value(instance.getEpoch());
      Boolean isUnmerged = instance.isUnmerged();
      if (isUnmerged != null) {
        writer.name("isUnmerged");
        isUnmergedTypeAdapter.write(writer, isUnmerged);
      } else if (writer.getSerializeNulls()) {
        writer.name("isUnmerged");
        writer.nullValue();
      }
      Long firstSolved = instance.getFirstSolved();
      if (firstSolved != null) {
        writer.name("firstSolved");
        firstSolvedTypeAdapter.write(writer, firstSolved);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstSolved");
        writer.nullValue();
      }
      // deviceId goes through value(String), so a null is written as JSON null or dropped
      // according to serializeNulls. That null would not read back, because readInDeviceId has no
      // null branch.
      writer.name("deviceId");
      writer.value(instance.getDeviceId());
      List<Commit> commits = instance.getCommits();
      writer.name("commits");
      writer.beginArray();
      for (Commit element : commits) {
        commitsTypeAdapter.write(writer, element);
      }
      writer.endArray();
      Long firstChecked = instance.getFirstChecked();
      if (firstChecked != null) {
        writer.name("firstChecked");
        firstCheckedTypeAdapter.write(writer, firstChecked);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstChecked");
        writer.nullValue();
      }
      Long firstCleared = instance.getFirstCleared();
      if (firstCleared != null) {
        writer.name("firstCleared");
        firstClearedTypeAdapter.write(writer, firstCleared);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstCleared");
        writer.nullValue();
      }
      Long firstRevealed = instance.getFirstRevealed();
      if (firstRevealed != null) {
        writer.name("firstRevealed");
        firstRevealedTypeAdapter.write(writer, firstRevealed);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstRevealed");
        writer.nullValue();
      }
      Long firstTimerReset = instance.getFirstTimerReset();
      if (firstTimerReset != null) {
        writer.name("firstTimerReset");
        firstTimerResetTypeAdapter.write(writer, firstTimerReset);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstTimerReset");
        writer.nullValue();
      }
      // now is the last key written, again without a null check.
      writer.name("now");
      writer.value(instance.getNow());
      writer.endObject();
    }

    @Override
    public GameStateUpdate read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readGameStateUpdate(reader);
    }

    @Override
    public void write(JsonWriter writer, GameStateUpdate instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeGameStateUpdate(writer, instance);
      }
    }
  }

  /**
   * Adapter for one full puzzle: an int id and version, a PuzzleMeta object, and an optional
   * PuzzleData object. The last two are delegated to adapters from Gson.
   */
  private static class GameResultsTypeAdapter extends TypeAdapter<GameResults> {
    private final com.google.gson.TypeAdapter<PuzzleMeta> puzzleMetaTypeAdapter;

    private final com.google.gson.TypeAdapter<PuzzleData> puzzleDataTypeAdapter;

    /**
     * getAdapter(Class) is the short form of getAdapter(TypeToken.get(...)) used elsewhere in this
     * factory. For a Gson with this factory registered, PuzzleMeta resolves to
     * PuzzleMetaTypeAdapter.
     */
    GameResultsTypeAdapter(Gson gson) {
      this.puzzleMetaTypeAdapter = gson.getAdapter(PuzzleMeta.class);
      this.puzzleDataTypeAdapter = gson.getAdapter(PuzzleData.class);
    }

    public final PuzzleMeta puzzleMetaTypeSample = null;

    public final PuzzleData puzzleDataTypeSample = null;

    /**
     * Returns early on null. A non-null value always produces an object with at least puzzle_id,
     * version and puzzle_meta.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, GameResults value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writeGameResults(writer, value);
    }

    @Override
    public GameResults read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readGameResults(reader);
    }

    static boolean adapts(TypeToken<?> type) {
      return GameResults.class == type.getRawType() || ImmutableGameResults.class == type.getRawType();
    }

    private GameResults readGameResults(JsonReader reader) throws IOException {
      ImmutableGameResults.Builder builder = ImmutableGameResults.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Three names share 'p'. There is no default label, so names starting with any other letter
     * except 'v' drop out of the switch to skipValue.
     */
    private void eachAttribute(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':{
        if ("puzzle_id".equals(attributeName)) {
          readInPuzzleId(reader, builder);
          return;
        }
        if ("puzzle_meta".equals(attributeName)) {
          readInPuzzleMeta(reader, builder);
          return;
        }
        if ("puzzle_data".equals(attributeName)) {
          readInPuzzleData(reader, builder);
          return;
        }
      }
      break;
      case 'v':{
        if ("version".equals(attributeName)) {
          readInVersion(reader, builder);
          return;
        }
      }
      break;
      }
      reader.skipValue();
    }

    /**
     * id and version are read with nextInt and have no null branch, so a null for either throws
     * IllegalStateException.
     */
    private void readInPuzzleId(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      builder.puzzleId(reader.nextInt());
    }

    private void readInVersion(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      builder.version(reader.nextInt());
    }

    /**
     * No null check: a JSON null is handed to the PuzzleMeta adapter, and its result, null for
     * PuzzleMetaTypeAdapter, is passed to the builder.
     */
    private void readInPuzzleMeta(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      builder.puzzleMeta(puzzleMetaTypeAdapter.read(reader));
    }

    /**
     * The null check comes before the adapter call, so a null puzzle_data leaves the field unset
     * instead of setting it to null.
     */
    private void readInPuzzleData(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.puzzleData(puzzleDataTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    /**
     * Writes puzzle_id, version and puzzle_meta unconditionally. puzzle_data is written only when
     * non-null, or as null when nulls are serialized.
     */
    private void writeGameResults(JsonWriter writer, GameResults instance) throws IOException {
      writer.beginObject();
      writer.name("puzzle_id");
      writer.value(instance.getPuzzleId());
      writer.name("version");
      writer.value(instance.getVersion());
      writer.name("puzzle_meta");
      puzzleMetaTypeAdapter.write(writer, instance.getPuzzleMeta());
      {
        PuzzleData value = instance.getPuzzleData();
        if (value != null) {
          writer.name("puzzle_data");
          puzzleDataTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("puzzle_data");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }

  /**
   * Adapter that wraps a PuzzleOracleResults value under "results" with a status string.
   */
  private static class PuzzleOracleResponseTypeAdapter extends TypeAdapter<PuzzleOracleResponse> {
    private final com.google.gson.TypeAdapter<PuzzleOracleResults> resultsTypeAdapter;

    PuzzleOracleResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(PuzzleOracleResults.class);
    }

    public final PuzzleOracleResults resultsTypeSample = null;

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, PuzzleOracleResponse value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writePuzzleOracleResponse(writer, value);
    }

    @Override
    public PuzzleOracleResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readPuzzleOracleResponse(reader);
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleOracleResponse.class == type.getRawType() || ImmutablePuzzleOracleResponse.class == type.getRawType();
    }

    private PuzzleOracleResponse readPuzzleOracleResponse(JsonReader reader) throws IOException {
      ImmutablePuzzleOracleResponse.Builder builder = ImmutablePuzzleOracleResponse.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * No default label: names that do not start with 'r' or 's', and unmatched ones that do, reach
     * skipValue.
     */
    private void eachAttribute(JsonReader reader, ImmutablePuzzleOracleResponse.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'r':{
        if ("results".equals(attributeName)) {
          readInResults(reader, builder);
          return;
        }
      }
      break;
      case 's':{
        if ("status".equals(attributeName)) {
          readInStatus(reader, builder);
          return;
        }
      }
      break;
      }
      reader.skipValue();
    }

    /**
     * A JSON null is passed to the results adapter, which for PuzzleOracleResultsTypeAdapter
     * returns null. That null goes to the builder.
     */
    private void readInResults(JsonReader reader, ImmutablePuzzleOracleResponse.Builder builder) throws IOException {
      builder.results(resultsTypeAdapter.read(reader));
    }

    private void readInStatus(JsonReader reader, ImmutablePuzzleOracleResponse.Builder builder) throws IOException {
      builder.status(reader.nextString());
    }

    /**
     * Writes status before results, always both. The nested adapter renders current and next.
     */
    private void writePuzzleOracleResponse(JsonWriter writer, PuzzleOracleResponse instance) throws IOException {
      writer.beginObject();
      writer.name("status");
      writer.value(instance.status());
      writer.name("results");
      resultsTypeAdapter.write(writer, instance.results());
      writer.endObject();
    }
  }

  /**
   * Adapter for a featured puzzle: a boxed puzzle id, several strings, and four nullable values,
   * namely a badge, a Float percentage, a solved flag and a star string.
   */
  private static class FeaturedPuzzleTypeAdapter extends TypeAdapter<FeaturedPuzzle> {
    private final com.google.gson.TypeAdapter<Integer> puzzleIdTypeAdapter;

    private final com.google.gson.TypeAdapter<Badge> badgeTypeAdapter;

    private final com.google.gson.TypeAdapter<Float> percentageTypeAdapter;

    private final com.google.gson.TypeAdapter<Boolean> solvedTypeAdapter;

    /**
     * Integer, Float and Boolean come from Gson's adapters, so null values pass through as JSON
     * null. Badge is not among this factory's types and is resolved elsewhere in the
     * configuration.
     */
    FeaturedPuzzleTypeAdapter(Gson gson) {
      this.puzzleIdTypeAdapter = gson.getAdapter(Integer.class);
      this.badgeTypeAdapter = gson.getAdapter(Badge.class);
      this.percentageTypeAdapter = gson.getAdapter(Float.class);
      this.solvedTypeAdapter = gson.getAdapter(Boolean.class);
    }

    public final Integer puzzleIdTypeSample = null;

    public final Badge badgeTypeSample = null;

    public final Float percentageTypeSample = null;

    public final Boolean solvedTypeSample = null;

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, FeaturedPuzzle value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writeFeaturedPuzzle(writer, value);
    }

    @Override
    public FeaturedPuzzle read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readFeaturedPuzzle(reader);
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedPuzzle.class == type.getRawType() || ImmutableFeaturedPuzzle.class == type.getRawType();
    }

    private FeaturedPuzzle readFeaturedPuzzle(JsonReader reader) throws IOException {
      ImmutableFeaturedPuzzle.Builder builder = ImmutableFeaturedPuzzle.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * 'p' has four candidates and 's' two. No default label, so any other first character falls to
     * skipValue.
     */
    private void eachAttribute(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':{
        if ("author".equals(attributeName)) {
          readInAuthor(reader, builder);
          return;
        }
      }
      break;
      case 'b':{
        if ("badge".equals(attributeName)) {
          readInBadge(reader, builder);
          return;
        }
      }
      break;
      case 'e':{
        if ("editor".equals(attributeName)) {
          readInEditor(reader, builder);
          return;
        }
      }
      break;
      case 'f':{
        if ("format_type".equals(attributeName)) {
          readInFormatType(reader, builder);
          return;
        }
      }
      break;
      case 'p':{
        if ("percentage".equals(attributeName)) {
          readInPercentage(reader, builder);
          return;
        }
        if ("puzzle_id".equals(attributeName)) {
          readInPuzzleId(reader, builder);
          return;
        }
        if ("print_date".equals(attributeName)) {
          readInPrintDate(reader, builder);
          return;
        }
        if ("publish_type".equals(attributeName)) {
          readInPublishType(reader, builder);
          return;
        }
      }
      break;
      case 's':{
        if ("solved".equals(attributeName)) {
          readInSolved(reader, builder);
          return;
        }
        if ("star".equals(attributeName)) {
          readInStar(reader, builder);
          return;
        }
      }
      break;
      case 't':{
        if ("title".equals(attributeName)) {
          readInTitle(reader, builder);
          return;
        }
      }
      break;
      }
      reader.skipValue();
    }

    /**
     * The Integer adapter maps JSON null to null, so puzzle_id can be set to null on the builder.
     * A quoted "9" is parsed to 9.
     */
    private void readInPuzzleId(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.puzzleId(puzzleIdTypeAdapter.read(reader));
    }

    private void readInPrintDate(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.printDate(reader.nextString());
    }

    /**
     * The null check comes before the adapter call, so a null badge is never passed to the
     * builder.
     */
    private void readInBadge(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.badge(badgeTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    private void readInAuthor(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.author(reader.nextString());
    }

    private void readInEditor(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.editor(reader.nextString());
    }

    private void readInTitle(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.title(reader.nextString());
    }

    /**
     * Gson's Float adapter reads the number as a double and narrows it, so 62.5 stays 62.5f while
     * 0.1 becomes the nearest float.
     */
    private void readInPercentage(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.percentage(percentageTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    /**
     * Null leaves solved unset. Otherwise Gson's Boolean adapter takes a JSON boolean or parses a
     * string such as "true".
     */
    private void readInSolved(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.solved(solvedTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    private void readInStar(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.star(reader.nextString());
      } else {
        reader.nextNull();
      }
    }

    private void readInFormatType(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.formatType(reader.nextString());
    }

    private void readInPublishType(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.publishType(reader.nextString());
    }

    /**
     * The required keys are written first. badge, percentage, solved and star are each written
     * when non-null, or as null only when nulls are serialized.
     */
    private void writeFeaturedPuzzle(JsonWriter writer, FeaturedPuzzle instance) throws IOException {
      writer.beginObject();
      writer.name("puzzle_id");
      puzzleIdTypeAdapter.write(writer, instance.getPuzzleId());
      writer.name("print_date");
      writer.value(instance.getPrintDate());
      writer.name("format_type");
      writer.value(instance.getFormatType());
      writer.name("publish_type");
      writer.value(instance.getPublishType());
      {
        // Checked for null here rather than relying on the Badge adapter, so an absent badge can
        // be omitted altogether.
        Badge value = instance.getBadge();
        if (value != null) {
          writer.name("badge");
          badgeTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("badge");
          writer.nullValue();
        }
      }
      writer.name("author");
      writer.value(instance.getAuthor());
      writer.name("editor");
      writer.value(instance.getEditor());
      writer.name("title");
      writer.value(instance.getTitle());
      {
        Float value = instance.percentage();
        if (value != null) {
          writer.name("percentage");
          percentageTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("percentage");
          writer.nullValue();
        }
      }
      {
        Boolean value = instance.solved();
        if (value != null) {
          writer.name("solved");
          solvedTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("solved");
          writer.nullValue();
        }
      }
      {
        String value = instance.star();
        if (value != null) {
          writer.name("star");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("star");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }

  /**
   * Adapter for streak statistics: a nested list of string lists and optional dates and counters,
   * all held as Optionals on the model.
   */
  private static class StreakInfoTypeAdapter extends TypeAdapter<StreakInfo> {
    private final com.google.gson.TypeAdapter<List<List<String>>> streaksTypeAdapter;

    /**
     * The anonymous TypeToken subclass captures the full generic type List<List<String>>, which a
     * plain Class cannot express. Gson builds nested collection adapters for it.
     */
    StreakInfoTypeAdapter(Gson gson) {
      this.streaksTypeAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<List<String>>>(){});;
    }

    public final List<List<String>> streaksTypeSample = null;

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, StreakInfo value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writeStreakInfo(writer, value);
    }

    @Override
    public StreakInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readStreakInfo(reader);
    }

    static boolean adapts(TypeToken<?> type) {
      return StreakInfo.class == type.getRawType() || ImmutableStreakInfo.class == type.getRawType();
    }

    private StreakInfo readStreakInfo(JsonReader reader) throws IOException {
      ImmutableStreakInfo.Builder builder = ImmutableStreakInfo.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * No default label: anything that is not one of the five names, such as "current" or "dates",
     * reaches skipValue.
     */
    private void eachAttribute(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 's':{
        if ("streaks".equals(attributeName)) {
          readInStreaks(reader, builder);
          return;
        }
      }
      break;
      case 'd':{
        if ("date_start".equals(attributeName)) {
          readInDateStart(reader, builder);
          return;
        }
        if ("date_end".equals(attributeName)) {
          readInDateEnd(reader, builder);
          return;
        }
      }
      break;
      case 'c':{
        if ("current_streak".equals(attributeName)) {
          readInCurrentStreak(reader, builder);
          return;
        }
      }
      break;
      case 'l':{
        if ("longest_streak".equals(attributeName)) {
          readInLongestStreak(reader, builder);
          return;
        }
      }
      break;
      }
      reader.skipValue();
    }

    /**
     * For example, [["a", "b"], ["c"]] is read by Gson's collection adapters into a two-element
     * list whose first element holds two strings. Null leaves streaks absent.
     */
    private void readInStreaks(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.streaks(streaksTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    /**
     * date_start and date_end leave their field absent on null. A numeric value is read as its
     * text.
     */
    private void readInDateStart(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.dateStart(reader.nextString());
      } else {
        reader.nextNull();
      }
    }

    private void readInDateEnd(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.dateEnd(reader.nextString());
      } else {
        reader.nextNull();
      }
    }

    /**
     * current_streak and longest_streak leave their field absent on null. Otherwise nextInt
     * accepts 3 or "3" and throws NumberFormatException for 3.5.
     */
    private void readInCurrentStreak(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.currentStreak(reader.nextInt());
      } else {
        reader.nextNull();
      }
    }

    private void readInLongestStreak(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.longestStreak(reader.nextInt());
      } else {
        reader.nextNull();
      }
    }

    /**
     * Every field is optional, so an instance with nothing present and serializeNulls off is
     * written as {}. With serializeNulls on, all five keys appear with null.
     */
    private void writeStreakInfo(JsonWriter writer, StreakInfo instance) throws IOException {
      writer.beginObject();
      {
        // The present list is written by the collection adapter as an array of arrays, for example
        // [["a"], []] for a first inner list with one string and an empty second one.
        Optional<List<List<String>>> value = instance.streaks();
        if (value.isPresent()) {
          writer.name("streaks");
          List<List<String>> optionalValue = value.get();
          streaksTypeAdapter.write(writer, optionalValue);
        } else if (writer.getSerializeNulls()) {
          writer.name("streaks");
          writer.nullValue();
        }
      }
      {
        Optional<String> value = instance.dateStart();
        if (value.isPresent()) {
          writer.name("date_start");
          writer.value(value.get());
        } else if (writer.getSerializeNulls()) {
          writer.name("date_start");
          writer.nullValue();
        }
      }
      {
        Optional<String> value = instance.dateEnd();
        if (value.isPresent()) {
          writer.name("date_end");
          writer.value(value.get());
        } else if (writer.getSerializeNulls()) {
          writer.name("date_end");
          writer.nullValue();
        }
      }
      {
        Optional<Integer> value = instance.currentStreak();
        if (value.isPresent()) {
          writer.name("current_streak");
          writer.value(value.get().intValue());
        } else if (writer.getSerializeNulls()) {
          writer.name("current_streak");
          writer.nullValue();
        }
      }
      {
        Optional<Integer> value = instance.longestStreak();
        if (value.isPresent()) {
          writer.name("longest_streak");
          writer.value(value.get().intValue());
        } else if (writer.getSerializeNulls()) {
          writer.name("longest_streak");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }
}
