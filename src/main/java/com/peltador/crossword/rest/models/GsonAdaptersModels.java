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

public final class GsonAdaptersModels implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The checks run in a fixed order, and the first adapter whose adapts() matches wins. Each
    // adapts() here compares exact raw classes, so order matters only if two adapters ever claim
    // the same type. Returning null tells Gson to try the next factory.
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
    return null;
  }

  @Override
  public String toString() {
    // This text is for debugging only. It lists the model types this factory handles.
    return "GsonAdaptersModels(StreakInfo, FeaturedPuzzle, PuzzleOracleResponse, GameResults, GameStateUpdate, PuzzleItems, Clue, TrialStoreResponse, Subscription, GamesHubPuzzlesResponse, OraclePuzzle, TrialStoreRequest, PackVerifyResponse, ProductListResults, StreakResponse, GamesHubPuzzlesResults, PuzzleItem, PuzzleOracleResults, GameState, GameStateResults, RelatedClueData, PuzzleSummary, FeaturedPack, FeaturedLatestPuzzles, Note, PuzzleMeta, TrialStoreRequestValidation, PercentCompletedPuzzle, PuzzleListRequest, Pack, ProgressResponse)";
  }

  private static class ProgressResponseTypeAdapter extends TypeAdapter<ProgressResponse> {
    private final TypeAdapter<PercentCompletedPuzzle> resultsTypeAdapter;
    /**
     * This field is always null and is never read in this class.
     */
    public final PercentCompletedPuzzle resultsTypeSample = null;

    /**
     * The element adapter is fetched once, when this adapter is built, and reused for every item.
     * It comes from the same Gson instance, so any adapter registered for PercentCompletedPuzzle,
     * including this factory's own, is used.
     */
    ProgressResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PercentCompletedPuzzle.class));
    }

    /**
     * Both the abstract type and its Immutable form map to this adapter, so either can be
     * requested from Gson. Reading always produces the Immutable builder result.
     */
    static boolean adapts(TypeToken<?> type) {
      return ProgressResponse.class == type.getRawType()
          || ImmutableProgressResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProgressResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProgressResponse(out, value);
      }
    }

    @Override
    public ProgressResponse read(JsonReader in) throws IOException {
      // A top-level JSON null maps to a null object and skips the builder entirely. Required-field
      // checks in build() are therefore never reached for null input.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readProgressResponse(in);
    }

    private void writeProgressResponse(JsonWriter out, ProgressResponse value) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(value.status());
      // An absent Optional writes "query_time": null only when the writer is set to serialize
      // nulls. Otherwise the key is left out. The reader treats both forms as absent.
      Optional<String> queryTimeOption = value.queryTime();
      if (queryTimeOption.isPresent()) {
        out.name("query_time");
        out.value(queryTimeOption.get());
      } else if (out.getSerializeNulls()) {
        out.name("query_time");
        out.nullValue();
      }
      // Lists are always written as arrays, even when they hold a single element. The reader's
      // single-value fallback is therefore only for input from other sources.
      List<PercentCompletedPuzzle> resultsValue = value.results();
      out.name("results");
      out.beginArray();
      for (PercentCompletedPuzzle item : resultsValue) {
        resultsTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    private ProgressResponse readProgressResponse(JsonReader in) throws IOException {
      ImmutableProgressResponse.Builder builder = ImmutableProgressResponse.builder();

      // The object is read key by key in whatever order the keys arrive. The order the writer uses
      // does not matter when reading.
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();

      // Dispatch is on the first character of the key, then an exact string match inside the case.
      // This means most names need only one equals() call. A key whose first letter matches but
      // whose full name does not falls through to skipValue(). An empty key name would make
      // charAt(0) throw StringIndexOutOfBoundsException, not be skipped.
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
      // Unknown keys are skipped, not rejected, so new server fields do not break parsing. Every
      // matched branch must return before this point, or its value would be consumed twice.
      in.skipValue();
    }

    /**
     * An explicit JSON null is consumed and leaves queryTime absent, the same as omitting the key.
     * Null and missing therefore read back as the same value.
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
     * The reader accepts three shapes. An array adds each element. A JSON null leaves results
     * unset, so the builder keeps its default list. A single bare object is taken as a one-element
     * list, so {"results": {...}} and {"results": [{...}]} read the same. Each occurrence of the
     * key appends, so a repeated "results" key accumulates items and does not replace them.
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
     * There is no null check here. A JSON null for "status" makes nextString() throw
     * IllegalStateException. A missing "status" is only caught if build() requires it.
     */
    private void readInStatus(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
      String statusValue = in.nextString();
      builder.status(statusValue);
    }
  }

  private static class PackTypeAdapter extends TypeAdapter<Pack> {
    private final TypeAdapter<GameResults> puzzlesTypeAdapter;
    public final GameResults puzzlesTypeSample = null;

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
     * "pack_id", "name" and "icon_url" are always written, with no Optional or null handling. The
     * three lists are always written as arrays, and an empty list becomes [].
     */
    private void writePack(JsonWriter out, Pack value) throws IOException {
      out.beginObject();
      out.name("pack_id");
      out.value(value.packId());
      out.name("name");
      out.value(value.name());
      out.name("icon_url");
      out.value(value.iconURL());
      List<String> freePuzzleDatesValue = value.freePuzzleDates();
      out.name("free_puzzle_dates");
      out.beginArray();
      for (String item : freePuzzleDatesValue) {
        out.value(item);
      }
      out.endArray();
      List<Integer> freePuzzleIdsValue = value.freePuzzleIds();
      out.name("free_puzzle_ids");
      out.beginArray();
      // intValue() unboxes each element, so a null element in freePuzzleIds throws
      // NullPointerException.
      for (Integer item : freePuzzleIdsValue) {
        out.value(item.intValue());
      }
      out.endArray();
      List<GameResults> puzzlesValue = value.puzzles();
      out.name("puzzles");
      out.beginArray();
      for (GameResults item : puzzlesValue) {
        puzzlesTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    private Pack readPack(JsonReader in) throws IOException {
      ImmutablePack.Builder builder = ImmutablePack.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String attributeName = in.nextName();

      // Both "pack_id" and "puzzles" start with 'p', and both "free_puzzle_dates" and
      // "free_puzzle_ids" start with 'f'. Each case therefore tests every name sharing that letter
      // before breaking to skipValue().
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
      in.skipValue();
    }

    /**
     * This reads a strict int, so a fractional or overflowing pack_id throws
     * NumberFormatException.
     */
    private void readInPackId(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      int packIdValue = in.nextInt();
      builder.packId(packIdValue);
    }

    private void readInName(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String nameValue = in.nextString();
      builder.name(nameValue);
    }

    private void readInIconURL(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String iconURLValue = in.nextString();
      builder.iconURL(iconURLValue);
    }

    /**
     * This is the same lenient shape handling as results. A single string is taken as a one-item
     * list, and null adds nothing. Repeated keys append.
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
     * nextInt() throws NumberFormatException for a number that is not an int, such as 3.5 or a
     * value past Integer.MAX_VALUE. JsonReader also accepts a quoted numeric string such as "7".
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
     * Key names in this type are camelCase, unlike the snake_case used by ProgressResponse and
     * Pack. Renaming them would break the reader's switch on the first letter.
     */
    private void writePuzzleListRequest(JsonWriter out, PuzzleListRequest value) throws IOException {
      out.beginObject();
      out.name("publishType");
      out.value(value.publishType());
      // An absent userId is written as null only when the writer serializes nulls. Otherwise the
      // key is dropped. readInUserId treats null the same as absent.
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

    private PuzzleListRequest readPuzzleListRequest(JsonReader in) throws IOException {
      ImmutablePuzzleListRequest.Builder builder = ImmutablePuzzleListRequest.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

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
      // Both date keys start with 'd', so both are tested here before the fallback skip.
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

    private void readInUserId(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String userIdValue = in.nextString();
        builder.userId(userIdValue);
      }
    }

    /**
     * The date and publishType readers call nextString() with no null branch. A JSON null for any
     * of them throws, and it is not treated as absent.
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
}
