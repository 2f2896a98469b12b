/*
 * Turns the crossword app's request and response objects into JSON and back through Gson's
 * streaming API. Gson calls the factory's create with a requested type, and create returns the
 * first nested adapter whose adapts check accepts that type's raw class, or null for any other
 * type. Each nested adapter writes an object member by member with JsonWriter. It reads by taking
 * member names in any order, choosing a reader from the name's first character and then the exact
 * name, filling an Immutable builder, and calling build once the closing brace is reached. Nested
 * objects go through adapters fetched from the same Gson instance in each constructor, so a deep
 * payload such as a pack with its puzzles is handled by a chain of these adapters. Optional and
 * nullable members are dropped unless the writer serializes nulls, most list members accept an
 * array, a null or a single bare value, and unknown names are skipped.
 */
package com.peltador.crossword.retrofit;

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
import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of Gson instances; all per-type state lives
 * in the adapters that create builds, and each of those keeps only the delegate adapters it looked
 * up once in its constructor.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  /**
   * The unchecked casts hold only because the adapts test just before each cast has confirmed that
   * T's raw class is the interface or its Immutable implementation for that adapter. A new adapter
   * is built on each call, but Gson caches what a factory returns per TypeToken, so normally this
   * runs once per type per Gson. Returning null at the end tells Gson to go on to its other
   * factories for any type not in this list.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The order of the checks does not change the result: every adapts test compares raw classes
    // exactly and no two adapters claim the same class, so a subclass other than the Immutable
    // form matches nothing here. Building an adapter can call gson.getAdapter for its nested
    // types, which comes back into this method for those types before the outer constructor
    // finishes.
    return ProductListResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new ProductListResponseTypeAdapter(gson)
          : NoteTypeAdapter.adapts(type) ? (TypeAdapter<T>) new NoteTypeAdapter(gson)
          : UpdateTrialRequestTypeAdapter.adapts(type) ? (TypeAdapter<T>) new UpdateTrialRequestTypeAdapter(gson)
          : TrialStoreRequestTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TrialStoreRequestTypeAdapter(gson)
          : GamesHubPuzzlesResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GamesHubPuzzlesResponseTypeAdapter(gson)
          : SubscriptionTypeAdapter.adapts(type) ? (TypeAdapter<T>) new SubscriptionTypeAdapter(gson)
          : ProgressResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new ProgressResponseTypeAdapter(gson)
          : ClueTypeAdapter.adapts(type) ? (TypeAdapter<T>) new ClueTypeAdapter(gson)
          : SupportedPlatformsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new SupportedPlatformsTypeAdapter(gson)
          : FeaturedResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new FeaturedResultsTypeAdapter(gson)
          : CookieTypeAdapter.adapts(type) ? (TypeAdapter<T>) new CookieTypeAdapter(gson)
          : GameTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GameTypeAdapter(gson)
          : PuzzleItemTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PuzzleItemTypeAdapter(gson)
          : GameStateResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GameStateResultsTypeAdapter(gson)
          : FeaturedPackTypeAdapter.adapts(type) ? (TypeAdapter<T>) new FeaturedPackTypeAdapter(gson)
          : CluesTypeAdapter.adapts(type) ? (TypeAdapter<T>) new CluesTypeAdapter(gson)
          : PercentCompletedPuzzleTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PercentCompletedPuzzleTypeAdapter(gson)
          : PuzzleItemsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PuzzleItemsTypeAdapter(gson)
          : GameStateUpdateTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GameStateUpdateTypeAdapter(gson)
          : PackVerifyResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PackVerifyResponseTypeAdapter(gson)
          : PackMetaTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PackMetaTypeAdapter(gson)
          : MergeAcrossDownTypeAdapter.adapts(type) ? (TypeAdapter<T>) new MergeAcrossDownTypeAdapter(gson)
          : GamesHubPuzzlesResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GamesHubPuzzlesResultsTypeAdapter(gson)
          : GameStateTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GameStateTypeAdapter(gson)
          : GameResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new GameResultsTypeAdapter(gson)
          : UpdateTrialResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new UpdateTrialResponseTypeAdapter(gson)
          : TrialStoreRequestValidationTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TrialStoreRequestValidationTypeAdapter(gson)
          : ProductListResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new ProductListResultsTypeAdapter(gson)
          : FeaturedLatestPuzzlesTypeAdapter.adapts(type) ? (TypeAdapter<T>) new FeaturedLatestPuzzlesTypeAdapter(gson)
          : PackTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PackTypeAdapter(gson)
          : FeaturedGamesResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new FeaturedGamesResponseTypeAdapter(gson)
          : TrialStoreResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TrialStoreResponseTypeAdapter(gson)
          : PuzzleSummaryTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PuzzleSummaryTypeAdapter(gson)
          : PuzzleMetaTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PuzzleMetaTypeAdapter(gson)
          : EntitlementsResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new EntitlementsResultsTypeAdapter(gson)
          : RelatedClueDataTypeAdapter.adapts(type) ? (TypeAdapter<T>) new RelatedClueDataTypeAdapter(gson)
          : PackVerifyRequestTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PackVerifyRequestTypeAdapter(gson)
          : EntitlementsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new EntitlementsTypeAdapter(gson)
          : CommitTypeAdapter.adapts(type) ? (TypeAdapter<T>) new CommitTypeAdapter(gson)
          : FeaturedPuzzleTypeAdapter.adapts(type) ? (TypeAdapter<T>) new FeaturedPuzzleTypeAdapter(gson)
          : EntitlementsResponseTypeAdapter.adapts(type) ? (TypeAdapter<T>) new EntitlementsResponseTypeAdapter(gson)
          : EntitlementsRequestTypeAdapter.adapts(type) ? (TypeAdapter<T>) new EntitlementsRequestTypeAdapter(gson)
          : PackVerifyResultsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PackVerifyResultsTypeAdapter(gson)
          : null;
  }

  /**
   * Names the same 43 handled types in the same order as the chain in create; when a type is added
   * to or removed from create, this string has to change with it to stay an accurate summary of
   * coverage.
   */
  @Override
  public String toString() {
    return "GsonAdaptersRetrofit(ProductListResponse, Note, UpdateTrialRequest, TrialStoreRequest, GamesHubPuzzlesResponse, Subscription, ProgressResponse, Clue, SupportedPlatforms, FeaturedResults, Cookie, Game, PuzzleItem, GameStateResults, FeaturedPack, Clues, PercentCompletedPuzzle, PuzzleItems, GameStateUpdate, PackVerifyResponse, PackMeta, MergeAcrossDown, GamesHubPuzzlesResults, GameState, GameResults, UpdateTrialResponse, TrialStoreRequestValidation, ProductListResults, FeaturedLatestPuzzles, Pack, FeaturedGamesResponse, TrialStoreResponse, PuzzleSummary, PuzzleMeta, EntitlementsResults, RelatedClueData, PackVerifyRequest, Entitlements, Commit, FeaturedPuzzle, EntitlementsResponse, EntitlementsRequest, PackVerifyResults)";
  }

  /**
   * Maps a PackVerifyResults to an object with a single packs array, handing each element to
   * Gson's adapter for Pack, which in turn nests GameResults and then PuzzleMeta and PuzzleData.
   */
  private static class PackVerifyResultsTypeAdapter extends TypeAdapter<PackVerifyResults> {
    @SuppressWarnings("unused")
    public final Pack packsTypeSample = null;
    private final TypeAdapter<Pack> packsTypeAdapter;

    PackVerifyResultsTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass captures Pack as the type argument; asking the owning
      // Gson rather than building a PackTypeAdapter directly means whatever adapter that Gson
      // serves for Pack is used here too.
      this.packsTypeAdapter = gson.getAdapter(new TypeToken<Pack>() {});
    }

    /**
     * True for the interface and for its Immutable implementation, compared by exact class
     * identity; create depends on this test before it casts the new adapter to TypeAdapter<T>.
     */
    static boolean adapts(TypeToken<?> type) {
      return PackVerifyResults.class == type.getRawType()
          || ImmutablePackVerifyResults.class == type.getRawType();
    }

    /**
     * A null PackVerifyResults is written as the JSON literal null rather than an empty object, so
     * write and read together carry a Java null through unchanged.
     */
    @Override
    public void write(JsonWriter out, PackVerifyResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePackVerifyResults(out, value);
      }
    }

    /**
     * Peeking first lets a JSON null come back as a Java null after consuming it; any other token
     * goes to the object reader, and a token that is not an object makes beginObject throw
     * IllegalStateException.
     */
    @Override
    public PackVerifyResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPackVerifyResults(in);
    }

    /**
     * packs is written as an array on every call, so an empty list produces "packs":[] rather than
     * a missing key, and element order follows the list.
     */
    private void writePackVerifyResults(JsonWriter out, PackVerifyResults instance) throws IOException {
      out.beginObject();
      List<Pack> packsElements = instance.packs();
      out.name("packs");
      out.beginArray();
      for (Pack packsElement : packsElements) {
          packsTypeAdapter.write(out, packsElement);
      }
      out.endArray();
      out.endObject();
    }

    /**
     * Members are taken in whatever order the JSON gives them until the closing brace; an
     * attribute that never appears gets no builder call at all, and build then decides what the
     * finished object holds.
     */
    private PackVerifyResults readPackVerifyResults(JsonReader in) throws IOException {
      ImmutablePackVerifyResults.Builder builder = ImmutablePackVerifyResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Switching on the first character narrows the candidates before the exact, case-sensitive
     * equals; an empty member name makes charAt(0) throw StringIndexOutOfBoundsException before
     * any match, the same in every eachAttribute here.
     */
    private void eachAttribute(JsonReader in, ImmutablePackVerifyResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("packs".equals(attributeName)) {
          readInPacks(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Reached only when no reader consumed the value; skipValue discards it whole, nested arrays
      // and objects included, so the reader is left on the next member name instead of the unread
      // value.
      in.skipValue();
    }

    /**
     * Accepts three shapes: an array adds each element in order, a JSON null adds nothing, and any
     * other token is read as one Pack and added, so {"packs": {...}} yields a list of one pack. A
     * second packs member calls addPacks again for its elements.
     */
    private void readInPacks(JsonReader in, ImmutablePackVerifyResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Pack element = packsTypeAdapter.read(in);
          builder.addPacks(element);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Pack element = packsTypeAdapter.read(in);
        builder.addPacks(element);
      }
    }
  }

  /**
   * Serializes the entitlement request body, whose five string attributes are all Optional; it
   * needs no nested adapter, so the Gson passed to the constructor goes unused.
   */
  private static class EntitlementsRequestTypeAdapter extends TypeAdapter<EntitlementsRequest> {
    /**
     * Takes a Gson only so that create can build every adapter with the same constructor call.
     */
    EntitlementsRequestTypeAdapter(Gson gson) {
    }

    /**
     * Accepts only EntitlementsRequest and ImmutableEntitlementsRequest by exact class; the
     * unchecked cast in create relies on this.
     */
    static boolean adapts(TypeToken<?> type) {
      return EntitlementsRequest.class == type.getRawType()
          || ImmutableEntitlementsRequest.class == type.getRawType();
    }

    /**
     * A null request becomes the JSON null literal; non-null ones go to writeEntitlementsRequest,
     * which always opens and closes an object.
     */
    @Override
    public void write(JsonWriter out, EntitlementsRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlementsRequest(out, value);
      }
    }

    /**
     * Consumes a JSON null and returns null; otherwise the next token must open an object.
     */
    @Override
    public EntitlementsRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlementsRequest(in);
    }

    /**
     * Each present value is written under its key; an absent one is written as null only when the
     * writer has serializeNulls set, and otherwise its key is left out. With serializeNulls off, a
     * request holding only a token comes out as {"token":"..."}.
     */
    private void writeEntitlementsRequest(JsonWriter out, EntitlementsRequest instance) throws IOException {
      out.beginObject();
      Optional<String> trialOptional = instance.trial();
      if (trialOptional.isPresent()) {
        out.name("trial");
        String trialValue = trialOptional.get();
        out.value(trialValue);
      } else if (out.getSerializeNulls()) {
        out.name("trial");
        out.nullValue();
      }
      // The nyts accessor is stored under a hyphenated uppercase key that differs from its Java
      // name; readInNyts is bound to the same literal, so both must change together.
      Optional<String> nytsOptional = instance.nyts();
      if (nytsOptional.isPresent()) {
        out.name("NYT-S");
        String nytsValue = nytsOptional.get();
        out.value(nytsValue);
      } else if (out.getSerializeNulls()) {
        out.name("NYT-S");
        out.nullValue();
      }
      Optional<String> tokenOptional = instance.token();
      if (tokenOptional.isPresent()) {
        out.name("token");
        String tokenValue = tokenOptional.get();
        out.value(tokenValue);
      } else if (out.getSerializeNulls()) {
        out.name("token");
        out.nullValue();
      }
      Optional<String> packageNameOptional = instance.packageName();
      if (packageNameOptional.isPresent()) {
        out.name("packageName");
        String packageNameValue = packageNameOptional.get();
        out.value(packageNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("packageName");
        out.nullValue();
      }
      Optional<String> subscriptionIdOptional = instance.subscriptionId();
      if (subscriptionIdOptional.isPresent()) {
        out.name("subscriptionId");
        String subscriptionIdValue = subscriptionIdOptional.get();
        out.value(subscriptionIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("subscriptionId");
        out.nullValue();
      }
      out.endObject();
    }

    /**
     * A fresh builder per call means no value leaks from one parsed request into the next.
     */
    private EntitlementsRequest readEntitlementsRequest(JsonReader in) throws IOException {
      ImmutableEntitlementsRequest.Builder builder = ImmutableEntitlementsRequest.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // trial and token share the 't' branch, so the exact equals checks choose between them; the
      // uppercase 'N' case exists only for the hyphenated key, and since matching is
      // case-sensitive a lowercase spelling of it is skipped.
      switch (attributeName.charAt(0)) {
      case 'N':
        if ("NYT-S".equals(attributeName)) {
          readInNyts(in, builder);
          return;
        }
        break;
      case 'p':
        if ("packageName".equals(attributeName)) {
          readInPackageName(in, builder);
          return;
        }
        break;
      case 's':
        if ("subscriptionId".equals(attributeName)) {
          readInSubscriptionId(in, builder);
          return;
        }
        break;
      case 't':
        if ("trial".equals(attributeName)) {
          readInTrial(in, builder);
          return;
        }
        if ("token".equals(attributeName)) {
          readInToken(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * A JSON null is consumed without a builder call, so the trial Optional stays absent; a JSON
     * number is also accepted, because nextString returns the text of numeric tokens, such as "5"
     * for 5.
     */
    private void readInTrial(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trial(in.nextString());
      }
    }

    /**
     * Same null handling as readInTrial for the hyphenated key; a boolean, array or object here
     * makes nextString throw IllegalStateException.
     */
    private void readInNyts(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.nyts(in.nextString());
      }
    }

    /**
     * A null token leaves the token Optional absent; any string, including an empty one, is stored
     * as given.
     */
    private void readInToken(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.token(in.nextString());
      }
    }

    /**
     * Reads packageName with the same null-skipping rule, so a null and a missing member end the
     * same way.
     */
    private void readInPackageName(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.packageName(in.nextString());
      }
    }

    /**
     * Reads subscriptionId with the same rule; repeating the member calls builder.subscriptionId
     * again for each occurrence.
     */
    private void readInSubscriptionId(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.subscriptionId(in.nextString());
      }
    }
  }

  /**
   * Handles the envelope of an entitlements reply: a required status string next to a results
   * object that is parsed and written by Gson's EntitlementsResults adapter.
   */
  private static class EntitlementsResponseTypeAdapter extends TypeAdapter<EntitlementsResponse> {
    @SuppressWarnings("unused")
    public final EntitlementsResults resultsTypeSample = null;
    private final TypeAdapter<EntitlementsResults> resultsTypeAdapter;

    EntitlementsResponseTypeAdapter(Gson gson) {
      // Looked up once, so every results member on both paths goes through the single adapter that
      // Gson serves for EntitlementsResults.
      this.resultsTypeAdapter = gson.getAdapter(new TypeToken<EntitlementsResults>() {});
    }

    static boolean adapts(TypeToken<?> type) {
      return EntitlementsResponse.class == type.getRawType()
          || ImmutableEntitlementsResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, EntitlementsResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlementsResponse(out, value);
      }
    }

    /**
     * Returns null for a JSON null; any other token must be an object for the envelope reader.
     */
    @Override
    public EntitlementsResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlementsResponse(in);
    }

    /**
     * status and results are written on every call, with no Optional or null test; results goes
     * through the delegate, which decides how a null value is written.
     */
    private void writeEntitlementsResponse(JsonWriter out, EntitlementsResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.status());
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    /**
     * Builds a new ImmutableEntitlementsResponse per object, with status and results taken in any
     * order.
     */
    private EntitlementsResponse readEntitlementsResponse(JsonReader in) throws IOException {
      ImmutableEntitlementsResponse.Builder builder = ImmutableEntitlementsResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableEntitlementsResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Only 'r' and 's' have candidates; every other first letter drops to the shared skipValue
      // after the switch.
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

    /**
     * status has no null branch: a JSON null here makes nextString throw IllegalStateException
     * instead of leaving the field unset.
     */
    private void readInStatus(JsonReader in, ImmutableEntitlementsResponse.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    /**
     * Hands the whole value, null included, to the delegate; whatever it returns goes to
     * builder.results unchanged.
     */
    private void readInResults(JsonReader in, ImmutableEntitlementsResponse.Builder builder) throws IOException {
      EntitlementsResults value = resultsTypeAdapter.read(in);
      builder.results(value);
    }
  }

  /**
   * Converts a featured puzzle entry whose JSON keys are snake_case (puzzle_id, print_date and so
   * on) while the accessors are camelCase getters; the id goes through Gson's Integer adapter and
   * the six string fields are written directly.
   */
  private static class FeaturedPuzzleTypeAdapter extends TypeAdapter<FeaturedPuzzle> {
    @SuppressWarnings("unused")
    public final Integer puzzleIdTypeSample = null;
    private final TypeAdapter<Integer> puzzleIdTypeAdapter;

    FeaturedPuzzleTypeAdapter(Gson gson) {
      // The boxed Integer adapter lets puzzle_id be written or read as JSON null instead of
      // failing on a primitive conversion, and it also accepts a numeric string such as "42".
      this.puzzleIdTypeAdapter = gson.getAdapter(new TypeToken<Integer>() {});
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedPuzzle.class == type.getRawType()
          || ImmutableFeaturedPuzzle.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FeaturedPuzzle value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFeaturedPuzzle(out, value);
      }
    }

    @Override
    public FeaturedPuzzle read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFeaturedPuzzle(in);
    }

    /**
     * Writes all seven members on every call, in a fixed order; the reader accepts any order, so
     * nothing that consumes this output should rely on key positions.
     */
    private void writeFeaturedPuzzle(JsonWriter out, FeaturedPuzzle instance) throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      puzzleIdTypeAdapter.write(out, instance.getPuzzleId());
      out.name("print_date");
      out.value(instance.getPrintDate());
      out.name("format_type");
      out.value(instance.getFormatType());
      out.name("publish_type");
      out.value(instance.getPublishType());
      out.name("author");
      out.value(instance.getAuthor());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("title");
      out.value(instance.getTitle());
      out.endObject();
    }

    /**
     * Starts a new builder, reads members until the closing brace, and builds; members that never
     * appear get no builder call.
     */
    private FeaturedPuzzle readFeaturedPuzzle(JsonReader in) throws IOException {
      ImmutableFeaturedPuzzle.Builder builder = ImmutableFeaturedPuzzle.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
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
      case 'f':
        if ("format_type".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;
      // Three attributes start with 'p', so the exact compares for puzzle_id, print_date and
      // publish_type are tried in turn before the name falls out to skipValue.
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
        break;
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * puzzle_id passes through the Integer adapter, which takes a number, a numeric string or
     * null; a null reaches builder.puzzleId as a null Integer.
     */
    private void readInPuzzleId(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      Integer value = puzzleIdTypeAdapter.read(in);
      builder.puzzleId(value);
    }

    /**
     * The string fields have no null branch: a JSON null makes nextString throw, while a number is
     * accepted as its digits, so 2024 would be stored as the text "2024".
     */
    private void readInPrintDate(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.printDate(in.nextString());
    }

    private void readInFormatType(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.formatType(in.nextString());
    }

    private void readInPublishType(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.publishType(in.nextString());
    }

    private void readInAuthor(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.author(in.nextString());
    }

    private void readInEditor(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.editor(in.nextString());
    }

    private void readInTitle(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      builder.title(in.nextString());
    }
  }


  /**
   * Reads and writes the results part of an entitlements reply: an optional cookie object and an
   * optional entitlements object, each through its own delegate, plus a required subscription_type
   * string and optional username, userId and email.
   */
  private static class EntitlementsResultsTypeAdapter extends TypeAdapter<EntitlementsResults> {
    public final Cookie cookieTypeSample = null;
    public final Entitlements entitlementsTypeSample = null;
    private final TypeAdapter<Cookie> cookieTypeAdapter;
    private final TypeAdapter<Entitlements> entitlementsTypeAdapter;

    EntitlementsResultsTypeAdapter(Gson gson) {
      // TypeToken.get(Class) resolves the same adapter as the anonymous-subclass form used in
      // other adapters when the type has no type arguments.
      this.cookieTypeAdapter = gson.getAdapter(TypeToken.get(Cookie.class));
      this.entitlementsTypeAdapter = gson.getAdapter(TypeToken.get(Entitlements.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return EntitlementsResults.class == type.getRawType()
          || ImmutableEntitlementsResults.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, EntitlementsResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlementsResults(out, value);
      }
    }

    /**
     * A JSON null comes back as null; the nested Cookie and Entitlements objects are handled
     * further down by their own adapters.
     */
    @Override public EntitlementsResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlementsResults(in);
    }

    /**
     * Absent Optionals are left out unless serializeNulls is on; subscription_type sits between
     * them and is written on every call, whatever its value.
     */
    private void writeEntitlementsResults(JsonWriter out, final EntitlementsResults instance) throws IOException {
      out.beginObject();
      Optional<Cookie> cookie = instance.cookie();
      if (cookie.isPresent()) {
        out.name("cookie");
        Cookie cookieValue = cookie.get();
        cookieTypeAdapter.write(out, cookieValue);
      } else if (out.getSerializeNulls()) {
        out.name("cookie");
        out.nullValue();
      }
      out.name("subscription_type");
      out.value(instance.subscriptionType());
      Optional<String> username = instance.username();
      if (username.isPresent()) {
        out.name("username");
        String usernameValue = username.get();
        out.value(usernameValue);
      } else if (out.getSerializeNulls()) {
        out.name("username");
        out.nullValue();
      }
      Optional<Integer> userId = instance.userId();
      if (userId.isPresent()) {
        out.name("userId");
        // Unboxing the Optional's Integer into an int before writing makes the id a bare JSON
        // number such as 42 without going through an adapter.
        int userIdValue = userId.get();
        out.value(userIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("userId");
        out.nullValue();
      }
      Optional<String> email = instance.email();
      if (email.isPresent()) {
        out.name("email");
        String emailValue = email.get();
        out.value(emailValue);
      } else if (out.getSerializeNulls()) {
        out.name("email");
        out.nullValue();
      }
      Optional<Entitlements> entitlements = instance.entitlements();
      if (entitlements.isPresent()) {
        out.name("entitlements");
        Entitlements entitlementsValue = entitlements.get();
        entitlementsTypeAdapter.write(out, entitlementsValue);
      } else if (out.getSerializeNulls()) {
        out.name("entitlements");
        out.nullValue();
      }
      out.endObject();
    }

    private EntitlementsResults readEntitlementsResults(JsonReader in) throws IOException {
      ImmutableEntitlementsResults.Builder builder = ImmutableEntitlementsResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The 'u' and 'e' branches each hold two names; the default label has no statements, so an
      // unknown name falls out of the switch to skipValue.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("cookie".equals(attributeName)) {
          readInCookie(in, builder);
          return;
        }
        break;
      case 's':
        if ("subscription_type".equals(attributeName)) {
          readInSubscriptionType(in, builder);
          return;
        }
        break;
      case 'u':
        if ("username".equals(attributeName)) {
          readInUsername(in, builder);
          return;
        }
        if ("userId".equals(attributeName)) {
          readInUserId(in, builder);
          return;
        }
        break;
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(in, builder);
          return;
        }
        if ("entitlements".equals(attributeName)) {
          readInEntitlements(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    /**
     * The null test here, rather than in the delegate, means builder.cookie is never called for a
     * JSON null, so the cookie Optional stays absent.
     */
    private void readInCookie(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Cookie value = cookieTypeAdapter.read(in);
        builder.cookie(value);
      }
    }

    /**
     * subscription_type is required: nextString with no null branch throws IllegalStateException
     * on a JSON null.
     */
    private void readInSubscriptionType(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      builder.subscriptionType(in.nextString());
    }

    private void readInUsername(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.username(in.nextString());
      }
    }

    /**
     * nextInt takes a JSON number or numeric string; a value outside int range or with a fraction,
     * such as 1.5, throws NumberFormatException, and null leaves userId absent.
     */
    private void readInUserId(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.userId(in.nextInt());
      }
    }

    private void readInEmail(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.email(in.nextString());
      }
    }

    /**
     * Same pattern as readInCookie: a null skips the builder call, and anything else must be a
     * form the Entitlements delegate can parse.
     */
    private void readInEntitlements(JsonReader in, ImmutableEntitlementsResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Entitlements value = entitlementsTypeAdapter.read(in);
        builder.entitlements(value);
      }
    }
  }

  /**
   * Serializes the entitlement map, which holds one optional string stored under the uppercase key
   * XWD and read into xwdEntitlement.
   */
  private static class EntitlementsTypeAdapter extends TypeAdapter<Entitlements> {
    EntitlementsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Entitlements.class == type.getRawType()
          || ImmutableEntitlements.class == type.getRawType();
    }

    /**
     * Null input writes the JSON null literal rather than an empty object.
     */
    @Override public void write(JsonWriter out, Entitlements value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlements(out, value);
      }
    }

    @Override public Entitlements read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlements(in);
    }

    /**
     * With serializeNulls off and no entitlement, this writes an empty object {}, so the enclosing
     * results still carries an entitlements key.
     */
    private void writeEntitlements(JsonWriter out, final Entitlements instance) throws IOException {
      out.beginObject();
      Optional<String> xwdEntitlement = instance.xwdEntitlement();
      if (xwdEntitlement.isPresent()) {
        out.name("XWD");
        String xwdEntitlementValue = xwdEntitlement.get();
        out.value(xwdEntitlementValue);
      } else if (out.getSerializeNulls()) {
        out.name("XWD");
        out.nullValue();
      }
      out.endObject();
    }

    private Entitlements readEntitlements(JsonReader in) throws IOException {
      ImmutableEntitlements.Builder builder = ImmutableEntitlements.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Unlike most adapters here, skipping happens inside the switch; each path consumes exactly
     * one value, either by reading XWD or by skipValue, which keeps the reader lined up on the
     * next name.
     */
    private void eachAttribute(JsonReader in, ImmutableEntitlements.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'X':
        if ("XWD".equals(attributeName)) {
          readInXwdEntitlement(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * A JSON null leaves xwdEntitlement absent; a number is kept as its text by nextString.
     */
    private void readInXwdEntitlement(JsonReader in, ImmutableEntitlements.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.xwdEntitlement(in.nextString());
      }
    }
  }

  /**
   * Writes the pack verification request as three required strings, packageName, productId and
   * token, and reads them back in any order.
   */
  private static class PackVerifyRequestTypeAdapter extends TypeAdapter<PackVerifyRequest> {
    PackVerifyRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PackVerifyRequest.class == type.getRawType()
          || ImmutablePackVerifyRequest.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, PackVerifyRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePackVerifyRequest(out, value);
      }
    }

    @Override public PackVerifyRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPackVerifyRequest(in);
    }

    /**
     * None of the three fields is optional, so each key is present in every output;
     * JsonWriter.value(String) writes a null argument as a JSON null.
     */
    private void writePackVerifyRequest(JsonWriter out, final PackVerifyRequest instance) throws IOException {
      out.beginObject();
      out.name("packageName");
      out.value(instance.packageName());
      out.name("productId");
      out.value(instance.productId());
      out.name("token");
      out.value(instance.token());
      out.endObject();
    }

    /**
     * Members may come in any order; names other than the three are skipped.
     */
    private PackVerifyRequest readPackVerifyRequest(JsonReader in) throws IOException {
      ImmutablePackVerifyRequest.Builder builder = ImmutablePackVerifyRequest.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'p' holds packageName and productId and 't' holds token; the empty default label lets
      // every other name reach skipValue.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("packageName".equals(attributeName)) {
          readInPackageName(in, builder);
          return;
        }
        if ("productId".equals(attributeName)) {
          readInProductId(in, builder);
          return;
        }
        break;
      case 't':
        if ("token".equals(attributeName)) {
          readInToken(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    /**
     * Each field reader is a single nextString with no null branch, so a JSON null for any of the
     * three throws IllegalStateException.
     */
    private void readInPackageName(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      builder.packageName(in.nextString());
    }

    private void readInProductId(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      builder.productId(in.nextString());
    }

    private void readInToken(JsonReader in, ImmutablePackVerifyRequest.Builder builder) throws IOException {
      builder.token(in.nextString());
    }
  }

  /**
   * Converts the cross-references of a clue: two integer lists, down and across, written as arrays
   * and read back from an array, a null or a single number.
   */
  private static class RelatedClueDataTypeAdapter extends TypeAdapter<RelatedClueData> {
    RelatedClueDataTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return RelatedClueData.class == type.getRawType()
          || ImmutableRelatedClueData.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, RelatedClueData value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeRelatedClueData(out, value);
      }
    }

    @Override public RelatedClueData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readRelatedClueData(in);
    }

    /**
     * down is written before across, both as arrays even when empty, for example
     * {"down":[],"across":[3,7]}.
     */
    private void writeRelatedClueData(JsonWriter out, final RelatedClueData instance) throws IOException {
      out.beginObject();
      List<Integer> down = instance.getDown();
      out.name("down");
      out.beginArray();
      for (int e : down) {
        out.value(e);
      }
      out.endArray();
      List<Integer> across = instance.getAcross();
      out.name("across");
      out.beginArray();
      for (int e : across) {
        out.value(e);
      }
      out.endArray();
      out.endObject();
    }

    /**
     * Starts a new builder for each object, so lists are filled only by members seen in this
     * object.
     */
    private RelatedClueData readRelatedClueData(JsonReader in) throws IOException {
      ImmutableRelatedClueData.Builder builder = ImmutableRelatedClueData.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * 'd' and 'a' each map to one list; any other name, including an uppercase Down, is skipped.
     */
    private void eachAttribute(JsonReader in, ImmutableRelatedClueData.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("down".equals(attributeName)) {
          readInDown(in, builder);
          return;
        }
        break;
      case 'a':
        if ("across".equals(attributeName)) {
          readInAcross(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    /**
     * A JSON null adds nothing and a non-integer token makes nextInt throw NumberFormatException;
     * {"down": 12} yields [12], and {"down": [4, 9]} yields [4, 9].
     */
    private void readInDown(JsonReader in, ImmutableRelatedClueData.Builder builder) throws IOException {
      // special case: down can be single element and still be accepted
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDown(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addDown(in.nextInt());
      }
    }

    /**
     * Mirror of readInDown for the across list; each repeated across member triggers further
     * addAcross calls for its values.
     */
    private void readInAcross(JsonReader in, ImmutableRelatedClueData.Builder builder) throws IOException {
      // special case: across can be single element and still be accepted
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAcross(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addAcross(in.nextInt());
      }
    }
  }

  /**
   * Serializes one commit record: a required id string and timestamp long, with an optional
   * timerDiff integer and resetTimer boolean written between them.
   */
  private static class CommitTypeAdapter extends TypeAdapter<Commit> {
    CommitTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Commit.class == type.getRawType()
          || ImmutableCommit.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, Commit value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCommit(out, value);
      }
    }

    /**
     * A JSON null is consumed and null returned, so a commits array may hold null entries that
     * come back as null.
     */
    @Override public Commit read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCommit(in);
    }

    /**
     * Member order is id, timerDiff, resetTimer, timestamp; the optional pair is left out when
     * absent unless serializeNulls is on.
     */
    private void writeCommit(JsonWriter out, final Commit instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      Optional<Integer> timerDiff = instance.getTimerDiff();
      if (timerDiff.isPresent()) {
        out.name("timerDiff");
        int timerDiffValue = timerDiff.get();
        out.value(timerDiffValue);
      } else if (out.getSerializeNulls()) {
        out.name("timerDiff");
        out.nullValue();
      }
      Optional<Boolean> resetTimer = instance.getResetTimer();
      if (resetTimer.isPresent()) {
        out.name("resetTimer");
        boolean resetTimerValue = resetTimer.get();
        out.value(resetTimerValue);
      } else if (out.getSerializeNulls()) {
        out.name("resetTimer");
        out.nullValue();
      }
      out.name("timestamp");
      // The timestamp is written as a bare JSON integer, for example 1234, not as a string.
      out.value(instance.getTimestamp());
      out.endObject();
    }

    private Commit readCommit(JsonReader in) throws IOException {
      ImmutableCommit.Builder builder = ImmutableCommit.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      // 't' covers both timerDiff and timestamp; a name such as timer matches neither and is
      // skipped.
      case 't':
        if ("timerDiff".equals(attributeName)) {
          readInTimerDiff(in, builder);
          return;
        }
        if ("timestamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }
        break;
      case 'r':
        if ("resetTimer".equals(attributeName)) {
          readInResetTimer(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    /**
     * A null timerDiff keeps the Optional absent; 30 or "30" both set it to 30.
     */
    private void readInTimerDiff(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.timerDiff(in.nextInt());
      }
    }

    private void readInResetTimer(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextBoolean accepts only the true and false tokens; a quoted "true" throws
        // IllegalStateException.
        builder.resetTimer(in.nextBoolean());
      }
    }

    /**
     * nextLong reads a number or numeric string into a long; with no null branch, a JSON null
     * timestamp throws IllegalStateException.
     */
    private void readInTimestamp(JsonReader in, ImmutableCommit.Builder builder) throws IOException {
      builder.timestamp(in.nextLong());
    }
  }


  /**
   * Converts puzzle metadata: several required strings, a nullable title, width and height ints,
   * the printDotw value through the Integer adapter, two string lists and a list of Note objects
   * parsed by the Note adapter.
   */
  private static class PuzzleMetaTypeAdapter extends TypeAdapter<PuzzleMeta> {

    public final Integer printDotwTypeSample = null;
    public final Note notesTypeSample = null;
    private final TypeAdapter<Integer> printDotwTypeAdapter;
    private final TypeAdapter<Note> notesTypeAdapter;

    PuzzleMetaTypeAdapter(Gson gson) {
      // gson.getAdapter(Class) is used here; for these non-generic types it resolves the same
      // adapters as the TypeToken forms in other adapters.
      this.printDotwTypeAdapter = gson.getAdapter(Integer.class);
      this.notesTypeAdapter = gson.getAdapter(Note.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleMeta.class == type.getRawType()
          || ImmutablePuzzleMeta.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleMeta(out, value);
      }
    }

    @Override
    public PuzzleMeta read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleMeta(in);
    }

    private void writePuzzleMeta(JsonWriter out, PuzzleMeta instance) throws IOException {
      out.beginObject();
      out.name("formatType");
      out.value(instance.getFormatType());
      out.name("publishType");
      out.value(instance.getPublishType());
      {
        String $value = instance.getTitle();
        if ($value != null) {
          out.name("title");
          out.value($value);
        } else if (out.getSerializeNulls()) {
          out.name("title");
          out.nullValue();
        }
      }
      out.name("printDate");
      out.value(instance.getPrintDate());
      out.name("printDotw");
      // printDotw goes through the Integer adapter, so a null value is written as JSON null rather
      // than throwing on unboxing.
      printDotwTypeAdapter.write(out, instance.getPrintDotw());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("copyright");
      out.value(instance.getCopyright());
      out.name("height");
      out.value(instance.getHeight());
      out.name("width");
      out.value(instance.getWidth());
      {
        List<String> $list = instance.getLinks();
        out.name("links");
        out.beginArray();
        for (String $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      {
        List<String> $list = instance.getLayoutExtra();
        out.name("layoutExtra");
        out.beginArray();
        for (String $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      out.name("author");
      out.value(instance.getAuthor());
      {
        List<Note> $list = instance.getNotes();
        out.name("notes");
        out.beginArray();
        for (Note $elem : $list) {
          notesTypeAdapter.write(out, $elem);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Reads members in any order, so notes may come before width, and builds only after the
     * closing brace.
     */
    private PuzzleMeta readPuzzleMeta(JsonReader in) throws IOException {
      ImmutablePuzzleMeta.Builder builder = ImmutablePuzzleMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'p' has three candidates and 'l' two; exact equality still decides, so a name like
      // printDateX falls through and is skipped.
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

    /**
     * formatType, publishType and the other required strings use plain nextString; a JSON null in
     * any of them throws IllegalStateException.
     */
    private void readInFormatType(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String formatTypeValue = in.nextString();
      builder.formatType(formatTypeValue);
    }

    private void readInPublishType(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String publishTypeValue = in.nextString();
      builder.publishType(publishTypeValue);
    }

    /**
     * The null branch is what makes title nullable on read too: a null leaves builder.title
     * uncalled.
     */
    private void readInTitle(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String titleValue = in.nextString();
        builder.title(titleValue);
      }
    }

    private void readInPrintDate(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String printDateValue = in.nextString();
      builder.printDate(printDateValue);
    }

    /**
     * The Integer adapter returns null for a JSON null, and that null is passed straight to
     * builder.printDotw.
     */
    private void readInPrintDotw(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      Integer printDotwValue = printDotwTypeAdapter.read(in);
      builder.printDotw(printDotwValue);
    }

    private void readInEditor(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String editorValue = in.nextString();
      builder.editor(editorValue);
    }

    private void readInCopyright(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String copyrightValue = in.nextString();
      builder.copyright(copyrightValue);
    }

    /**
     * height and width use nextInt with no null branch; 15 and "15" both read as 15, while 15.5
     * throws NumberFormatException.
     */
    private void readInHeight(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      int heightValue = in.nextInt();
      builder.height(heightValue);
    }

    private void readInWidth(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      int widthValue = in.nextInt();
      builder.width(widthValue);
    }

    /**
     * links follows the array, null or single-value rule: {"links":"a"} yields ["a"], and a null
     * adds nothing.
     */
    private void readInLinks(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String linksItem = in.nextString();
          builder.addLinks(linksItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String linksItem = in.nextString();
        builder.addLinks(linksItem);
      }
    }

    /**
     * layoutExtra takes the same three shapes as links, each element read as a string.
     */
    private void readInLayoutExtra(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String layoutExtraItem = in.nextString();
          builder.addLayoutExtra(layoutExtraItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String layoutExtraItem = in.nextString();
        builder.addLayoutExtra(layoutExtraItem);
      }
    }

    private void readInAuthor(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String authorValue = in.nextString();
      builder.author(authorValue);
    }

    /**
     * notes elements are parsed by the Note adapter; a lone object rather than an array is taken
     * as a one-note list.
     */
    private void readInNotes(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Note notesItem = notesTypeAdapter.read(in);
          builder.addNotes(notesItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Note notesItem = notesTypeAdapter.read(in);
        builder.addNotes(notesItem);
      }
    }
  }

  /**
   * Converts a puzzle summary of one int id and six strings; the keys mix styles, with puzzleId in
   * camelCase and the rest in snake_case.
   */
  private static class PuzzleSummaryTypeAdapter extends TypeAdapter<PuzzleSummary> {

    PuzzleSummaryTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleSummary.class == type.getRawType()
          || ImmutablePuzzleSummary.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleSummary value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleSummary(out, value);
      }
    }

    @Override
    public PuzzleSummary read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleSummary(in);
    }

    /**
     * All seven members are written on every call; the id is written as a bare number.
     */
    private void writePuzzleSummary(JsonWriter out, PuzzleSummary instance) throws IOException {
      out.beginObject();
      out.name("puzzleId");
      out.value(instance.getPuzzleId());
      out.name("title");
      out.value(instance.getTitle());
      out.name("author");
      out.value(instance.getAuthor());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("format_type");
      out.value(instance.getFormatType());
      out.name("publish_type");
      out.value(instance.getPublishType());
      out.name("print_date");
      out.value(instance.getPrintDate());
      out.endObject();
    }

    /**
     * A new builder per object, closed by build after the last member is read.
     */
    private PuzzleSummary readPuzzleSummary(JsonReader in) throws IOException {
      ImmutablePuzzleSummary.Builder builder = ImmutablePuzzleSummary.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      // Three 'p' names share this branch, puzzleId among them; a snake_case puzzle_id would match
      // nothing here and be skipped, leaving the id unset.
      case 'p':
        if ("puzzleId".equals(attributeName)) {
          readInPuzzleId(in, builder);
          return;
        }
        if ("publish_type".equals(attributeName)) {
          readInPublishType(in, builder);
          return;
        }
        if ("print_date".equals(attributeName)) {
          readInPrintDate(in, builder);
          return;
        }
        break;
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
          return;
        }
        break;
      case 'a':
        if ("author".equals(attributeName)) {
          readInAuthor(in, builder);
          return;
        }
        break;
      case 'f':
        if ("format_type".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;
      case 'e':
        if ("editor".equals(attributeName)) {
          readInEditor(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * nextInt has no null branch: a missing puzzleId makes no builder call, but an explicit null
     * throws IllegalStateException.
     */
    private void readInPuzzleId(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      int puzzleIdValue = in.nextInt();
      builder.puzzleId(puzzleIdValue);
    }

    private void readInTitle(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String titleValue = in.nextString();
      builder.title(titleValue);
    }

    private void readInAuthor(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String authorValue = in.nextString();
      builder.author(authorValue);
    }

    private void readInEditor(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String editorValue = in.nextString();
      builder.editor(editorValue);
    }

    private void readInFormatType(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String formatTypeValue = in.nextString();
      builder.formatType(formatTypeValue);
    }

    private void readInPublishType(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String publishTypeValue = in.nextString();
      builder.publishType(publishTypeValue);
    }

    private void readInPrintDate(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String printDateValue = in.nextString();
      builder.printDate(printDateValue);
    }
  }

  /**
   * Converts the reply to a trial-store call: a status string and the XWD entitlement string, both
   * required.
   */
  private static class TrialStoreResponseTypeAdapter extends TypeAdapter<TrialStoreResponse> {

    TrialStoreResponseTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreResponse.class == type.getRawType()
          || ImmutableTrialStoreResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TrialStoreResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeTrialStoreResponse(out, value);
      }
    }

    @Override
    public TrialStoreResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readTrialStoreResponse(in);
    }

    /**
     * xwdEntitlement is written under XWD, the same key the Entitlements adapter uses for its
     * optional value of the same name.
     */
    private void writeTrialStoreResponse(JsonWriter out, TrialStoreResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.status());
      out.name("XWD");
      out.value(instance.xwdEntitlement());
      out.endObject();
    }

    private TrialStoreResponse readTrialStoreResponse(JsonReader in) throws IOException {
      ImmutableTrialStoreResponse.Builder builder = ImmutableTrialStoreResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Uppercase 'X' matches only XWD; a lowercase xwd goes to default and is skipped, leaving
      // xwdEntitlement unset.
      switch (attributeName.charAt(0)) {
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      case 'X':
        if ("XWD".equals(attributeName)) {
          readInXwdEntitlement(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String statusValue = in.nextString();
      builder.status(statusValue);
    }

    /**
     * Required string: a JSON null throws IllegalStateException from nextString.
     */
    private void readInXwdEntitlement(JsonReader in, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String xwdEntitlementValue = in.nextString();
      builder.xwdEntitlement(xwdEntitlementValue);
    }
  }

  /**
   * Converts the featured-games envelope: a status string and a FeaturedResults payload under
   * results, handled by its own adapter.
   */
  private static class FeaturedGamesResponseTypeAdapter extends TypeAdapter<FeaturedGamesResponse> {

    public final FeaturedResults featuredResultsTypeSample = null;
    private final TypeAdapter<FeaturedResults> featuredResultsTypeAdapter;

    FeaturedGamesResponseTypeAdapter(Gson gson) {
      // FeaturedResults is resolved once here and reused for every read and write.
      this.featuredResultsTypeAdapter = gson.getAdapter(FeaturedResults.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedGamesResponse.class == type.getRawType()
          || ImmutableFeaturedGamesResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FeaturedGamesResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFeaturedGamesResponse(out, value);
      }
    }

    @Override
    public FeaturedGamesResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFeaturedGamesResponse(in);
    }

    /**
     * The Java accessor is getFeaturedResults but the JSON key is results; readInFeaturedResults
     * maps the key back to the builder's featuredResults.
     */
    private void writeFeaturedGamesResponse(JsonWriter out, FeaturedGamesResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
      featuredResultsTypeAdapter.write(out, instance.getFeaturedResults());
      out.endObject();
    }

    private FeaturedGamesResponse readFeaturedGamesResponse(JsonReader in) throws IOException {
      ImmutableFeaturedGamesResponse.Builder builder = ImmutableFeaturedGamesResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFeaturedGamesResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 's' selects status and 'r' selects results; all other names are skipped.
      switch (attributeName.charAt(0)) {
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      case 'r':
        if ("results".equals(attributeName)) {
          readInFeaturedResults(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableFeaturedGamesResponse.Builder builder) throws IOException {
      String statusValue = in.nextString();
      builder.status(statusValue);
    }

    /**
     * A JSON null results member reaches the delegate, and whatever it returns goes straight to
     * builder.featuredResults.
     */
    private void readInFeaturedResults(JsonReader in, ImmutableFeaturedGamesResponse.Builder builder) throws IOException {
      FeaturedResults featuredResultsValue = featuredResultsTypeAdapter.read(in);
      builder.featuredResults(featuredResultsValue);
    }
  }

  /**
   * Converts a pack: int id, name, icon URL, lists of free puzzle dates and ids, and a list of
   * full GameResults puzzles, each written through the GameResults adapter.
   */
  private static class PackTypeAdapter extends TypeAdapter<Pack> {

    public final GameResults puzzlesTypeSample = null;
    private final TypeAdapter<GameResults> puzzlesTypeAdapter;

    PackTypeAdapter(Gson gson) {
      // The GameResults adapter carries each puzzle's metadata and data, so one pack may hold
      // whole puzzles.
      this.puzzlesTypeAdapter = gson.getAdapter(GameResults.class);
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
     * pack_id, name and icon_url come first, then the three lists, each emitted as an array even
     * when empty.
     */
    private void writePack(JsonWriter out, Pack instance) throws IOException {
      out.beginObject();
      out.name("pack_id");
      out.value(instance.packId());
      out.name("name");
      out.value(instance.name());
      out.name("icon_url");
      out.value(instance.iconURL());
      {
        List<String> $list = instance.freePuzzleDates();
        out.name("free_puzzle_dates");
        out.beginArray();
        for (String $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      {
        List<Integer> $list = instance.freePuzzleIds();
        out.name("free_puzzle_ids");
        out.beginArray();
        // Unboxing to int writes each id as a plain JSON number.
        for (int $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      {
        List<GameResults> $list = instance.puzzles();
        out.name("puzzles");
        out.beginArray();
        for (GameResults $elem : $list) {
          puzzlesTypeAdapter.write(out, $elem);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Members come in any order; the puzzles array may be read before the name.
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

    private void eachAttribute(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'p' separates pack_id from puzzles and 'f' separates the two free_puzzle lists, both by
      // full compare.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("pack_id".equals(attributeName)) {
          readInPackId(in, builder);
          return;
        }
        if ("puzzles".equals(attributeName)) {
          readInPuzzles(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'i':
        if ("icon_url".equals(attributeName)) {
          readInIconURL(in, builder);
          return;
        }
        break;
      case 'f':
        if ("free_puzzle_dates".equals(attributeName)) {
          readInFreePuzzleDates(in, builder);
          return;
        }
        if ("free_puzzle_ids".equals(attributeName)) {
          readInFreePuzzleIds(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * pack_id is a required int with no null branch.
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
     * Dates are kept as strings with no parsing; a single bare string becomes a one-element list.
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
     * Ids use nextInt, so {"free_puzzle_ids": 7} becomes [7], and a fractional 7.5 throws
     * NumberFormatException.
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
     * Each puzzles element is a full GameResults object; a bare object rather than an array adds
     * exactly one puzzle.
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
   * Converts the wrapper around one GameStateResults and a status string; results is written
   * before status, and the reader accepts either order.
   */
  private static class GameStateTypeAdapter extends TypeAdapter<GameState> {

    public final GameStateResults resultsTypeSample = null;
    private final TypeAdapter<GameStateResults> resultsTypeAdapter;

    GameStateTypeAdapter(Gson gson) {
      // The GameStateResults adapter resolved here does the board and commits work for the nested
      // object.
      this.resultsTypeAdapter = gson.getAdapter(GameStateResults.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return GameState.class == type.getRawType()
          || ImmutableGameState.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GameState instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeGameState(out, instance);
      }
    }

    @Override
    public GameState read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameState(in);
    }

    /**
     * Both members are written on every call; a null results is left to the delegate's write.
     */
    private void writeGameState(JsonWriter out, GameState instance) throws IOException {
      out.beginObject();
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.name("status");
      out.value(instance.getStatus());
      out.endObject();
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
     * The switch has no default label; an unmatched name, under any first letter, reaches
     * skipValue below.
     */
    private void eachAttribute(JsonReader in, ImmutableGameState.Builder builder)
        throws IOException {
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
      }
      in.skipValue();
    }

    /**
     * results is handed over whole, so its nested parsing happens in the adapter Gson returned for
     * GameStateResults.
     */
    private void readInResults(JsonReader in, ImmutableGameState.Builder builder)
        throws IOException {
      GameStateResults resultsInstance = resultsTypeAdapter.read(in);
      builder.results(resultsInstance);
    }

    /**
     * status has no null branch; a JSON null throws IllegalStateException.
     */
    private void readInStatus(JsonReader in, ImmutableGameState.Builder builder)
        throws IOException {
      builder.status(in.nextString());
    }
  }

  /**
   * Converts one puzzle record: puzzle_id and version ints, a required puzzle_meta object through
   * the PuzzleMeta adapter and a nullable puzzle_data object through Gson's PuzzleData adapter.
   */
  private static class GameResultsTypeAdapter extends TypeAdapter<GameResults> {

    public final PuzzleMeta puzzleMetaTypeSample = null;
    private final TypeAdapter<PuzzleMeta> puzzleMetaTypeAdapter;
    public final PuzzleData puzzleDataTypeSample = null;
    private final TypeAdapter<PuzzleData> puzzleDataTypeAdapter;

    GameResultsTypeAdapter(Gson gson) {
      this.puzzleMetaTypeAdapter = gson.getAdapter(PuzzleMeta.class);
      // PuzzleData is not among the types this factory adapts, so its adapter comes from whatever
      // else the Gson instance provides for it.
      this.puzzleDataTypeAdapter = gson.getAdapter(PuzzleData.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return GameResults.class == type.getRawType()
          || ImmutableGameResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GameResults instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeGameResults(out, instance);
      }
    }

    @Override
    public GameResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameResults(in);
    }

    /**
     * puzzle_id, version and puzzle_meta are written on every call; puzzle_data alone is tested
     * for null.
     */
    private void writeGameResults(JsonWriter out, GameResults instance) throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(instance.getPuzzleId());
      out.name("version");
      out.value(instance.getVersion());
      out.name("puzzle_meta");
      puzzleMetaTypeAdapter.write(out, instance.getPuzzleMeta());
      // puzzle_data is nullable rather than Optional: a null leaves the key out unless
      // serializeNulls is on.
      PuzzleData puzzleDataValue = instance.getPuzzleData();
      if (puzzleDataValue != null) {
        out.name("puzzle_data");
        puzzleDataTypeAdapter.write(out, puzzleDataValue);
      } else if (out.getSerializeNulls()) {
        out.name("puzzle_data");
        out.nullValue();
      }
      out.endObject();
    }

    private GameResults readGameResults(JsonReader in) throws IOException {
      ImmutableGameResults.Builder builder = ImmutableGameResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGameResults.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // 'p' holds three names and 'v' one; no default label, so everything else is skipped after
      // the switch.
      switch (attributeName.charAt(0)) {
        case 'p':
          if ("puzzle_id".equals(attributeName)) {
            readInPuzzleId(in, builder);
            return;
          }
          if ("puzzle_meta".equals(attributeName)) {
            readInPuzzleMeta(in, builder);
            return;
          }
          if ("puzzle_data".equals(attributeName)) {
            readInPuzzleData(in, builder);
            return;
          }
          break;
        case 'v':
          if ("version".equals(attributeName)) {
            readInVersion(in, builder);
            return;
          }
          break;
      }
      in.skipValue();
    }

    /**
     * Both ints are read with nextInt; a version of 3 or "3" gives 3.
     */
    private void readInPuzzleId(JsonReader in, ImmutableGameResults.Builder builder) throws IOException {
      builder.puzzleId(in.nextInt());
    }

    private void readInVersion(JsonReader in, ImmutableGameResults.Builder builder) throws IOException {
      builder.version(in.nextInt());
    }

    /**
     * puzzle_meta goes to the delegate without a null test, so a JSON null reaches
     * builder.puzzleMeta as whatever the delegate returns.
     */
    private void readInPuzzleMeta(JsonReader in, ImmutableGameResults.Builder builder)
        throws IOException {
      PuzzleMeta puzzleMetaInstance = puzzleMetaTypeAdapter.read(in);
      builder.puzzleMeta(puzzleMetaInstance);
    }

    /**
     * A JSON null leaves puzzleData unset; any other token is parsed by the PuzzleData adapter.
     */
    private void readInPuzzleData(JsonReader in, ImmutableGameResults.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        PuzzleData puzzleDataInstance = puzzleDataTypeAdapter.read(in);
        builder.puzzleData(puzzleDataInstance);
      }
    }
  }

  /**
   * Converts the latest featured puzzles: two lists of FeaturedPuzzle stored under the singular
   * keys daily and mini.
   */
  private static class FeaturedLatestPuzzlesTypeAdapter extends TypeAdapter<FeaturedLatestPuzzles> {

    public final FeaturedPuzzle dailiesTypeSample = null;
    private final TypeAdapter<FeaturedPuzzle> dailiesTypeAdapter;
    public final FeaturedPuzzle minisTypeSample = null;
    private final TypeAdapter<FeaturedPuzzle> minisTypeAdapter;

    FeaturedLatestPuzzlesTypeAdapter(Gson gson) {
      // Both lists use Gson's FeaturedPuzzle adapter; the separate fields only name which list
      // each one serves.
      this.dailiesTypeAdapter = gson.getAdapter(FeaturedPuzzle.class);
      this.minisTypeAdapter = gson.getAdapter(FeaturedPuzzle.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedLatestPuzzles.class == type.getRawType()
          || ImmutableFeaturedLatestPuzzles.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FeaturedLatestPuzzles instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeFeaturedLatestPuzzles(out, instance);
      }
    }

    @Override
    public FeaturedLatestPuzzles read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFeaturedLatestPuzzles(in);
    }

    private void writeFeaturedLatestPuzzles(JsonWriter out, FeaturedLatestPuzzles instance)
        throws IOException {
      // dailies is written under daily and minis under mini; the reader maps the same singular
      // keys back to the plural builder methods.
      out.beginObject();
      {
        List<FeaturedPuzzle> dailiesElements = instance.dailies();
        out.name("daily");
        out.beginArray();
        for (FeaturedPuzzle dailiesElement : dailiesElements) {
          dailiesTypeAdapter.write(out, dailiesElement);
        }
        out.endArray();
      }
      {
        List<FeaturedPuzzle> minisElements = instance.minis();
        out.name("mini");
        out.beginArray();
        for (FeaturedPuzzle minisElement : minisElements) {
          minisTypeAdapter.write(out, minisElement);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Builds after reading all members; a missing daily or mini member makes no add calls for that
     * list.
     */
    private FeaturedLatestPuzzles readFeaturedLatestPuzzles(JsonReader in) throws IOException {
      ImmutableFeaturedLatestPuzzles.Builder builder = ImmutableFeaturedLatestPuzzles.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFeaturedLatestPuzzles.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Only 'd' and 'm' have candidates, and there is no default label; plural spellings such as
      // dailies are skipped.
      switch (attributeName.charAt(0)) {
        case 'd':
          if ("daily".equals(attributeName)) {
            readInDailies(in, builder);
            return;
          }
          break;
        case 'm':
          if ("mini".equals(attributeName)) {
            readInMinis(in, builder);
            return;
          }
          break;
      }
      in.skipValue();
    }

    /**
     * Accepts an array, a null, or one bare object for daily; {"daily":{...}} yields one entry.
     */
    private void readInDailies(JsonReader in, ImmutableFeaturedLatestPuzzles.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
    
            FeaturedPuzzle dailiesElement = dailiesTypeAdapter.read(in);
            builder.addDailies(dailiesElement);
          
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
    
          FeaturedPuzzle dailiesElement = dailiesTypeAdapter.read(in);
          builder.addDailies(dailiesElement);
        
      }
    }

    /**
     * Same three shapes for mini, each element parsed as a FeaturedPuzzle.
     */
    private void readInMinis(JsonReader in, ImmutableFeaturedLatestPuzzles.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
    
            FeaturedPuzzle minisElement = minisTypeAdapter.read(in);
            builder.addMinis(minisElement);
          
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
    
          FeaturedPuzzle minisElement = minisTypeAdapter.read(in);
          builder.addMinis(minisElement);
        
      }
    }
  }

  /**
   * Converts the product catalogue results: a list of PackMeta under packs and a list of
   * Subscription under subscriptions.
   */
  private static class ProductListResultsTypeAdapter extends TypeAdapter<ProductListResults> {

    public final PackMeta packMetasTypeSample = null;
    private final TypeAdapter<PackMeta> packMetasTypeAdapter;
    public final Subscription subscriptionsTypeSample = null;
    private final TypeAdapter<Subscription> subscriptionsTypeAdapter;

    ProductListResultsTypeAdapter(Gson gson) {
      this.packMetasTypeAdapter = gson.getAdapter(PackMeta.class);
      this.subscriptionsTypeAdapter = gson.getAdapter(Subscription.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return ProductListResults.class == type.getRawType()
          || ImmutableProductListResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProductListResults instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeProductListResults(out, instance);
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

    private void writeProductListResults(JsonWriter out, ProductListResults instance)
        throws IOException {
      // getPackMetas is written under packs, the key that readInPackMetas is bound to below.
      out.beginObject();
      {
        List<PackMeta> packMetasElements = instance.getPackMetas();
        out.name("packs");
        out.beginArray();
        for (PackMeta packMetasElement : packMetasElements) {
          packMetasTypeAdapter.write(out, packMetasElement);
        }
        out.endArray();
      }
      {
        List<Subscription> subscriptionsElements = instance.getSubscriptions();
        out.name("subscriptions");
        out.beginArray();
        for (Subscription subscriptionsElement : subscriptionsElements) {
          subscriptionsTypeAdapter.write(out, subscriptionsElement);
        }
        out.endArray();
      }
      out.endObject();
    }

    private ProductListResults readProductListResults(JsonReader in) throws IOException {
      ImmutableProductListResults.Builder builder = ImmutableProductListResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableProductListResults.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // 'p' selects packs and 's' subscriptions; with no default label, any other name drops to
      // skipValue.
      switch (attributeName.charAt(0)) {
        case 'p':
          if ("packs".equals(attributeName)) {
            readInPackMetas(in, builder);
            return;
          }
          break;
        case 's':
          if ("subscriptions".equals(attributeName)) {
            readInSubscriptions(in, builder);
            return;
          }
          break;
      }
      in.skipValue();
    }

    /**
     * PackMeta entries accept an array, a null that adds nothing, or one object that becomes a
     * one-element list.
     */
    private void readInPackMetas(JsonReader in, ImmutableProductListResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
    
            PackMeta packMetasElement = packMetasTypeAdapter.read(in);
            builder.addPackMetas(packMetasElement);
          
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
    
          PackMeta packMetasElement = packMetasTypeAdapter.read(in);
          builder.addPackMetas(packMetasElement);
        
      }
    }

    /**
     * subscriptions follow the same rule, each element parsed by the Subscription adapter.
     */
    private void readInSubscriptions(JsonReader in, ImmutableProductListResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
    
            Subscription subscriptionsElement = subscriptionsTypeAdapter.read(in);
            builder.addSubscriptions(subscriptionsElement);
          
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
    
          Subscription subscriptionsElement = subscriptionsTypeAdapter.read(in);
          builder.addSubscriptions(subscriptionsElement);
        
      }
    }
  }

  /**
   * Converts the validation part of a trial-store request: two required strings, data and
   * puzzleid, the latter keyed in lowercase.
   */
  private static class TrialStoreRequestValidationTypeAdapter extends TypeAdapter<TrialStoreRequestValidation> {

    TrialStoreRequestValidationTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreRequestValidation.class == type.getRawType()
          || ImmutableTrialStoreRequestValidation.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TrialStoreRequestValidation instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeTrialStoreRequestValidation(out, instance);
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

    private void writeTrialStoreRequestValidation(JsonWriter out, TrialStoreRequestValidation instance)
        throws IOException {
      // Both members are written on every call; a null string becomes a JSON null through
      // JsonWriter.value(String).
      out.beginObject();
      out.name("data");
      out.value(instance.data());
      out.name("puzzleid");
      out.value(instance.puzzleid());
      out.endObject();
    }

    private TrialStoreRequestValidation readTrialStoreRequestValidation(JsonReader in) throws IOException {
      ImmutableTrialStoreRequestValidation.Builder builder = ImmutableTrialStoreRequestValidation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // 'd' and 'p' each have one candidate; a camelCase puzzleId does not match the lowercase
      // literal and is skipped.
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
      }
      in.skipValue();
    }

    /**
     * Both readers are plain nextString, so a JSON null in either throws IllegalStateException.
     */
    private void readInData(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      builder.data(in.nextString());
    }

    private void readInPuzzleid(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      builder.puzzleid(in.nextString());
    }
  }

  /**
   * Converts a trial update reply: a status string and a list of result strings.
   */
  private static class UpdateTrialResponseTypeAdapter extends TypeAdapter<UpdateTrialResponse> {

    UpdateTrialResponseTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return UpdateTrialResponse.class == type.getRawType()
          || ImmutableUpdateTrialResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, UpdateTrialResponse instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeUpdateTrialResponse(out, instance);
      }
    }

    @Override
    public UpdateTrialResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readUpdateTrialResponse(in);
    }

    private void writeUpdateTrialResponse(JsonWriter out, UpdateTrialResponse instance)
        throws IOException {
      // results is always written as an array, empty or not.
      out.beginObject();
      out.name("status");
      out.value(instance.status());
      {
        List<String> resultsElements = instance.results();
        out.name("results");
        out.beginArray();
        for (String resultsElement : resultsElements) {
          out.value(resultsElement);
        }
        out.endArray();
      }
      out.endObject();
    }

    private UpdateTrialResponse readUpdateTrialResponse(JsonReader in) throws IOException {
      ImmutableUpdateTrialResponse.Builder builder = ImmutableUpdateTrialResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableUpdateTrialResponse.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Only 'r' and 's' lead to readers; all else is skipped.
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
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableUpdateTrialResponse.Builder builder)
        throws IOException {
      builder.status(in.nextString());
    }

    /**
     * results accepts an array of strings, a null, or one string; {"results":"ok"} becomes ["ok"].
     */
    private void readInResults(JsonReader in, ImmutableUpdateTrialResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
    
            builder.addResults(in.nextString());
          
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
    
          builder.addResults(in.nextString());
        
      }
    }
  }


  /**
   * Converts the games hub listing: eight lists of PuzzleSummary, each under its own key, plus
   * entitlement and status strings.
   */
  private static class GamesHubPuzzlesResultsTypeAdapter extends TypeAdapter<GamesHubPuzzlesResults> {
    private final TypeAdapter<PuzzleSummary> freePuzzlesTypeAdapter;
    public final PuzzleSummary freePuzzlesTypeSample = null;
    private final TypeAdapter<PuzzleSummary> miniPuzzlesTypeAdapter;
    public final PuzzleSummary miniPuzzlesTypeSample = null;
    private final TypeAdapter<PuzzleSummary> dailyPuzzlesTypeAdapter;
    public final PuzzleSummary dailyPuzzlesTypeSample = null;
    private final TypeAdapter<PuzzleSummary> weeklyPuzzlesTypeAdapter;
    public final PuzzleSummary weeklyPuzzlesTypeSample = null;
    private final TypeAdapter<PuzzleSummary> varietyPuzzlesTypeAdapter;
    public final PuzzleSummary varietyPuzzlesTypeSample = null;
    private final TypeAdapter<PuzzleSummary> bonusPuzzleTypeAdapter;
    public final PuzzleSummary bonusPuzzleTypeSample = null;
    private final TypeAdapter<PuzzleSummary> tipsAndTricksMiniPuzzlesTypeAdapter;
    public final PuzzleSummary tipsAndTricksMiniPuzzlesTypeSample = null;
    private final TypeAdapter<PuzzleSummary> freeMiniFromArchiveTypeAdapter;
    public final PuzzleSummary freeMiniFromArchiveTypeSample = null;

    GamesHubPuzzlesResultsTypeAdapter(Gson gson) {
      // All eight fields resolve the same PuzzleSummary type; keeping one field per list lets each
      // read and write path name its own adapter.
      this.freePuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.miniPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.dailyPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.weeklyPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.varietyPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.bonusPuzzleTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.tipsAndTricksMiniPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.freeMiniFromArchiveTypeAdapter = gson.getAdapter(PuzzleSummary.class);
    }

    @SuppressWarnings("unused")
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
     * Writes the {@link GamesHubPuzzlesResults} object to the provided JsonWriter.
     *
     * @param instance The {@link GamesHubPuzzlesResults} object to serialize
     * @param out The JsonWriter to write to
     * @throws IOException if unable to write to the JsonWriter
     */
    private void writeGamesHubPuzzlesResults(JsonWriter out, GamesHubPuzzlesResults instance) throws IOException {
      // Keys mix singular and plural forms (mini_puzzle, daily_puzzle, bonus_puzzle beside
      // free_puzzles, weekly_puzzles and the rest); each must match the reader's literal exactly,
      // or that list gets no elements when read back.
      out.beginObject();
      List<PuzzleSummary> freePuzzlesElements = instance.getFreePuzzles();
      {
        out.name("free_puzzles");
        out.beginArray();
        for (PuzzleSummary e: freePuzzlesElements) {
          freePuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> miniPuzzlesElements = instance.getMiniPuzzles();
      {
        out.name("mini_puzzle");
        out.beginArray();
        for (PuzzleSummary e: miniPuzzlesElements) {
          miniPuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> dailyPuzzlesElements = instance.getDailyPuzzles();
      {
        out.name("daily_puzzle");
        out.beginArray();
        for (PuzzleSummary e: dailyPuzzlesElements) {
          dailyPuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> weeklyPuzzlesElements = instance.getWeeklyPuzzles();
      {
        out.name("weekly_puzzles");
        out.beginArray();
        for (PuzzleSummary e: weeklyPuzzlesElements) {
          weeklyPuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> varietyPuzzlesElements = instance.getVarietyPuzzles();
      {
        out.name("variety_puzzles");
        out.beginArray();
        for (PuzzleSummary e: varietyPuzzlesElements) {
          varietyPuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> bonusPuzzleElements = instance.getBonusPuzzle();
      {
        out.name("bonus_puzzle");
        out.beginArray();
        for (PuzzleSummary e: bonusPuzzleElements) {
          bonusPuzzleTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> tipsAndTricksMiniPuzzlesElements = instance.getTipsAndTricksMiniPuzzles();
      {
        out.name("tips_and_tricks_mini_puzzles");
        out.beginArray();
        for (PuzzleSummary e: tipsAndTricksMiniPuzzlesElements) {
          tipsAndTricksMiniPuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> freeMiniFromArchiveElements = instance.getFreeMiniFromArchive();
      {
        out.name("free_mini_from_archive");
        out.beginArray();
        for (PuzzleSummary e: freeMiniFromArchiveElements) {
          freeMiniFromArchiveTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      // entitlement and status are written last, after the eight arrays, on every call.
      out.name("entitlement");
      out.value(instance.getEntitlement());

      out.name("status");
      out.value(instance.getStatus());
      out.endObject();
    }

    /**
     * Reads a {@link GamesHubPuzzlesResults} object from the provided JsonReader.
     *
     * @param in The JsonReader to read from
     * @return instance The {@link GamesHubPuzzlesResults} object representing the same data in
     *         the JSON being read
     * @throws IOException if unable to read from the JsonReader
     */
    private GamesHubPuzzlesResults readGamesHubPuzzlesResults(JsonReader in) throws IOException {
      // A new builder per object means nothing carries over between successive reads through this
      // adapter.
      ImmutableGamesHubPuzzlesResults.Builder builder = ImmutableGamesHubPuzzlesResults.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'f' tells free_puzzles from free_mini_from_archive by exact compare; every other first
      // letter has one candidate.
      switch (attributeName.charAt(0)) {

      case 'b':
        if ("bonus_puzzle".equals(attributeName)) {
          readInBonusPuzzle(in, builder);
          return;
        }
        break;
      case 'd':
        if ("daily_puzzle".equals(attributeName)) {
          readInDailyPuzzles(in, builder);
          return;
        }
        break;
      case 'e':
        if ("entitlement".equals(attributeName)) {
          readInEntitlement(in, builder);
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
      case 'm':
        if ("mini_puzzle".equals(attributeName)) {
          readInMiniPuzzles(in, builder);
          return;
        }
        break;
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      case 't':
        if ("tips_and_tricks_mini_puzzles".equals(attributeName)) {
          readInTipsAndTricksMiniPuzzles(in, builder);
          return;
        }
        break;
      case 'v':
        if ("variety_puzzles".equals(attributeName)) {
          readInVarietyPuzzles(in, builder);
          return;
        }
        break;
      case 'w':
        if ("weekly_puzzles".equals(attributeName)) {
          readInWeeklyPuzzles(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * The null test is nested in the else branch, but the result is the same as in the other list
     * readers: an array adds each element, a null adds none, and one object adds one.
     */
    private void readInFreePuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = freePuzzlesTypeAdapter.read(in);
          builder.addFreePuzzles(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = freePuzzlesTypeAdapter.read(in);
          builder.addFreePuzzles(element);
        }
      }
    }

    /**
     * The mini_puzzle list follows the same three shapes as free_puzzles.
     */
    private void readInMiniPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = miniPuzzlesTypeAdapter.read(in);
          builder.addMiniPuzzles(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = miniPuzzlesTypeAdapter.read(in);
          builder.addMiniPuzzles(element);
        }
      }
    }

    private void readInDailyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = dailyPuzzlesTypeAdapter.read(in);
          builder.addDailyPuzzles(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = dailyPuzzlesTypeAdapter.read(in);
          builder.addDailyPuzzles(element);
        }
      }
    }

    private void readInWeeklyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = weeklyPuzzlesTypeAdapter.read(in);
          builder.addWeeklyPuzzles(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = weeklyPuzzlesTypeAdapter.read(in);
          builder.addWeeklyPuzzles(element);
        }
      }
    }

    private void readInVarietyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = varietyPuzzlesTypeAdapter.read(in);
          builder.addVarietyPuzzles(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = varietyPuzzlesTypeAdapter.read(in);
          builder.addVarietyPuzzles(element);
        }
      }
    }

    /**
     * bonus_puzzle is singular in JSON but still read as a list; a lone object gives a one-element
     * list.
     */
    private void readInBonusPuzzle(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = bonusPuzzleTypeAdapter.read(in);
          builder.addBonusPuzzle(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = bonusPuzzleTypeAdapter.read(in);
          builder.addBonusPuzzle(element);
        }
      }
    }

    private void readInTipsAndTricksMiniPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = tipsAndTricksMiniPuzzlesTypeAdapter.read(in);
          builder.addTipsAndTricksMiniPuzzles(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = tipsAndTricksMiniPuzzlesTypeAdapter.read(in);
          builder.addTipsAndTricksMiniPuzzles(element);
        }
      }
    }

    private void readInFreeMiniFromArchive(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = freeMiniFromArchiveTypeAdapter.read(in);
          builder.addFreeMiniFromArchive(element);
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = freeMiniFromArchiveTypeAdapter.read(in);
          builder.addFreeMiniFromArchive(element);
        }
      }
    }

    /**
     * entitlement and status are plain required strings read with nextString.
     */
    private void readInEntitlement(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      builder.entitlement(in.nextString());
    }

    private void readInStatus(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      builder.status(in.nextString());
    }
  }

  /**
   * Converts a one-member object holding displayName.
   */
  private static class MergeAcrossDownTypeAdapter extends TypeAdapter<MergeAcrossDown> {
    MergeAcrossDownTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unused")
    static boolean adapts(TypeToken<?> type) {
      return MergeAcrossDown.class == type.getRawType()
          || ImmutableMergeAcrossDown.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MergeAcrossDown value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMergeAcrossDown(out, value);
      }
    }

    @Override
    public MergeAcrossDown read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMergeAcrossDown(in);
    }

    /**
     * Writes the {@link MergeAcrossDown} object to the provided JsonWriter.
     *
     * @param instance The {@link MergeAcrossDown} object to serialize
     * @param out The JsonWriter to write to
     * @throws IOException if unable to write to the JsonWriter
     */
    private void writeMergeAcrossDown(JsonWriter out, MergeAcrossDown instance) throws IOException {
      // Always writes exactly {"displayName": ...}; a null name becomes a JSON null through
      // JsonWriter.value(String).
      out.beginObject();
      out.name("displayName");
      out.value(instance.getDisplayName());
      out.endObject();
    }

    /**
     * Reads a {@link MergeAcrossDown} object from the provided JsonReader.
     *
     * @param in The JsonReader to read from
     * @return instance The {@link MergeAcrossDown} object representing the same data in
     *         the JSON being read
     * @throws IOException if unable to read from the JsonReader
     */
    private MergeAcrossDown readMergeAcrossDown(JsonReader in) throws IOException {
      ImmutableMergeAcrossDown.Builder builder = ImmutableMergeAcrossDown.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMergeAcrossDown.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Only names starting with 'd' are tested, and only displayName matches.
      switch (attributeName.charAt(0)) {

      case 'd':
        if ("displayName".equals(attributeName)) {
          readInDisplayName(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * A JSON null displayName throws IllegalStateException from nextString.
     */
    private void readInDisplayName(JsonReader in, ImmutableMergeAcrossDown.Builder builder) throws IOException {
      builder.displayName(in.nextString());
    }
  }

  /**
   * Converts pack metadata: an optional forPurchase flag, product id, icon URL, free date and id
   * lists, name, puzzle count, and premium and availability flags.
   */
  private static class PackMetaTypeAdapter extends TypeAdapter<PackMeta> {
    PackMetaTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unused")
    static boolean adapts(TypeToken<?> type) {
      return PackMeta.class == type.getRawType()
          || ImmutablePackMeta.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PackMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePackMeta(out, value);
      }
    }

    @Override
    public PackMeta read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPackMeta(in);
    }

    /**
     * Writes the {@link PackMeta} object to the provided JsonWriter.
     *
     * @param instance The {@link PackMeta} object to serialize
     * @param out The JsonWriter to write to
     * @throws IOException if unable to write to the JsonWriter
     */
    private void writePackMeta(JsonWriter out, PackMeta instance) throws IOException {
      out.beginObject();
      // forPurchase is Optional<Boolean>; absent means the key is left out, or null under
      // serializeNulls, while premium and isAvailableForPurchase are written on every call.
      Optional<Boolean> forPurchaseOptional = instance.forPurchase();
      if (forPurchaseOptional.isPresent()) {
        out.name("forPurchase");
        boolean forPurchaseValue = forPurchaseOptional.get();
        out.value(forPurchaseValue);
      } else if (out.getSerializeNulls()) {
        out.name("forPurchase");
        out.nullValue();
      }

      // productId is stored under iap_product_id, the key the reader maps back to readInProductId.
      out.name("iap_product_id");
      out.value(instance.productId());

      out.name("icon_url");
      out.value(instance.iconURL());

      List<String> freePuzzleDatesElements = instance.freePuzzleDates();
      {
        out.name("free_puzzle_dates");
        out.beginArray();
        for (String e: freePuzzleDatesElements) {
          out.value(e);
        }
        out.endArray();
      }

      List<Integer> freePuzzleIdsElements = instance.freePuzzleIds();
      {
        out.name("free_puzzle_ids");
        out.beginArray();
        for (int e: freePuzzleIdsElements) {
          out.value(e);
        }
        out.endArray();
      }

      out.name("name");
      out.value(instance.name());

      out.name("num_puzzles");
      out.value(instance.numPuzzles());

      out.name("premium");
      out.value(instance.premium());

      out.name("isAvailableForPurchase");
      out.value(instance.isAvailableForPurchase());
      out.endObject();
    }

    /**
     * Reads a {@link PackMeta} object from the provided JsonReader.
     *
     * @param in The JsonReader to read from
     * @return instance The {@link PackMeta} object representing the same data in
     *         the JSON being read
     * @throws IOException if unable to read from the JsonReader
     */
    private PackMeta readPackMeta(JsonReader in) throws IOException {
      ImmutablePackMeta.Builder builder = ImmutablePackMeta.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'i' covers three names, the camelCase isAvailableForPurchase beside the snake_case keys;
      // 'f' and 'n' hold three and two.
      switch (attributeName.charAt(0)) {

      case 'f':
        if ("forPurchase".equals(attributeName)) {
          readInForPurchase(in, builder);
          return;
        }
        if ("free_puzzle_dates".equals(attributeName)) {
          readInFreePuzzleDates(in, builder);
          return;
        }
        if ("free_puzzle_ids".equals(attributeName)) {
          readInFreePuzzleIds(in, builder);
          return;
        }
        break;
      case 'i':
        if ("iap_product_id".equals(attributeName)) {
          readInProductId(in, builder);
          return;
        }
        if ("icon_url".equals(attributeName)) {
          readInIconURL(in, builder);
          return;
        }
        if ("isAvailableForPurchase".equals(attributeName)) {
          readInIsAvailableForPurchase(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        if ("num_puzzles".equals(attributeName)) {
          readInNumPuzzles(in, builder);
          return;
        }
        break;
      case 'p':
        if ("premium".equals(attributeName)) {
          readInPremium(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    /**
     * A JSON null forPurchase keeps the Optional absent; true or false sets it.
     */
    private void readInForPurchase(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.forPurchase(in.nextBoolean());
      }
    }

    private void readInProductId(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.productId(in.nextString());
    }

    private void readInIconURL(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.iconURL(in.nextString());
    }

    /**
     * Dates accept an array, null or one string; "d1" alone yields ["d1"].
     */
    private void readInFreePuzzleDates(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzleDates(in.nextString());
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addFreePuzzleDates(in.nextString());
        }
      }
    }

    private void readInFreePuzzleIds(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzleIds(in.nextInt());
        }
        in.endArray();
      } else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addFreePuzzleIds(in.nextInt());
        }
      }
    }

    private void readInName(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.name(in.nextString());
    }

    /**
     * num_puzzles is a required int; 20 or "20" parse, and null throws IllegalStateException.
     */
    private void readInNumPuzzles(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.numPuzzles(in.nextInt());
    }

    private void readInPremium(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.premium(in.nextBoolean());
    }

    /**
     * Both required flags use nextBoolean, which rejects strings and null.
     */
    private void readInIsAvailableForPurchase(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.isAvailableForPurchase(in.nextBoolean());
    }
  }


  /**
   * Converts the pack verification reply: a status string and a PackVerifyResults object under
   * results.
   */
  private static class PackVerifyResponseTypeAdapter extends TypeAdapter<PackVerifyResponse> {
    public final PackVerifyResults resultsTypeSample = null;
    private final TypeAdapter<PackVerifyResults> resultsTypeAdapter;

    PackVerifyResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PackVerifyResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return PackVerifyResponse.class == type.getRawType() || ImmutablePackVerifyResponse.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, PackVerifyResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePackVerifyResponse(out, value);
      }
    }

    /**
     * Returns null for a JSON null, else the parsed object; the local starts as null so one return
     * covers both paths.
     */
    @Override public PackVerifyResponse read(JsonReader in) throws IOException {
      PackVerifyResponse value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {value = readPackVerifyResponse(in);
      }
      return value;
    }

    /**
     * status and results are both written on every call; results goes through the delegate.
     */
    private void writePackVerifyResponse(JsonWriter out, PackVerifyResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
        resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    private PackVerifyResponse readPackVerifyResponse(JsonReader in) throws IOException {
      ImmutablePackVerifyResponse.Builder builder = ImmutablePackVerifyResponse.builder();

      in.beginObject();
      while (in.hasNext()) {eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePackVerifyResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The default label sits on the closing brace line with no statements, so any unmatched name
      // reaches skipValue.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("results".equals(attributeName)) {
          readInResults(in, builder); return;
        }break;
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder); return;
        }break;
      default:
}      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutablePackVerifyResponse.Builder builder) throws IOException {

        builder.status(in.nextString());
    }

    /**
     * results goes to the delegate without a null test; its return value, null included, is passed
     * to builder.results.
     */
    private void readInResults(JsonReader in, ImmutablePackVerifyResponse.Builder builder) throws IOException {

      PackVerifyResults value = resultsTypeAdapter.read(in);
      builder.results(value);
    }

  }

  /**
   * Converts a game state update: boxed Long and Boolean fields that may be null, a board of
   * strings, a list of Commit objects, and required id, epoch, deviceId and now.
   */
  private static class GameStateUpdateTypeAdapter extends TypeAdapter<GameStateUpdate> {
    public final Long lastUpdateTimeTypeSample = null;
    public final Long timeElapsedTypeSample = null;
    public final Long firstOpenedTypeSample = null;
    public final Boolean solvedTypeSample = null;
    public final Boolean isEligibleTypeSample = null;
    public final Boolean isPuzzleInfoReadTypeSample = null;
    public final Boolean isUnmergedTypeSample = null;
    public final Long firstSolvedTypeSample = null;
    public final Commit commitsTypeSample = null;
    public final Long firstCheckedTypeSample = null;
    public final Long firstClearedTypeSample = null;
    public final Long firstRevealedTypeSample = null;
    public final Long firstTimerResetTypeSample = null;
    private final TypeAdapter<Long> lastUpdateTimeTypeAdapter;
    private final TypeAdapter<Long> timeElapsedTypeAdapter;
    private final TypeAdapter<Long> firstOpenedTypeAdapter;
    private final TypeAdapter<Boolean> solvedTypeAdapter;
    private final TypeAdapter<Boolean> isEligibleTypeAdapter;
    private final TypeAdapter<Boolean> isPuzzleInfoReadTypeAdapter;
    private final TypeAdapter<Boolean> isUnmergedTypeAdapter;
    private final TypeAdapter<Long> firstSolvedTypeAdapter;
    private final TypeAdapter<Commit> commitsTypeAdapter;
    private final TypeAdapter<Long> firstCheckedTypeAdapter;
    private final TypeAdapter<Long> firstClearedTypeAdapter;
    private final TypeAdapter<Long> firstRevealedTypeAdapter;
    private final TypeAdapter<Long> firstTimerResetTypeAdapter;

    GameStateUpdateTypeAdapter(Gson gson) {
      // Each boxed field gets its own adapter from Gson; the Long and Boolean adapters write null
      // as JSON null and read numbers or booleans into boxed values.
      this.lastUpdateTimeTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.timeElapsedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstOpenedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.solvedTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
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
      return GameStateUpdate.class == type.getRawType() || ImmutableGameStateUpdate.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, GameStateUpdate value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGameStateUpdate(out, value);
      }
    }

    /**
     * Same shape as the other readers: a JSON null gives null, anything else is parsed as an
     * object.
     */
    @Override public GameStateUpdate read(JsonReader in) throws IOException {
      GameStateUpdate value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {value = readGameStateUpdate(in);
      }
      return value;
    }

    private void writeGameStateUpdate(JsonWriter out, GameStateUpdate instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      // Nullable fields use a null test rather than Optional: with serializeNulls off, an update
      // with only lastUpdateTime set leaves out timeElapsed, firstOpened and the other unset
      // fields.
      Long lastUpdateTimeValue = instance.getLastUpdateTime();
      if (lastUpdateTimeValue != null) {
        out.name("lastUpdateTime");
        lastUpdateTimeTypeAdapter.write(out, lastUpdateTimeValue);
      } else if (out.getSerializeNulls()) {
        out.name("lastUpdateTime");
        out.nullValue();
      }
      Long timeElapsedValue = instance.getTimeElapsed();
      if (timeElapsedValue != null) {
        out.name("timeElapsed");
        timeElapsedTypeAdapter.write(out, timeElapsedValue);
      } else if (out.getSerializeNulls()) {
        out.name("timeElapsed");
        out.nullValue();
      }
      Long firstOpenedValue = instance.getFirstOpened();
      if (firstOpenedValue != null) {
        out.name("firstOpened");
        firstOpenedTypeAdapter.write(out, firstOpenedValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstOpened");
        out.nullValue();
      }
      Boolean solvedValue = instance.solved();
      if (solvedValue != null) {
        out.name("solved");
        solvedTypeAdapter.write(out, solvedValue);
      } else if (out.getSerializeNulls()) {
        out.name("solved");
        out.nullValue();
      }
      Boolean isEligibleValue = instance.isEligible();
      if (isEligibleValue != null) {
        out.name("isEligible");
        isEligibleTypeAdapter.write(out, isEligibleValue);
      } else if (out.getSerializeNulls()) {
        out.name("isEligible");
        out.nullValue();
      }
      Boolean isPuzzleInfoReadValue = instance.isPuzzleInfoRead();
      if (isPuzzleInfoReadValue != null) {
        out.name("isPuzzleInfoRead");
        isPuzzleInfoReadTypeAdapter.write(out, isPuzzleInfoReadValue);
      } else if (out.getSerializeNulls()) {
        out.name("isPuzzleInfoRead");
        out.nullValue();
      }
      // board and commits are written as arrays on every call; epoch, deviceId and now are written
      // unconditionally between the optional fields.
      List<String> boardElements = instance.getBoard();
      out.name("board");
      out.beginArray();
      for (String e : boardElements) {
        out.value(e);
      }
      out.endArray();
      out.name("epoch");
      out.value(instance.getEpoch());
      Boolean isUnmergedValue = instance.isUnmerged();
      if (isUnmergedValue != null) {
        out.name("isUnmerged");
        isUnmergedTypeAdapter.write(out, isUnmergedValue);
      } else if (out.getSerializeNulls()) {
        out.name("isUnmerged");
        out.nullValue();
      }
      Long firstSolvedValue = instance.getFirstSolved();
      if (firstSolvedValue != null) {
        out.name("firstSolved");
        firstSolvedTypeAdapter.write(out, firstSolvedValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstSolved");
        out.nullValue();
      }
      out.name("deviceId");
      out.value(instance.getDeviceId());
      List<Commit> commitsElements = instance.getCommits();
      out.name("commits");
      out.beginArray();
      for (Commit e : commitsElements) {
        commitsTypeAdapter.write(out, e);
      }
      out.endArray();
      Long firstCheckedValue = instance.getFirstChecked();
      if (firstCheckedValue != null) {
        out.name("firstChecked");
        firstCheckedTypeAdapter.write(out, firstCheckedValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstChecked");
        out.nullValue();
      }
      Long firstClearedValue = instance.getFirstCleared();
      if (firstClearedValue != null) {
        out.name("firstCleared");
        firstClearedTypeAdapter.write(out, firstClearedValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstCleared");
        out.nullValue();
      }
      Long firstRevealedValue = instance.getFirstRevealed();
      if (firstRevealedValue != null) {
        out.name("firstRevealed");
        firstRevealedTypeAdapter.write(out, firstRevealedValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstRevealed");
        out.nullValue();
      }
      Long firstTimerResetValue = instance.getFirstTimerReset();
      if (firstTimerResetValue != null) {
        out.name("firstTimerReset");
        firstTimerResetTypeAdapter.write(out, firstTimerResetValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstTimerReset");
        out.nullValue();
      }
      out.name("now");
      out.value(instance.getNow());
      out.endObject();
    }

    private GameStateUpdate readGameStateUpdate(JsonReader in) throws IOException {
      ImmutableGameStateUpdate.Builder builder = ImmutableGameStateUpdate.builder();

      in.beginObject();
      while (in.hasNext()) {eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'f' and 'i' carry six and four candidates; each exact compare returns on a match, leaving
      // skipValue for the rest.
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("board".equals(attributeName)) {
          readInBoard(in, builder); return;
        }break;
      case 'c':
        if ("commits".equals(attributeName)) {
          readInCommits(in, builder); return;
        }break;
      case 'd':
        if ("deviceId".equals(attributeName)) {
          readInDeviceId(in, builder); return;
        }break;
      case 'e':
        if ("epoch".equals(attributeName)) {
          readInEpoch(in, builder); return;
        }break;
      case 'f':
        if ("firstOpened".equals(attributeName)) {
          readInFirstOpened(in, builder); return;
        }
        if ("firstSolved".equals(attributeName)) {
          readInFirstSolved(in, builder); return;
        }
        if ("firstChecked".equals(attributeName)) {
          readInFirstChecked(in, builder); return;
        }
        if ("firstCleared".equals(attributeName)) {
          readInFirstCleared(in, builder); return;
        }
        if ("firstRevealed".equals(attributeName)) {
          readInFirstRevealed(in, builder); return;
        }
        if ("firstTimerReset".equals(attributeName)) {
          readInFirstTimerReset(in, builder); return;
        }break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder); return;
        }
        if ("isEligible".equals(attributeName)) {
          readInIsEligible(in, builder); return;
        }
        if ("isPuzzleInfoRead".equals(attributeName)) {
          readInIsPuzzleInfoRead(in, builder); return;
        }
        if ("isUnmerged".equals(attributeName)) {
          readInIsUnmerged(in, builder); return;
        }break;
      case 'l':
        if ("lastUpdateTime".equals(attributeName)) {
          readInLastUpdateTime(in, builder); return;
        }break;
      case 'n':
        if ("now".equals(attributeName)) {
          readInNow(in, builder); return;
        }break;
      case 's':
        if ("solved".equals(attributeName)) {
          readInSolved(in, builder); return;
        }break;
      case 't':
        if ("timeElapsed".equals(attributeName)) {
          readInTimeElapsed(in, builder); return;
        }break;
      default:
}      in.skipValue();
    }

    /**
     * id is required; a JSON null throws IllegalStateException.
     */
    private void readInId(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        builder.id(in.nextString());
    }

    /**
     * The explicit null branch means builder.lastUpdateTime is called only with a non-null Long.
     */
    private void readInLastUpdateTime(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = lastUpdateTimeTypeAdapter.read(in);
        builder.lastUpdateTime(value);
      }
    }

    private void readInTimeElapsed(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = timeElapsedTypeAdapter.read(in);
        builder.timeElapsed(value);
      }
    }

    private void readInFirstOpened(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = firstOpenedTypeAdapter.read(in);
        builder.firstOpened(value);
      }
    }

    /**
     * solved, isEligible and the other Boolean fields follow the same rule: null leaves the field
     * unset, and true or false is passed on boxed.
     */
    private void readInSolved(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Boolean value = solvedTypeAdapter.read(in);
        builder.solved(value);
      }
    }

    private void readInIsEligible(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Boolean value = isEligibleTypeAdapter.read(in);
        builder.isEligible(value);
      }
    }

    private void readInIsPuzzleInfoRead(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Boolean value = isPuzzleInfoReadTypeAdapter.read(in);
        builder.isPuzzleInfoRead(value);
      }
    }

    /**
     * board entries are strings; a bare string instead of an array is kept as one entry, and a
     * null board adds none.
     */
    private void readInBoard(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addBoard(in.nextString());
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addBoard(in.nextString());
        }
    }

    /**
     * epoch has no null branch, so it must be a number or numeric string that fits in a long.
     */
    private void readInEpoch(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        builder.epoch(in.nextLong());
    }

    private void readInIsUnmerged(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Boolean value = isUnmergedTypeAdapter.read(in);
        builder.isUnmerged(value);
      }
    }

    private void readInFirstSolved(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = firstSolvedTypeAdapter.read(in);
        builder.firstSolved(value);
      }
    }

    private void readInDeviceId(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        builder.deviceId(in.nextString());
    }

    /**
     * Each commit is read by the Commit adapter; a single object instead of an array is taken as
     * one commit.
     */
    private void readInCommits(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            Commit value = commitsTypeAdapter.read(in);
            builder.addCommits(value);
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          Commit value = commitsTypeAdapter.read(in);
          builder.addCommits(value);
        }
    }

    private void readInFirstChecked(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = firstCheckedTypeAdapter.read(in);
        builder.firstChecked(value);
      }
    }

    private void readInFirstCleared(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = firstClearedTypeAdapter.read(in);
        builder.firstCleared(value);
      }
    }

    private void readInFirstRevealed(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = firstRevealedTypeAdapter.read(in);
        builder.firstRevealed(value);
      }
    }

    private void readInFirstTimerReset(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Long value = firstTimerResetTypeAdapter.read(in);
        builder.firstTimerReset(value);
      }
    }

    /**
     * now is a required long, read the same way as epoch.
     */
    private void readInNow(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        builder.now(in.nextLong());
    }

  }

  /**
   * Converts a list wrapper holding PuzzleItem entries under results.
   */
  private static class PuzzleItemsTypeAdapter extends TypeAdapter<PuzzleItems> {
    public final PuzzleItem resultsTypeSample = null;
    private final TypeAdapter<PuzzleItem> resultsTypeAdapter;

    PuzzleItemsTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleItem.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleItems.class == type.getRawType() || ImmutablePuzzleItems.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, PuzzleItems value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleItems(out, value);
      }
    }

    @Override public PuzzleItems read(JsonReader in) throws IOException {
      PuzzleItems value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {value = readPuzzleItems(in);
      }
      return value;
    }

    /**
     * results is written as an array even when empty.
     */
    private void writePuzzleItems(JsonWriter out, PuzzleItems instance) throws IOException {
      out.beginObject();
      List<PuzzleItem> resultsElements = instance.results();
      out.name("results");
      out.beginArray();
      for (PuzzleItem e : resultsElements) {
        resultsTypeAdapter.write(out, e);
      }
      out.endArray();
      out.endObject();
    }

    private PuzzleItems readPuzzleItems(JsonReader in) throws IOException {
      ImmutablePuzzleItems.Builder builder = ImmutablePuzzleItems.builder();

      in.beginObject();
      while (in.hasNext()) {eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleItems.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // A name starting with 'r' that is not results falls through into default and is skipped;
      // results itself breaks out after reading, so exactly one value is consumed either way.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("results".equals(attributeName)) {
          readInResults(in, builder); break;
        }
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * Array, null or one bare object: the last becomes a single PuzzleItem in the list.
     */
    private void readInResults(JsonReader in, ImmutablePuzzleItems.Builder builder) throws IOException {

        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            PuzzleItem value = resultsTypeAdapter.read(in);
            builder.addResults(value);
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          PuzzleItem value = resultsTypeAdapter.read(in);
          builder.addResults(value);
        }
    }

  }


  /**
   * Converts one progress entry: puzzle_id int, print_date and last_modified strings, solved
   * boolean, percent_filled int, an optional star string and publish_type.
   */
  private static class PercentCompletedPuzzleTypeAdapter extends TypeAdapter<PercentCompletedPuzzle> {

    PercentCompletedPuzzleTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PercentCompletedPuzzle.class == type.getRawType() || ImmutablePercentCompletedPuzzle.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PercentCompletedPuzzle value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePercentCompletedPuzzle(out, value);
      }
    }

    @Override
    public PercentCompletedPuzzle read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPercentCompletedPuzzle(in);
    }

    private void writePercentCompletedPuzzle(JsonWriter out, PercentCompletedPuzzle instance) throws IOException {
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
      // star is the only optional member; absent means no key unless serializeNulls is on.
      Optional<String> optionalStarValue = instance.star();
      if (optionalStarValue.isPresent()) {
        out.name("star");
        String starValue = optionalStarValue.get();
        out.value(starValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("star");
        out.nullValue();
      }
      out.name("publish_type");
      out.value(instance.publishType());
      out.endObject();
    }

    private PercentCompletedPuzzle readPercentCompletedPuzzle(JsonReader in) throws IOException {
      ImmutablePercentCompletedPuzzle.Builder builder = ImmutablePercentCompletedPuzzle.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'p' carries four names and 's' two; solved and star are told apart by exact compare.
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("last_modified".equals(attributeName)) {
          readInLastModified(in, builder);
          return;
        }
        break;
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

    private void readInPuzzleId(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.puzzleId(in.nextInt());
    }

    private void readInPrintDate(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.printDate(in.nextString());
    }

    private void readInLastModified(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.lastModified(in.nextString());
    }

    /**
     * solved is required and must be a literal true or false.
     */
    private void readInSolved(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.solved(in.nextBoolean());
    }

    /**
     * percent_filled is read as an int; 42 or "42" give 42, while 42.5 throws
     * NumberFormatException.
     */
    private void readInPercentFilled(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.percentFilled(in.nextInt());
    }

    /**
     * Returns early on null, so builder.star is never called and the Optional stays absent.
     */
    private void readInStar(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.star(in.nextString());
    }

    private void readInPublishType(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.publishType(in.nextString());
    }
  }

  /**
   * Converts the clue set of a puzzle: across clues under A, down clues under D, and a multimap
   * from string keys to further clues under otherClueMultiMap.
   */
  private static class CluesTypeAdapter extends TypeAdapter<Clues> {
    public final Clue acrossTypeSample = null;
    public final Clue downTypeSample = null;
    public final Clue otherClueMultiMapSecondaryTypeSample = null;
    private final TypeAdapter<Clue> acrossTypeAdapter;
    private final TypeAdapter<Clue> downTypeAdapter;
    private final TypeAdapter<Clue> otherClueMultiMapSecondaryTypeAdapter;

    CluesTypeAdapter(Gson gson) {
      this.acrossTypeAdapter = gson.getAdapter(TypeToken.get(Clue.class));
      this.downTypeAdapter = gson.getAdapter(TypeToken.get(Clue.class));
      // The multimap values use a third reference to the Clue adapter; all three fields serve the
      // same type in different roles.
      this.otherClueMultiMapSecondaryTypeAdapter = gson.getAdapter(TypeToken.get(Clue.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Clues.class == type.getRawType() || ImmutableClues.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Clues value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeClues(out, value);
      }
    }

    @Override
    public Clues read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readClues(in);
    }

    /**
     * A and D are written as arrays on every call, followed by the multimap as a nested object.
     */
    private void writeClues(JsonWriter out, Clues instance) throws IOException {
      out.beginObject();
      List<Clue> acrossElements = instance.getAcross();
      out.name("A");
      out.beginArray();
      for (Clue element : acrossElements) {
        acrossTypeAdapter.write(out, element);
      }
      out.endArray();
      List<Clue> downElements = instance.getDown();
      out.name("D");
      out.beginArray();
      for (Clue element : downElements) {
        downTypeAdapter.write(out, element);
      }
      out.endArray();
      // asMap groups the multimap by key, so each key is written once with all its clues as an
      // array, as in {"k":[c1,c2]}; an empty multimap writes {}.
      Multimap<String, Clue> otherClueMultiMapMapping = instance.getOtherClueMultiMap();
      out.name("otherClueMultiMap");
      out.beginObject();
      for (Map.Entry<String, Collection<Clue>> entry : otherClueMultiMapMapping.asMap().entrySet()) {
        String key = entry.getKey();
        out.name(key);
        out.beginArray();
        for (Clue element : entry.getValue()) {
          otherClueMultiMapSecondaryTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      out.endObject();
      out.endObject();
    }

    private Clues readClues(JsonReader in) throws IOException {
      ImmutableClues.Builder builder = ImmutableClues.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Matching is case-sensitive: lowercase a or d keys are skipped, and the one-letter cases
      // still compare the full name, so "Across" is skipped too.
      switch (attributeName.charAt(0)) {
      case 'A':
        if ("A".equals(attributeName)) {
          readInAcross(in, builder);
          return;
        }
        break;
      case 'D':
        if ("D".equals(attributeName)) {
          readInDown(in, builder);
          return;
        }
        break;
      case 'o':
        if ("otherClueMultiMap".equals(attributeName)) {
          readInOtherClueMultiMap(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInAcross(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Clue value = acrossTypeAdapter.read(in);
          builder.addAcross(value);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Clue value = acrossTypeAdapter.read(in);
        builder.addAcross(value);
      }
    }

    private void readInDown(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Clue value = downTypeAdapter.read(in);
          builder.addDown(value);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Clue value = downTypeAdapter.read(in);
        builder.addDown(value);
      }
    }

    /**
     * Inside the object each key may hold an array, whose every element is put under that key, or
     * one clue, put once; so {"k":[c1,c2],"j":c3} puts k to c1, k to c2 and j to c3. A null for
     * the whole member adds nothing.
     */
    private void readInOtherClueMultiMap(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          String key = in.nextName();
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
              Clue value = otherClueMultiMapSecondaryTypeAdapter.read(in);
              builder.putOtherClueMultiMap(key, value);
            }
            in.endArray();
          } else {
            Clue value = otherClueMultiMapSecondaryTypeAdapter.read(in);
            builder.putOtherClueMultiMap(key, value);
          }
        }
        in.endObject();
      }
    }
  }

  /**
   * Converts a featured pack: several strings, boxed product_id and num_puzzles through the
   * Integer adapter, a boxed premium flag through the Boolean adapter, and free puzzle id and date
   * lists.
   */
  private static class FeaturedPackTypeAdapter extends TypeAdapter<FeaturedPack> {
    public final Integer productIdTypeSample = null;
    public final Integer numberOfPuzzlesTypeSample = null;
    public final Boolean premiumTypeSample = null;
    private final TypeAdapter<Integer> productIdTypeAdapter;
    private final TypeAdapter<Integer> numberOfPuzzlesTypeAdapter;
    private final TypeAdapter<Boolean> premiumTypeAdapter;

    FeaturedPackTypeAdapter(Gson gson) {
      this.productIdTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.numberOfPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.premiumTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedPack.class == type.getRawType() || ImmutableFeaturedPack.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FeaturedPack value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFeaturedPack(out, value);
      }
    }

    @Override
    public FeaturedPack read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFeaturedPack(in);
    }

    private void writeFeaturedPack(JsonWriter out, FeaturedPack instance) throws IOException {
      out.beginObject();
      // Every member is written whatever its value; the boxed ones go through their adapters, so a
      // null Integer or Boolean becomes JSON null.
      out.name("iap_product_id");
      out.value(instance.getIapProductId());
      out.name("platform");
      out.value(instance.platform());
      out.name("product_type");
      out.value(instance.productType());
      out.name("product_id");
      productIdTypeAdapter.write(out, instance.getProductId());
      out.name("created");
      out.value(instance.created());
      out.name("last_modified");
      out.value(instance.lastModified());
      out.name("name");
      out.value(instance.name());
      out.name("status");
      out.value(instance.status());
      // getLiveStartDate and getLiveEndDate map to live_date_start and live_date_end; the readers
      // use the same keys.
      out.name("live_date_start");
      out.value(instance.getLiveStartDate());
      out.name("live_date_end");
      out.value(instance.getLiveEndDate());
      out.name("icon_url");
      out.value(instance.getIconUrl());
      List<Integer> freePuzzleIdsElements = instance.freePuzzleIds();
      out.name("free_puzzle_ids");
      out.beginArray();
      for (int element : freePuzzleIdsElements) {
        out.value(element);
      }
      out.endArray();
      List<String> freePuzzleDatesElements = instance.freePuzzleDates();
      out.name("free_puzzle_dates");
      out.beginArray();
      for (String element : freePuzzleDatesElements) {
        out.value(element);
      }
      out.endArray();
      out.name("num_puzzles");
      numberOfPuzzlesTypeAdapter.write(out, instance.numberOfPuzzles());
      out.name("premium");
      premiumTypeAdapter.write(out, instance.premium());
      out.endObject();
    }

    private FeaturedPack readFeaturedPack(JsonReader in) throws IOException {
      ImmutableFeaturedPack.Builder builder = ImmutableFeaturedPack.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The 'p' branch holds four names and 'l' three; exact compare picks among them.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("created".equals(attributeName)) {
          readInCreated(in, builder);
          return;
        }
        break;
      case 'f':
        if ("free_puzzle_ids".equals(attributeName)) {
          readInFreePuzzleIds(in, builder);
          return;
        }
        if ("free_puzzle_dates".equals(attributeName)) {
          readInFreePuzzleDates(in, builder);
          return;
        }
        break;
      case 'i':
        if ("iap_product_id".equals(attributeName)) {
          readInIapProductId(in, builder);
          return;
        }
        if ("icon_url".equals(attributeName)) {
          readInIconUrl(in, builder);
          return;
        }
        break;
      case 'l':
        if ("last_modified".equals(attributeName)) {
          readInLastModified(in, builder);
          return;
        }
        if ("live_date_start".equals(attributeName)) {
          readInLiveStartDate(in, builder);
          return;
        }
        if ("live_date_end".equals(attributeName)) {
          readInLiveEndDate(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        if ("num_puzzles".equals(attributeName)) {
          readInNumberOfPuzzles(in, builder);
          return;
        }
        break;
      case 'p':
        if ("platform".equals(attributeName)) {
          readInPlatform(in, builder);
          return;
        }
        if ("product_type".equals(attributeName)) {
          readInProductType(in, builder);
          return;
        }
        if ("product_id".equals(attributeName)) {
          readInProductId(in, builder);
          return;
        }
        if ("premium".equals(attributeName)) {
          readInPremium(in, builder);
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

    private void readInIapProductId(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.iapProductId(in.nextString());
    }

    private void readInPlatform(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.platform(in.nextString());
    }

    private void readInProductType(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.productType(in.nextString());
    }

    /**
     * The Integer adapter returns null for JSON null, and that null is passed to
     * builder.productId.
     */
    private void readInProductId(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      Integer value = productIdTypeAdapter.read(in);
      builder.productId(value);
    }

    private void readInCreated(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.created(in.nextString());
    }

    private void readInLastModified(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.lastModified(in.nextString());
    }

    private void readInName(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.name(in.nextString());
    }

    private void readInStatus(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    private void readInLiveStartDate(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.liveStartDate(in.nextString());
    }

    private void readInLiveEndDate(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.liveEndDate(in.nextString());
    }

    private void readInIconUrl(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.iconUrl(in.nextString());
    }

    /**
     * Ids accept an array, a null or one number, read with nextInt.
     */
    private void readInFreePuzzleIds(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzleIds(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreePuzzleIds(in.nextInt());
      }
    }

    private void readInFreePuzzleDates(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzleDates(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreePuzzleDates(in.nextString());
      }
    }

    private void readInNumberOfPuzzles(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      Integer value = numberOfPuzzlesTypeAdapter.read(in);
      builder.numberOfPuzzles(value);
    }

    /**
     * premium goes through the Boolean adapter, so null reaches builder.premium as a null Boolean.
     */
    private void readInPremium(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      Boolean value = premiumTypeAdapter.read(in);
      builder.premium(value);
    }
  }

  /**
   * Converts the stored game state of a puzzle: Optional Long times and Boolean flags, a required
   * id and isPuzzleInfoRead flag, a board of strings, commits through the Commit adapter, and an
   * optional latestCommitId.
   */
  private static class GameStateResultsTypeAdapter extends TypeAdapter<GameStateResults> {
    public final Commit commitsTypeSample = null;
    private final TypeAdapter<Commit> commitsTypeAdapter;

    GameStateResultsTypeAdapter(Gson gson) {
      this.commitsTypeAdapter = gson.getAdapter(TypeToken.get(Commit.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GameStateResults.class == type.getRawType()
          || ImmutableGameStateResults.class == type.getRawType();
    }

    /**
     * An early return on null stands in for the else branch used elsewhere; the behaviour is the
     * same.
     */
    @Override
    public void write(JsonWriter out, GameStateResults value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeGameStateResults(out, value);
    }

    @Override
    public GameStateResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameStateResults(in);
    }

    private void writeGameStateResults(JsonWriter out, GameStateResults instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      // Each Optional is unboxed to a primitive before writing, so values appear as bare numbers
      // or booleans; absent ones are left out unless serializeNulls is on.
      Optional<Long> lastUpdateTimeOptional = instance.getLastUpdateTime();
      if (lastUpdateTimeOptional.isPresent()) {
        out.name("lastUpdateTime");
        long lastUpdateTimeValue = lastUpdateTimeOptional.get();
        out.value(lastUpdateTimeValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("lastUpdateTime");
        out.nullValue();
      }
      Optional<Long> timeElapsedOptional = instance.getTimeElapsed();
      if (timeElapsedOptional.isPresent()) {
        out.name("timeElapsed");
        long timeElapsedValue = timeElapsedOptional.get();
        out.value(timeElapsedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("timeElapsed");
        out.nullValue();
      }
      Optional<Long> firstOpenedOptional = instance.getFirstOpened();
      if (firstOpenedOptional.isPresent()) {
        out.name("firstOpened");
        long firstOpenedValue = firstOpenedOptional.get();
        out.value(firstOpenedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("firstOpened");
        out.nullValue();
      }
      Optional<Boolean> solvedOptional = instance.solved();
      if (solvedOptional.isPresent()) {
        out.name("solved");
        boolean solvedValue = solvedOptional.get();
        out.value(solvedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("solved");
        out.nullValue();
      }
      // The accessor eligible is written under eligible, not isEligible as in GameStateUpdate;
      // likewise unmerged here against isUnmerged there.
      Optional<Boolean> eligibleOptional = instance.eligible();
      if (eligibleOptional.isPresent()) {
        out.name("eligible");
        boolean eligibleValue = eligibleOptional.get();
        out.value(eligibleValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("eligible");
        out.nullValue();
      }
      // isPuzzleInfoRead is required here and written unconditionally, unlike the nullable field
      // of the same name in GameStateUpdate.
      out.name("isPuzzleInfoRead");
      out.value(instance.isPuzzleInfoRead());
      List<String> boardElements = instance.getBoard();
      out.name("board");
      out.beginArray();
      for (String e : boardElements) {
        out.value(e);
      }
      out.endArray();
      Optional<Long> epochOptional = instance.getEpoch();
      if (epochOptional.isPresent()) {
        out.name("epoch");
        long epochValue = epochOptional.get();
        out.value(epochValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("epoch");
        out.nullValue();
      }
      Optional<Boolean> unmergedOptional = instance.unmerged();
      if (unmergedOptional.isPresent()) {
        out.name("unmerged");
        boolean unmergedValue = unmergedOptional.get();
        out.value(unmergedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("unmerged");
        out.nullValue();
      }
      Optional<Long> firstSolvedOptional = instance.getFirstSolved();
      if (firstSolvedOptional.isPresent()) {
        out.name("firstSolved");
        long firstSolvedValue = firstSolvedOptional.get();
        out.value(firstSolvedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("firstSolved");
        out.nullValue();
      }
      List<Commit> commitsElements = instance.getCommits();
      out.name("commits");
      out.beginArray();
      for (Commit e : commitsElements) {
        commitsTypeAdapter.write(out, e);
      }
      out.endArray();
      Optional<String> deviceIdOptional = instance.getDeviceId();
      if (deviceIdOptional.isPresent()) {
        out.name("deviceId");
        String deviceIdValue = deviceIdOptional.get();
        out.value(deviceIdValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("deviceId");
        out.nullValue();
      }
      Optional<Long> firstCheckedOptional = instance.getFirstChecked();
      if (firstCheckedOptional.isPresent()) {
        out.name("firstChecked");
        long firstCheckedValue = firstCheckedOptional.get();
        out.value(firstCheckedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("firstChecked");
        out.nullValue();
      }
      Optional<Long> firstClearedOptional = instance.getFirstCleared();
      if (firstClearedOptional.isPresent()) {
        out.name("firstCleared");
        long firstClearedValue = firstClearedOptional.get();
        out.value(firstClearedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("firstCleared");
        out.nullValue();
      }
      Optional<Long> firstRevealedOptional = instance.getFirstRevealed();
      if (firstRevealedOptional.isPresent()) {
        out.name("firstRevealed");
        long firstRevealedValue = firstRevealedOptional.get();
        out.value(firstRevealedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("firstRevealed");
        out.nullValue();
      }
      Optional<Long> firstTimerResetOptional = instance.getFirstTimerReset();
      if (firstTimerResetOptional.isPresent()) {
        out.name("firstTimerReset");
        long firstTimerResetValue = firstTimerResetOptional.get();
        out.value(firstTimerResetValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("firstTimerReset");
        out.nullValue();
      }
      Optional<Long> nowOptional = instance.getNow();
      if (nowOptional.isPresent()) {
        out.name("now");
        long nowValue = nowOptional.get();
        out.value(nowValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("now");
        out.nullValue();
      }
      Optional<String> latestCommitIdOptional = instance.getLatestCommitId();
      if (latestCommitIdOptional.isPresent()) {
        out.name("latestCommitId");
        String latestCommitIdValue = latestCommitIdOptional.get();
        out.value(latestCommitIdValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("latestCommitId");
        out.nullValue();
      }
      out.endObject();
    }

    private GameStateResults readGameStateResults(JsonReader in) throws IOException {
      ImmutableGameStateResults.Builder builder = ImmutableGameStateResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Each branch lists its candidates under one letter, with six under 'f'; there is no default
      // label, so unmatched names fall to skipValue.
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
      }
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    /**
     * Every optional reader returns early on null, so its Optional stays absent; a non-null value
     * must parse as a long or boolean.
     */
    private void readInLastUpdateTime(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.lastUpdateTime(in.nextLong());
    }

    private void readInTimeElapsed(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.timeElapsed(in.nextLong());
    }

    private void readInFirstOpened(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.firstOpened(in.nextLong());
    }

    private void readInSolved(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.solved(in.nextBoolean());
    }

    private void readInEligible(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.eligible(in.nextBoolean());
    }

    /**
     * isPuzzleInfoRead has no null branch; a JSON null throws IllegalStateException from
     * nextBoolean.
     */
    private void readInIsPuzzleInfoRead(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.isPuzzleInfoRead(in.nextBoolean());
    }

    /**
     * board takes an array, null or one string; early returns keep each shape from reaching the
     * next test.
     */
    private void readInBoard(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addBoard(in.nextString());
        }
        in.endArray();
        return;
      }
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.addBoard(in.nextString());
    }

    private void readInEpoch(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.epoch(in.nextLong());
    }

    private void readInUnmerged(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.unmerged(in.nextBoolean());
    }

    private void readInFirstSolved(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.firstSolved(in.nextLong());
    }

    /**
     * commits take the same three shapes, each element parsed by the Commit adapter.
     */
    private void readInCommits(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Commit value = commitsTypeAdapter.read(in);
          builder.addCommits(value);
        }
        in.endArray();
        return;
      }
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      Commit value = commitsTypeAdapter.read(in);
      builder.addCommits(value);
    }

    private void readInDeviceId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceId(in.nextString());
    }

    private void readInFirstChecked(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.firstChecked(in.nextLong());
    }

    private void readInFirstCleared(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.firstCleared(in.nextLong());
    }

    private void readInFirstRevealed(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.firstRevealed(in.nextLong());
    }

    private void readInFirstTimerReset(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.firstTimerReset(in.nextLong());
    }

    private void readInNow(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.now(in.nextLong());
    }

    private void readInLatestCommitId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.latestCommitId(in.nextString());
    }
  }

  /**
   * Converts one puzzle listing entry: required id, version and five strings, plus optional
   * solved, percent_filled and star.
   */
  private static class PuzzleItemTypeAdapter extends TypeAdapter<PuzzleItem> {
    PuzzleItemTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleItem.class == type.getRawType() || ImmutablePuzzleItem.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleItem value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writePuzzleItem(out, value);
    }

    @Override
    public PuzzleItem read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleItem(in);
    }

    private void writePuzzleItem(JsonWriter out, PuzzleItem instance) throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(instance.puzzleId());
      out.name("version");
      out.value(instance.version());
      out.name("print_date");
      out.value(instance.printDate());
      out.name("format_type");
      out.value(instance.formatType());
      out.name("publish_type");
      out.value(instance.publishType());
      out.name("author");
      out.value(instance.author());
      out.name("editor");
      out.value(instance.editor());
      // The three optional members are written only when present, or as nulls under
      // serializeNulls.
      Optional<Boolean> solvedOptional = instance.solved();
      if (solvedOptional.isPresent()) {
        out.name("solved");
        boolean solvedValue = solvedOptional.get();
        out.value(solvedValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("solved");
        out.nullValue();
      }
      Optional<Integer> percentFilledOptional = instance.percentFilled();
      if (percentFilledOptional.isPresent()) {
        out.name("percent_filled");
        int percentFilledValue = percentFilledOptional.get();
        out.value(percentFilledValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("percent_filled");
        out.nullValue();
      }
      Optional<String> starOptional = instance.star();
      if (starOptional.isPresent()) {
        out.name("star");
        String starValue = starOptional.get();
        out.value(starValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("star");
        out.nullValue();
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

    private void eachAttribute(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'p' holds four names; there is no default label, so other names reach skipValue.
      switch (attributeName.charAt(0)) {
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

      case 'f':
        if ("format_type".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;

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

      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      }
      in.skipValue();
    }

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

    private void readInSolved(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.solved(in.nextBoolean());
    }

    /**
     * percent_filled reads an int when present; null keeps the Optional absent.
     */
    private void readInPercentFilled(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.percentFilled(in.nextInt());
    }

    private void readInStar(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.star(in.nextString());
    }
  }


  /**
   * Converts a game payload: status and entitlement strings and a list of GameResults under
   * results.
   */
  private static class GameTypeAdapter extends TypeAdapter<Game> {
    public final GameResults resultsTypeSample = null;
    private final TypeAdapter<GameResults> resultsTypeAdapter;

    GameTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GameResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      // Returns true exactly when the raw type is Game or ImmutableGame, the same test other
      // adapters write as a plain boolean expression.
      if (!(Game.class == type.getRawType() || ImmutableGame.class == type.getRawType())) return false; return true;
    }

    @Override
    public void write(JsonWriter out, Game value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGame(out, value);
      }
    }

    @Override
    public Game read(JsonReader in) throws IOException {
      // A JSON null is consumed so the reader moves past it, then null is returned.
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readGame(in);
    }

    private void writeGame(JsonWriter out, Game instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("entitlement");
      out.value(instance.getEntitlement());
      List<GameResults> resultsElements = instance.getResults();
      out.name("results");
      out.beginArray();
      for (GameResults e : resultsElements) {
        resultsTypeAdapter.write(out, e);
      }
      out.endArray();
      out.endObject();
    }

    private Game readGame(JsonReader in) throws IOException {
      ImmutableGame.Builder builder = ImmutableGame.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

   private void eachAttribute(JsonReader in, ImmutableGame.Builder builder) throws IOException {
    String attributeName = in.nextName();
    // Three letters lead to readers and none has a default label; other names are skipped.
    switch (attributeName.charAt(0)) {
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);return;
        }
      break;
      case 'e':
        if ("entitlement".equals(attributeName)) {
          readInEntitlement(in, builder);return;
        }
      break;
      case 'r':
        if ("results".equals(attributeName)) {
          readInResults(in, builder);return;
        }
      break;
    }
    in.skipValue();
   }
        private void readInStatus(JsonReader in, ImmutableGame.Builder builder) throws IOException {
          builder.status(in.nextString());
        }
        private void readInEntitlement(JsonReader in, ImmutableGame.Builder builder) throws IOException {
          builder.entitlement(in.nextString());
        }
        /**
         * results accepts an array of GameResults, a null, or one object taken as a one-element
         * list.
         */
        private void readInResults(JsonReader in, ImmutableGame.Builder builder) throws IOException {
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {

            GameResults value = resultsTypeAdapter.read(in);
            builder.addResults(value);
          }
          in.endArray();
          } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {

          GameResults value = resultsTypeAdapter.read(in);
          builder.addResults(value);
          }
        }


  }

  /**
   * Converts a cookie as a name and value pair of required strings.
   */
  private static class CookieTypeAdapter extends TypeAdapter<Cookie> {
    CookieTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      if (!(Cookie.class == type.getRawType() || ImmutableCookie.class == type.getRawType())) return false; return true;
    }

    @Override
    public void write(JsonWriter out, Cookie value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCookie(out, value);
      }
    }

    @Override
    public Cookie read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readCookie(in);
    }

    /**
     * Writes exactly two members, name then value.
     */
    private void writeCookie(JsonWriter out, Cookie instance) throws IOException {
      out.beginObject();
      out.name("name");
      out.value(instance.name());
      out.name("value");
      out.value(instance.value());
      out.endObject();
    }

    private Cookie readCookie(JsonReader in) throws IOException {
      ImmutableCookie.Builder builder = ImmutableCookie.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

   private void eachAttribute(JsonReader in, ImmutableCookie.Builder builder) throws IOException {
    String attributeName = in.nextName();
    // 'n' and 'v' each have one candidate; all other names are skipped.
    switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);return;
        }
      break;
      case 'v':
        if ("value".equals(attributeName)) {
          readInValue(in, builder);return;
        }
      break;
    }
    in.skipValue();
   }
        private void readInName(JsonReader in, ImmutableCookie.Builder builder) throws IOException {
          builder.name(in.nextString());
        }
        private void readInValue(JsonReader in, ImmutableCookie.Builder builder) throws IOException {
          builder.value(in.nextString());
        }


  }

  /**
   * Converts the featured results: one FeaturedLatestPuzzles object under latest_puzzles and a
   * list of FeaturedPack under featured_packs.
   */
  private static class FeaturedResultsTypeAdapter extends TypeAdapter<FeaturedResults> {
    public final FeaturedLatestPuzzles latestPuzzlesTypeSample = null;
    public final FeaturedPack featuredPacksTypeSample = null;
    private final TypeAdapter<FeaturedLatestPuzzles> latestPuzzlesTypeAdapter;
    private final TypeAdapter<FeaturedPack> featuredPacksTypeAdapter;

    FeaturedResultsTypeAdapter(Gson gson) {
      this.latestPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(FeaturedLatestPuzzles.class));
      this.featuredPacksTypeAdapter = gson.getAdapter(TypeToken.get(FeaturedPack.class));
    }

    static boolean adapts(TypeToken<?> type) {
      if (!(FeaturedResults.class == type.getRawType() || ImmutableFeaturedResults.class == type.getRawType())) return false; return true;
    }

    @Override
    public void write(JsonWriter out, FeaturedResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFeaturedResults(out, value);
      }
    }

    @Override
    public FeaturedResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readFeaturedResults(in);
    }

    /**
     * latest_puzzles goes through its delegate; featured_packs is an array on every call.
     */
    private void writeFeaturedResults(JsonWriter out, FeaturedResults instance) throws IOException {
      out.beginObject();
      out.name("latest_puzzles");
      latestPuzzlesTypeAdapter.write(out, instance.getLatestPuzzles());
      List<FeaturedPack> featuredPacksElements = instance.getFeaturedPacks();
      out.name("featured_packs");
      out.beginArray();
      for (FeaturedPack e : featuredPacksElements) {
        featuredPacksTypeAdapter.write(out, e);
      }
      out.endArray();
      out.endObject();
    }

    private FeaturedResults readFeaturedResults(JsonReader in) throws IOException {
      ImmutableFeaturedResults.Builder builder = ImmutableFeaturedResults.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

   private void eachAttribute(JsonReader in, ImmutableFeaturedResults.Builder builder) throws IOException {
    String attributeName = in.nextName();
    switch (attributeName.charAt(0)) {
      case 'l':
        if ("latest_puzzles".equals(attributeName)) {
          readInLatestPuzzles(in, builder);return;
        }
      break;
      case 'f':
        if ("featured_packs".equals(attributeName)) {
          readInFeaturedPacks(in, builder);return;
        }
      break;
    }
    in.skipValue();
   }
        /**
         * latest_puzzles is handed over whole, so for a JSON null whatever the delegate returns is
         * passed on to builder.latestPuzzles.
         */
        private void readInLatestPuzzles(JsonReader in, ImmutableFeaturedResults.Builder builder) throws IOException {

          FeaturedLatestPuzzles value = latestPuzzlesTypeAdapter.read(in);
          builder.latestPuzzles(value);
        }
        /**
         * featured_packs accepts an array, a null, or one object taken as a single pack.
         */
        private void readInFeaturedPacks(JsonReader in, ImmutableFeaturedResults.Builder builder) throws IOException {
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {

            FeaturedPack value = featuredPacksTypeAdapter.read(in);
            builder.addFeaturedPacks(value);
          }
          in.endArray();
          } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {

          FeaturedPack value = featuredPacksTypeAdapter.read(in);
          builder.addFeaturedPacks(value);
          }
        }


  }

  /**
   * Converts a set of five boolean platform flags keyed al, iOS, pdf, web and windows.
   */
  private static class SupportedPlatformsTypeAdapter extends TypeAdapter<SupportedPlatforms> {
    SupportedPlatformsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      if (!(SupportedPlatforms.class == type.getRawType() || ImmutableSupportedPlatforms.class == type.getRawType())) return false; return true;
    }

    @Override
    public void write(JsonWriter out, SupportedPlatforms value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeSupportedPlatforms(out, value);
      }
    }

    @Override
    public SupportedPlatforms read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readSupportedPlatforms(in);
    }

    /**
     * All five flags are written as bare booleans in a fixed order.
     */
    private void writeSupportedPlatforms(JsonWriter out, SupportedPlatforms instance) throws IOException {
      out.beginObject();
      out.name("al");
      out.value(instance.al());
      out.name("iOS");
      out.value(instance.iOS());
      out.name("pdf");
      out.value(instance.pdf());
      out.name("web");
      out.value(instance.web());
      out.name("windows");
      out.value(instance.windows());
      out.endObject();
    }

    private SupportedPlatforms readSupportedPlatforms(JsonReader in) throws IOException {
      ImmutableSupportedPlatforms.Builder builder = ImmutableSupportedPlatforms.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

   private void eachAttribute(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
    String attributeName = in.nextName();
    // The 'i' case matches iOS with its mixed case exactly; 'w' separates web from windows by full
    // compare.
    switch (attributeName.charAt(0)) {
      case 'a':
        if ("al".equals(attributeName)) {
          readInAl(in, builder);return;
        }
      break;
      case 'i':
        if ("iOS".equals(attributeName)) {
          readInIOS(in, builder);return;
        }
      break;
      case 'p':
        if ("pdf".equals(attributeName)) {
          readInPdf(in, builder);return;
        }
      break;
      case 'w':
        if ("web".equals(attributeName)) {
          readInWeb(in, builder);return;
        }
        if ("windows".equals(attributeName)) {
          readInWindows(in, builder);return;
        }
      break;
    }
    in.skipValue();
   }
        /**
         * Each flag uses nextBoolean, which accepts only true or false; a string or null throws
         * IllegalStateException.
         */
        private void readInAl(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
          builder.al(in.nextBoolean());
        }
        private void readInIOS(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
          builder.iOS(in.nextBoolean());
        }
        private void readInPdf(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
          builder.pdf(in.nextBoolean());
        }
        private void readInWeb(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
          builder.web(in.nextBoolean());
        }
        private void readInWindows(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
          builder.windows(in.nextBoolean());
        }


  }

  /**
   * Converts one clue: nullable formatted and type strings, a nullable related-clue reference
   * through the RelatedClueData adapter, a list of square indices, the int clueNum, clueStart,
   * clueEnd and index, and the clue text.
   */
  private static class ClueTypeAdapter extends TypeAdapter<Clue> {
    public final RelatedClueData relatedTypeSample = null;
    private final TypeAdapter<RelatedClueData> relatedTypeAdapter;

    ClueTypeAdapter(Gson gson) {
      this.relatedTypeAdapter = gson.getAdapter(TypeToken.get(RelatedClueData.class));
    }

    static boolean adapts(TypeToken<?> type) {
      if (!(Clue.class == type.getRawType() || ImmutableClue.class == type.getRawType())) return false; return true;
    }

    @Override
    public void write(JsonWriter out, Clue value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeClue(out, value);
      }
    }

    @Override
    public Clue read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readClue(in);
    }

    private void writeClue(JsonWriter out, Clue instance) throws IOException {
      out.beginObject();
      // formatted, related and type use null tests; each is left out when null unless
      // serializeNulls is on.
      String formattedValue = instance.formatted();
      if (formattedValue != null) {
        out.name("formatted");
        out.value(formattedValue);
      } else if (out.getSerializeNulls()) {
        out.name("formatted");
        out.nullValue();
      }
      RelatedClueData relatedValue = instance.getRelated();
      if (relatedValue != null) {
        out.name("related");
        relatedTypeAdapter.write(out, relatedValue);
      } else if (out.getSerializeNulls()) {
        out.name("related");
        out.nullValue();
      }
      List<Integer> squaresElements = instance.getSquares();
      out.name("squares");
      out.beginArray();
      for (int e : squaresElements) {
        out.value(e);
      }
      out.endArray();
      out.name("clueNum");
      out.value(instance.getClueNum());
      out.name("clueStart");
      out.value(instance.getClueStart());
      // The clue text is written under value, not clueText; the reader accepts both keys and sends
      // either to readInClueText.
      out.name("value");
      out.value(instance.getClueText());
      out.name("clueEnd");
      out.value(instance.getClueEnd());
      out.name("index");
      out.value(instance.getIndex());
      String typeValue = instance.getType();
      if (typeValue != null) {
        out.name("type");
        out.value(typeValue);
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      out.endObject();
    }

    private Clue readClue(JsonReader in) throws IOException {
      ImmutableClue.Builder builder = ImmutableClue.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

   private void eachAttribute(JsonReader in, ImmutableClue.Builder builder) throws IOException {
    String attributeName = in.nextName();
    // Under 'c', clueText is one of four names; under 'v', value goes to the same reader, so
    // {"value":"x"} and {"clueText":"x"} both set the text to x. If both appear, builder.clueText
    // is called twice, in document order.
    switch (attributeName.charAt(0)) {
      case 'f':
        if ("formatted".equals(attributeName)) {
          readInFormatted(in, builder);return;
        }
      break;
      case 'r':
        if ("related".equals(attributeName)) {
          readInRelated(in, builder);return;
        }
      break;
      case 's':
        if ("squares".equals(attributeName)) {
          readInSquares(in, builder);return;
        }
      break;
      case 'c':
        if ("clueNum".equals(attributeName)) {
          readInClueNum(in, builder);return;
        }
        if ("clueStart".equals(attributeName)) {
          readInClueStart(in, builder);return;
        }
        if ("clueText".equals(attributeName)) {
          readInClueText(in, builder);return;
        }
        if ("clueEnd".equals(attributeName)) {
          readInClueEnd(in, builder);return;
        }
      break;
      case 'v':
        if ("value".equals(attributeName)) {
          readInClueText(in, builder);return;
        }
      break;
      case 'i':
        if ("index".equals(attributeName)) {
          readInIndex(in, builder);return;
        }
      break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);return;
        }
      break;
    }
    in.skipValue();
   }
        private void readInFormatted(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.formatted(in.nextString());
          }
        }
        /**
         * A null related member leaves related unset; an object is parsed into RelatedClueData.
         */
        private void readInRelated(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {

          RelatedClueData value = relatedTypeAdapter.read(in);
          builder.related(value);
          }
        }
        /**
         * squares take an array, a null, or one number that becomes a one-element list.
         */
        private void readInSquares(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addSquares(in.nextInt());
          }
          in.endArray();
          } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.addSquares(in.nextInt());
          }
        }
        /**
         * clueNum, clueStart, clueEnd and index are required ints with no null branch.
         */
        private void readInClueNum(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          builder.clueNum(in.nextInt());
        }
        private void readInClueStart(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          builder.clueStart(in.nextInt());
        }
        private void readInClueText(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          builder.clueText(in.nextString());
        }
        private void readInClueEnd(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          builder.clueEnd(in.nextInt());
        }
        private void readInIndex(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          builder.index(in.nextInt());
        }
        private void readInType(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.type(in.nextString());
          }
        }


  }

  /**
   * Converts the progress reply: a status string, an optional query_time string, and a list of
   * PercentCompletedPuzzle under results.
   */
  private static class ProgressResponseTypeAdapter extends TypeAdapter<ProgressResponse> {
    public final PercentCompletedPuzzle resultsTypeSample = null;
    private final TypeAdapter<PercentCompletedPuzzle> resultsTypeAdapter;

    ProgressResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PercentCompletedPuzzle.class));
    }

    static boolean adapts(TypeToken<?> type) {
      if (!(ProgressResponse.class == type.getRawType() || ImmutableProgressResponse.class == type.getRawType())) return false; return true;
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
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readProgressResponse(in);
    }

    private void writeProgressResponse(JsonWriter out, ProgressResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.status());
      // query_time is left out when absent unless serializeNulls is on.
      Optional<String> queryTimeOptional = instance.queryTime();
      if (queryTimeOptional.isPresent()) {
        out.name("query_time");
        String queryTimeValue = queryTimeOptional.get();
        out.value(queryTimeValue);
      } else if (out.getSerializeNulls()) {
        out.name("query_time");
        out.nullValue();
      }
      List<PercentCompletedPuzzle> resultsElements = instance.results();
      out.name("results");
      out.beginArray();
      for (PercentCompletedPuzzle e : resultsElements) {
        resultsTypeAdapter.write(out, e);
      }
      out.endArray();
      out.endObject();
    }

    private ProgressResponse readProgressResponse(JsonReader in) throws IOException {
      ImmutableProgressResponse.Builder builder = ImmutableProgressResponse.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

   private void eachAttribute(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
    String attributeName = in.nextName();
    switch (attributeName.charAt(0)) {
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);return;
        }
      break;
      case 'q':
        if ("query_time".equals(attributeName)) {
          readInQueryTime(in, builder);return;
        }
      break;
      case 'r':
        if ("results".equals(attributeName)) {
          readInResults(in, builder);return;
        }
      break;
    }
    in.skipValue();
   }
        private void readInStatus(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
          builder.status(in.nextString());
        }
        /**
         * A null query_time keeps the Optional absent.
         */
        private void readInQueryTime(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.queryTime(in.nextString());
          }
        }
        /**
         * results accepts an array, a null, or one object taken as a single entry.
         */
        private void readInResults(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {

            PercentCompletedPuzzle value = resultsTypeAdapter.read(in);
            builder.addResults(value);
          }
          in.endArray();
          } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {

          PercentCompletedPuzzle value = resultsTypeAdapter.read(in);
          builder.addResults(value);
          }
        }


  }


  /**
   * Converts a subscription holding only its product id under iap_product_id.
   */
  private static class SubscriptionTypeAdapter extends TypeAdapter<Subscription> {

    SubscriptionTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Subscription.class == type.getRawType()
          || ImmutableSubscription.class == type.getRawType();
    }

    /**
     * A null subscription becomes the JSON null literal.
     */
    public void write(JsonWriter out, Subscription value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeSubscription(out, value);
      }
    }

    public Subscription read(JsonReader in) throws IOException {
      Subscription value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readSubscription(in);
      return value;
    }

    private void writeSubscription(JsonWriter out, Subscription instance) throws IOException {
      out.beginObject();
      out.name("iap_product_id");
      out.value(instance.productId());
      out.endObject();
    }

    private Subscription readSubscription(JsonReader in) throws IOException {
      ImmutableSubscription.Builder builder = ImmutableSubscription.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    /**
     * Each branch consumes exactly one value, the product id reader on a match and skipValue
     * inside the switch otherwise, which keeps the reader lined up.
     */
    private void eachAttribute(JsonReader in, ImmutableSubscription.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 'i':
          if ("iap_product_id".equals(_name)) {
            readInProductId(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    /**
     * The product id is a required string; null throws IllegalStateException.
     */
    private void readInProductId(JsonReader in, ImmutableSubscription.Builder builder) throws IOException {
      builder.productId(in.nextString());
    }
  }

  /**
   * Converts the games hub envelope: a status string and a GamesHubPuzzlesResults object under
   * results.
   */
  private static class GamesHubPuzzlesResponseTypeAdapter extends TypeAdapter<GamesHubPuzzlesResponse> {
    public final GamesHubPuzzlesResults resultsTypeSample = null;

    private final TypeAdapter<GamesHubPuzzlesResults> resultsTypeAdapter;

    GamesHubPuzzlesResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GamesHubPuzzlesResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GamesHubPuzzlesResponse.class == type.getRawType()
          || ImmutableGamesHubPuzzlesResponse.class == type.getRawType();
    }

    public void write(JsonWriter out, GamesHubPuzzlesResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeGamesHubPuzzlesResponse(out, value);
      }
    }

    public GamesHubPuzzlesResponse read(JsonReader in) throws IOException {
      GamesHubPuzzlesResponse value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readGamesHubPuzzlesResponse(in);
      return value;
    }

    /**
     * Both members are written on every call; results goes through its delegate.
     */
    private void writeGamesHubPuzzlesResponse(JsonWriter out, GamesHubPuzzlesResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    private GamesHubPuzzlesResponse readGamesHubPuzzlesResponse(JsonReader in) throws IOException {
      ImmutableGamesHubPuzzlesResponse.Builder builder = ImmutableGamesHubPuzzlesResponse.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    /**
     * Skipping happens inside each branch, so every name consumes exactly one value.
     */
    private void eachAttribute(JsonReader in, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 's':
          if ("status".equals(_name)) {
            readInStatus(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'r':
          if ("results".equals(_name)) {
            readInResults(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInStatus(JsonReader in, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    /**
     * results goes to the delegate without a null test; its return value is passed on unchanged.
     */
    private void readInResults(JsonReader in, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
      GamesHubPuzzlesResults resultsValue = resultsTypeAdapter.read(in);
      builder.results(resultsValue);
    }
  }

  /**
   * Converts a trial-store request whose only member, validation, is a TrialStoreRequestValidation
   * object.
   */
  private static class TrialStoreRequestTypeAdapter extends TypeAdapter<TrialStoreRequest> {
    public final TrialStoreRequestValidation validationTypeSample = null;

    private final TypeAdapter<TrialStoreRequestValidation> validationTypeAdapter;

    TrialStoreRequestTypeAdapter(Gson gson) {
      this.validationTypeAdapter = gson.getAdapter(TypeToken.get(TrialStoreRequestValidation.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreRequest.class == type.getRawType()
          || ImmutableTrialStoreRequest.class == type.getRawType();
    }

    public void write(JsonWriter out, TrialStoreRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeTrialStoreRequest(out, value);
      }
    }

    public TrialStoreRequest read(JsonReader in) throws IOException {
      TrialStoreRequest value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readTrialStoreRequest(in);
      return value;
    }

    /**
     * validation is always written, through its delegate.
     */
    private void writeTrialStoreRequest(JsonWriter out, TrialStoreRequest instance) throws IOException {
      out.beginObject();
      out.name("validation");
      validationTypeAdapter.write(out, instance.validation());
      out.endObject();
    }

    private TrialStoreRequest readTrialStoreRequest(JsonReader in) throws IOException {
      ImmutableTrialStoreRequest.Builder builder = ImmutableTrialStoreRequest.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTrialStoreRequest.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 'v':
          if ("validation".equals(_name)) {
            readInValidation(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    /**
     * The delegate parses the validation object, and its return value goes to builder.validation.
     */
    private void readInValidation(JsonReader in, ImmutableTrialStoreRequest.Builder builder) throws IOException {
      TrialStoreRequestValidation validationValue = validationTypeAdapter.read(in);
      builder.validation(validationValue);
    }
  }

  /**
   * Converts a trial update request of two required strings, trial_key and expires.
   */
  private static class UpdateTrialRequestTypeAdapter extends TypeAdapter<UpdateTrialRequest> {

    UpdateTrialRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return UpdateTrialRequest.class == type.getRawType()
          || ImmutableUpdateTrialRequest.class == type.getRawType();
    }

    public void write(JsonWriter out, UpdateTrialRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeUpdateTrialRequest(out, value);
      }
    }

    public UpdateTrialRequest read(JsonReader in) throws IOException {
      UpdateTrialRequest value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readUpdateTrialRequest(in);
      return value;
    }

    /**
     * Both members are written on every call.
     */
    private void writeUpdateTrialRequest(JsonWriter out, UpdateTrialRequest instance) throws IOException {
      out.beginObject();
      out.name("trial_key");
      out.value(instance.trialKey());
      out.name("expires");
      out.value(instance.expires());
      out.endObject();
    }

    private UpdateTrialRequest readUpdateTrialRequest(JsonReader in) throws IOException {
      ImmutableUpdateTrialRequest.Builder builder = ImmutableUpdateTrialRequest.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableUpdateTrialRequest.Builder builder) throws IOException {
      String _name = in.nextName();

      // 't' and 'e' each have one candidate; any other name, or a near miss under those letters,
      // is skipped.
      switch (_name.charAt(0)) {
        case 't':
          if ("trial_key".equals(_name)) {
            readInTrialKey(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'e':
          if ("expires".equals(_name)) {
            readInExpires(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInTrialKey(JsonReader in, ImmutableUpdateTrialRequest.Builder builder) throws IOException {
      builder.trialKey(in.nextString());
    }

    private void readInExpires(JsonReader in, ImmutableUpdateTrialRequest.Builder builder) throws IOException {
      builder.expires(in.nextString());
    }
  }

  /**
   * Converts a note: a spoiler flag, a platforms object through the SupportedPlatforms adapter,
   * and its text under txt.
   */
  private static class NoteTypeAdapter extends TypeAdapter<Note> {
    public final SupportedPlatforms supportedPlatformsTypeSample = null;

    private final TypeAdapter<SupportedPlatforms> supportedPlatformsTypeAdapter;

    NoteTypeAdapter(Gson gson) {
      this.supportedPlatformsTypeAdapter = gson.getAdapter(TypeToken.get(SupportedPlatforms.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Note.class == type.getRawType()
          || ImmutableNote.class == type.getRawType();
    }

    public void write(JsonWriter out, Note value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeNote(out, value);
      }
    }

    public Note read(JsonReader in) throws IOException {
      Note value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readNote(in);
      return value;
    }

    /**
     * isSpoiler maps to spoiler, getSupportedPlatforms to platforms and getText to txt; the reader
     * reverses each mapping.
     */
    private void writeNote(JsonWriter out, Note instance) throws IOException {
      out.beginObject();
      out.name("spoiler");
      out.value(instance.isSpoiler());
      out.name("platforms");
      supportedPlatformsTypeAdapter.write(out, instance.getSupportedPlatforms());
      out.name("txt");
      out.value(instance.getText());
      out.endObject();
    }

    private Note readNote(JsonReader in) throws IOException {
      ImmutableNote.Builder builder = ImmutableNote.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 's':
          if ("spoiler".equals(_name)) {
            readInIsSpoiler(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'p':
          if ("platforms".equals(_name)) {
            readInSupportedPlatforms(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 't':
          if ("txt".equals(_name)) {
            readInText(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    /**
     * spoiler must be a literal true or false.
     */
    private void readInIsSpoiler(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      builder.isSpoiler(in.nextBoolean());
    }

    private void readInSupportedPlatforms(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      SupportedPlatforms supportedPlatforms = supportedPlatformsTypeAdapter.read(in);
      builder.supportedPlatforms(supportedPlatforms);
    }

    private void readInText(JsonReader in, ImmutableNote.Builder builder) throws IOException {
      builder.text(in.nextString());
    }
  }

  /**
   * Converts the product list envelope: a status string and a ProductListResults object under
   * results.
   */
  private static class ProductListResponseTypeAdapter extends TypeAdapter<ProductListResponse> {
    public final ProductListResults resultsTypeSample = null;

    private final TypeAdapter<ProductListResults> resultsTypeAdapter;

    ProductListResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(ProductListResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return ProductListResponse.class == type.getRawType()
          || ImmutableProductListResponse.class == type.getRawType();
    }

    public void write(JsonWriter out, ProductListResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeProductListResponse(out, value);
      }
    }

    public ProductListResponse read(JsonReader in) throws IOException {
      ProductListResponse value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      value = readProductListResponse(in);
      return value;
    }

    /**
     * Both members are written on every call; results goes through its delegate.
     */
    private void writeProductListResponse(JsonWriter out, ProductListResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    private ProductListResponse readProductListResponse(JsonReader in) throws IOException {
      ImmutableProductListResponse.Builder builder = ImmutableProductListResponse.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableProductListResponse.Builder builder) throws IOException {
      String _name = in.nextName();

      switch (_name.charAt(0)) {
        case 's':
          if ("status".equals(_name)) {
            readInStatus(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        case 'r':
          if ("results".equals(_name)) {
            readInResults(in, builder);
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }

    private void readInStatus(JsonReader in, ImmutableProductListResponse.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    /**
     * The delegate parses results, and its value, null included, goes to builder.results.
     */
    private void readInResults(JsonReader in, ImmutableProductListResponse.Builder builder) throws IOException {
      ProductListResults resultsValue = resultsTypeAdapter.read(in);
      builder.results(resultsValue);
    }
  }
}
