package com.peltador.crossword.retrofit;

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
 * Gson type adapters for the Retrofit models, one nested adapter per model type.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  /**
   * Converts GameState to and from an object with "results" and "status". Reading always builds an
   * ImmutableGameState.
   */
  private static class GameStateTypeAdapter extends TypeAdapter<GameState> {

    /**
     * This field is never read and is always null. It only records the element type alongside the
     * adapter below.
     */
    public final GameStateResults resultsTypeSample = null;
    private final TypeAdapter<GameStateResults> resultsTypeAdapter;

    GameStateTypeAdapter(Gson gson) {
      // The nested adapter is resolved once per Gson instance, in the constructor. Any custom
      // adapter registered for GameStateResults is therefore used for the "results" member.
      this.resultsTypeAdapter = gson.getAdapter(GameStateResults.class);
    }

    /**
     * Both the interface and its immutable implementation are matched, so either type requested
     * from Gson resolves to this adapter.
     */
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
      // A top-level JSON null maps to a null GameState rather than an exception; the same pattern
      // appears in every adapter below.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameState(in);
    }

    private void writeGameState(JsonWriter out, GameState instance) throws IOException {
      out.beginObject();
      out.name("results");
      // results is written as whatever the nested adapter emits; a null value becomes a JSON null
      // because the other adapters in this file write nullValue for null instances.
      resultsTypeAdapter.write(out, instance.getResults());
      out.name("status");
      out.value(instance.getStatus());
      out.endObject();
    }

    /**
     * Fields may arrive in any order and may be missing; the builder's build() decides whether a
     * missing required field is an error.
     */
    private GameState readGameState(JsonReader in) throws IOException {
      ImmutableGameState.Builder builder = ImmutableGameState.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableGameState.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // The switch on the first character is only a cheap pre-filter; the full equals check below
      // still decides the match. An empty name would make charAt(0) throw
      // StringIndexOutOfBoundsException rather than be skipped.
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

    private void readInResults(JsonReader in, ImmutableGameState.Builder builder)
        throws IOException {
      GameStateResults resultsInstance = resultsTypeAdapter.read(in);
      builder.results(resultsInstance);
    }

    private void readInStatus(JsonReader in, ImmutableGameState.Builder builder)
        throws IOException {
      builder.status(in.nextString());
    }
  }

  /**
   * Converts GameResults, keyed with snake_case names such as puzzle_id and puzzle_meta, into an
   * ImmutableGameResults.
   */
  private static class GameResultsTypeAdapter extends TypeAdapter<GameResults> {

    public final PuzzleMeta puzzleMetaTypeSample = null;
    private final TypeAdapter<PuzzleMeta> puzzleMetaTypeAdapter;
    public final PuzzleData puzzleDataTypeSample = null;
    private final TypeAdapter<PuzzleData> puzzleDataTypeAdapter;

    GameResultsTypeAdapter(Gson gson) {
      this.puzzleMetaTypeAdapter = gson.getAdapter(PuzzleMeta.class);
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

    private void writeGameResults(JsonWriter out, GameResults instance) throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(instance.getPuzzleId());
      out.name("version");
      out.value(instance.getVersion());
      out.name("puzzle_meta");
      puzzleMetaTypeAdapter.write(out, instance.getPuzzleMeta());
      PuzzleData puzzleDataValue = instance.getPuzzleData();
      // puzzle_data is the only optional member here. When it is null it is left out of the
      // output, unless the writer was set to serialize nulls, in which case an explicit
      // "puzzle_data": null is written.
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
      // Three names start with 'p', so each is tested in turn before falling through to skip. A
      // new field starting with 'p' must be added here, or it will be silently skipped.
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

    private void readInPuzzleId(JsonReader in, ImmutableGameResults.Builder builder) throws IOException {
      // nextInt throws NumberFormatException for a value with a fraction or one outside int range,
      // and it accepts numeric strings such as "42".
      builder.puzzleId(in.nextInt());
    }

    private void readInVersion(JsonReader in, ImmutableGameResults.Builder builder) throws IOException {
      builder.version(in.nextInt());
    }

    private void readInPuzzleMeta(JsonReader in, ImmutableGameResults.Builder builder)
        throws IOException {
      PuzzleMeta puzzleMetaInstance = puzzleMetaTypeAdapter.read(in);
      builder.puzzleMeta(puzzleMetaInstance);
    }

    private void readInPuzzleData(JsonReader in, ImmutableGameResults.Builder builder)
        throws IOException {
      // A JSON null for puzzle_data is consumed and nothing is set on the builder, so the field
      // keeps its unset or absent state instead of receiving a null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        PuzzleData puzzleDataInstance = puzzleDataTypeAdapter.read(in);
        builder.puzzleData(puzzleDataInstance);
      }
    }
  }

  /**
   * Converts the featured puzzle lists, stored under the singular JSON keys "daily" and "mini".
   */
  private static class FeaturedLatestPuzzlesTypeAdapter extends TypeAdapter<FeaturedLatestPuzzles> {

    public final FeaturedPuzzle dailiesTypeSample = null;
    private final TypeAdapter<FeaturedPuzzle> dailiesTypeAdapter;
    public final FeaturedPuzzle minisTypeSample = null;
    private final TypeAdapter<FeaturedPuzzle> minisTypeAdapter;

    FeaturedLatestPuzzlesTypeAdapter(Gson gson) {
      this.dailiesTypeAdapter = gson.getAdapter(FeaturedPuzzle.class);
      // Both lists use the same element type, so these two adapters come from the same
      // gson.getAdapter lookup. They are kept as separate fields to match the two JSON keys.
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
      out.beginObject();
      {
        // Lists are always written as arrays, even when empty. An empty list produces "daily": []
        // rather than omitting the key.
        List<FeaturedPuzzle> dailiesElements = instance.dailies();
        out.name("daily");
        out.beginArray();
        // Each element goes through the element adapter; the list itself is assumed non-null,
        // since a null list would throw here.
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

    private void readInDailies(JsonReader in, ImmutableFeaturedLatestPuzzles.Builder builder) throws IOException {
      // Lenient list read: an array adds each element, null adds nothing, and any other token is
      // read as a single element. A lone object under "daily" therefore becomes a one-element
      // list.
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
   * Converts product lists stored under "packs" and "subscriptions".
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
      out.beginObject();
      {
        // Output key "packs" differs from the accessor name getPackMetas; the reader matches the
        // same key, so the two must be changed together.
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
     * An array, a null, or a single PackMeta object are all accepted under "packs", and each found
     * element is appended in input order.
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

  private static class TrialStoreRequestValidationTypeAdapter extends TypeAdapter<TrialStoreRequestValidation> {

    /**
     * This model has only string members, so no nested adapters are needed and the Gson argument
     * is unused.
     */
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
      out.beginObject();
      out.name("data");
      // Both members are written even when null. JsonWriter emits null for a null String and then
      // honours its serializeNulls setting.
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

    private void readInData(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      // nextString also accepts a number token and returns its text form, but it throws on JSON
      // null.
      builder.data(in.nextString());
    }

    private void readInPuzzleid(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      builder.puzzleid(in.nextString());
    }
  }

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
      out.beginObject();
      out.name("status");
      out.value(instance.status());
      {
        List<String> resultsElements = instance.results();
        out.name("results");
        out.beginArray();
        // Strings are written directly without a nested adapter; a null element is written as a
        // JSON null value.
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

    private void readInResults(JsonReader in, ImmutableUpdateTrialResponse.Builder builder) throws IOException {
      // Same lenient rule for plain strings: a bare string under "results" becomes one element,
      // and null leaves the list empty. A number token is also accepted, because nextString
      // coerces numbers to their text.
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
}
