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

/**
 * Gson factory serving the value types listed in toString. Each adapter accepts both the abstract
 * type and its Immutable implementation, so fields declared as either resolve here. Any other type
 * gets null, which tells Gson to try its next registered factory.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The chain stops at the first adapter whose adapts() matches. Each listed adapter claims only
    // its own two raw types, so the order does not change the result. A new value type needs an
    // entry both here and in toString.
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

  @Override
  public String toString() {
    // This text only names the supported types; keep it in step with the chain in create().
    return "GsonAdaptersRetrofit(ProductListResponse, Note, UpdateTrialRequest, TrialStoreRequest, GamesHubPuzzlesResponse, Subscription, ProgressResponse, Clue, SupportedPlatforms, FeaturedResults, Cookie, Game, PuzzleItem, GameStateResults, FeaturedPack, Clues, PercentCompletedPuzzle, PuzzleItems, GameStateUpdate, PackVerifyResponse, PackMeta, MergeAcrossDown, GamesHubPuzzlesResults, GameState, GameResults, UpdateTrialResponse, TrialStoreRequestValidation, ProductListResults, FeaturedLatestPuzzles, Pack, FeaturedGamesResponse, TrialStoreResponse, PuzzleSummary, PuzzleMeta, EntitlementsResults, RelatedClueData, PackVerifyRequest, Entitlements, Commit, FeaturedPuzzle, EntitlementsResponse, EntitlementsRequest, PackVerifyResults)";
  }

  private static class PackVerifyResultsTypeAdapter extends TypeAdapter<PackVerifyResults> {
    @SuppressWarnings("unused")
    public final Pack packsTypeSample = null;
    private final TypeAdapter<Pack> packsTypeAdapter;

    PackVerifyResultsTypeAdapter(Gson gson) {
      // Looked up once, when the adapter is built. The element adapter is taken from the same Gson
      // instance, so Pack goes through this factory too.
      this.packsTypeAdapter = gson.getAdapter(new TypeToken<Pack>() {});
    }

    static boolean adapts(TypeToken<?> type) {
      // Matching is on the raw class only, so generic parameters on the token are ignored.
      return PackVerifyResults.class == type.getRawType()
          || ImmutablePackVerifyResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PackVerifyResults value) throws IOException {
      // A null value is written as JSON null instead of an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writePackVerifyResults(out, value);
      }
    }

    @Override
    public PackVerifyResults read(JsonReader in) throws IOException {
      // A JSON null gives a null result without calling the builder. Any other token must open an
      // object, or beginObject throws.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPackVerifyResults(in);
    }

    private void writePackVerifyResults(JsonWriter out, PackVerifyResults instance) throws IOException {
      out.beginObject();
      // The list is read with no null check, so packs() must return a list; each element's null
      // handling is left to the Pack adapter.
      List<Pack> packsElements = instance.packs();
      out.name("packs");
      // The key and array are always written, even when the list is empty, so the output is
      // "packs": [].
      out.beginArray();
      for (Pack packsElement : packsElements) {
          packsTypeAdapter.write(out, packsElement);
      }
      out.endArray();
      out.endObject();
    }

    private PackVerifyResults readPackVerifyResults(JsonReader in) throws IOException {
      ImmutablePackVerifyResults.Builder builder = ImmutablePackVerifyResults.builder();
      in.beginObject();
      // Attributes may arrive in any order. Unknown names are consumed by eachAttribute, so the
      // reader stays at the next name.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePackVerifyResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character first means most names need one string comparison.
      // charAt(0) throws on an empty attribute name, so a "" key fails the read.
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
      // Reached for any name not matched above. Skipping the value keeps the stream aligned;
      // without it the next nextName() would fail.
      in.skipValue();
    }

    private void readInPacks(JsonReader in, ImmutablePackVerifyResults.Builder builder) throws IOException {
      // Three input shapes are accepted. An array adds every element, null adds nothing, and a
      // single object is treated as a one-element list. Each occurrence of "packs" adds to the
      // list that is already there.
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
   * Every field is optional. The constructor ignores gson because all the fields are plain strings
   * written directly.
   */
  private static class EntitlementsRequestTypeAdapter extends TypeAdapter<EntitlementsRequest> {
    EntitlementsRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return EntitlementsRequest.class == type.getRawType()
          || ImmutableEntitlementsRequest.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, EntitlementsRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEntitlementsRequest(out, value);
      }
    }

    @Override
    public EntitlementsRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlementsRequest(in);
    }

    private void writeEntitlementsRequest(JsonWriter out, EntitlementsRequest instance) throws IOException {
      out.beginObject();
      Optional<String> trialOptional = instance.trial();
      // An absent value is left out of the output unless the writer serializes nulls; then the key
      // is written with null. The four fields below follow the same rule.
      if (trialOptional.isPresent()) {
        out.name("trial");
        String trialValue = trialOptional.get();
        out.value(trialValue);
      } else if (out.getSerializeNulls()) {
        out.name("trial");
        out.nullValue();
      }
      Optional<String> nytsOptional = instance.nyts();
      if (nytsOptional.isPresent()) {
        // The JSON key differs from the accessor name nyts(); the reader maps it back by the same
        // key.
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
      // Keys are case-sensitive. "NYT-S" is matched under its uppercase initial, so a lowercase
      // spelling falls through and is skipped.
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
      // Two keys share the initial 't', so both are checked before falling through to skip.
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

    private void readInTrial(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      // An explicit null leaves the builder unset, the same as a missing key, so both read back as
      // absent. The readers below follow the same rule.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text. An object or array throws
        // IllegalStateException.
        builder.trial(in.nextString());
      }
    }

    private void readInNyts(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.nyts(in.nextString());
      }
    }

    private void readInToken(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.token(in.nextString());
      }
    }

    private void readInPackageName(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.packageName(in.nextString());
      }
    }

    private void readInSubscriptionId(JsonReader in, ImmutableEntitlementsRequest.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.subscriptionId(in.nextString());
      }
    }
  }

  private static class EntitlementsResponseTypeAdapter extends TypeAdapter<EntitlementsResponse> {
    @SuppressWarnings("unused")
    public final EntitlementsResults resultsTypeSample = null;
    /**
     * Results are delegated so nested fields use the EntitlementsResults adapter from this
     * factory.
     */
    private final TypeAdapter<EntitlementsResults> resultsTypeAdapter;

    EntitlementsResponseTypeAdapter(Gson gson) {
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

    @Override
    public EntitlementsResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readEntitlementsResponse(in);
    }

    private void writeEntitlementsResponse(JsonWriter out, EntitlementsResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      // Status is written as given. If it is null, JsonWriter emits a JSON null for it.
      out.value(instance.status());
      out.name("results");
      // The nested value is handed on as it is; a null result is written as JSON null by that
      // adapter's write.
      resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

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
     * There is no null check here, so a JSON null for status makes nextString throw.
     */
    private void readInStatus(JsonReader in, ImmutableEntitlementsResponse.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    private void readInResults(JsonReader in, ImmutableEntitlementsResponse.Builder builder) throws IOException {
      // A JSON null makes the nested adapter return null, and that null goes straight to the
      // builder.
      EntitlementsResults value = resultsTypeAdapter.read(in);
      builder.results(value);
    }
  }

  private static class FeaturedPuzzleTypeAdapter extends TypeAdapter<FeaturedPuzzle> {
    @SuppressWarnings("unused")
    public final Integer puzzleIdTypeSample = null;
    /**
     * Integer goes through Gson's adapter, not out.value(), so a null id is written as JSON null
     * and read back as null.
     */
    private final TypeAdapter<Integer> puzzleIdTypeAdapter;

    FeaturedPuzzleTypeAdapter(Gson gson) {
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

    private void writeFeaturedPuzzle(JsonWriter out, FeaturedPuzzle instance) throws IOException {
      out.beginObject();
      // Keys use snake_case on the wire while the accessors are camelCase. The reader below
      // matches these same literals.
      out.name("puzzle_id");
      puzzleIdTypeAdapter.write(out, instance.getPuzzleId());
      out.name("print_date");
      // The string fields are written with out.value(String), which emits null for a null value.
      // Their readers below call nextString without a null check, so a written null does not read
      // back.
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
      // Three keys start with 'p'. All three are compared before the unmatched value is skipped.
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

    private void readInPuzzleId(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      // The Integer adapter returns null for a JSON null, and nextInt accepts a numeric string
      // such as "12". The value goes to the builder unchecked.
      Integer value = puzzleIdTypeAdapter.read(in);
      builder.puzzleId(value);
    }

    private void readInPrintDate(JsonReader in, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      // There is no null branch, so a JSON null here throws. The string readers that follow behave
      // the same way.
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
}
