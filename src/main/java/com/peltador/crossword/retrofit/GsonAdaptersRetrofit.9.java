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
 * Factory holding one adapter per value type. Each adapter reads keys in any order, ignores
 * unknown ones, and builds through the immutable builders.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  private static class GameTypeAdapter extends TypeAdapter<Game> {
    public final GameResults resultsTypeSample = null;
    private final TypeAdapter<GameResults> resultsTypeAdapter;

    /**
     * The nested adapter is fetched once from the same Gson, so nested values follow that
     * instance's configuration and registered factories.
     */
    GameTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GameResults.class));
    }

    /**
     * Matches only the exact raw types Game and ImmutableGame, not other subclasses, so this
     * adapter is chosen for both the interface and its immutable form.
     */
    static boolean adapts(TypeToken<?> type) {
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
      // A JSON null at this position becomes a null Game rather than an empty one. The null token
      // must be consumed before returning.
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readGame(in);
    }

    /**
     * All three fields are written unconditionally, in the order status, entitlement, results. The
     * results array is written even when empty.
     */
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

    /**
     * Keys may arrive in any order and may repeat. Each occurrence is passed to the builder as it
     * is read. Required fields that never appear are left to builder.build() to reject.
     */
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
    // Unknown or unmatched keys have their whole value skipped, nested objects included. Extra
    // fields from the server therefore do not fail parsing.
    in.skipValue();
   }
        private void readInStatus(JsonReader in, ImmutableGame.Builder builder) throws IOException {
          builder.status(in.nextString());
        }
        private void readInEntitlement(JsonReader in, ImmutableGame.Builder builder) throws IOException {
          builder.entitlement(in.nextString());
        }
        /**
         * Lenient input: a JSON array adds each element, a single object is added as one result,
         * and null adds none. Each branch must consume the whole value, or the enclosing object
         * loop loses its place.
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
   * Cookie has only two string fields. No nested adapters are needed, so the Gson argument goes
   * unused.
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
     * name and value are always written. A null from either accessor is handed to JsonWriter.value
     * as a null string.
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
        /**
         * nextString also accepts a JSON number and returns its text, so a numeric name or value
         * is read as a string.
         */
        private void readInName(JsonReader in, ImmutableCookie.Builder builder) throws IOException {
          builder.name(in.nextString());
        }
        private void readInValue(JsonReader in, ImmutableCookie.Builder builder) throws IOException {
          builder.value(in.nextString());
        }


  }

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
     * latest_puzzles is written through its own adapter even when null; that adapter then decides
     * the output. featured_packs is always an array.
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
         * No null check is made here. A JSON null is passed to the nested adapter, and whatever it
         * returns goes to the builder.
         */
        private void readInLatestPuzzles(JsonReader in, ImmutableFeaturedResults.Builder builder) throws IOException {

          FeaturedLatestPuzzles value = latestPuzzlesTypeAdapter.read(in);
          builder.latestPuzzles(value);
        }
        /**
         * Same rules as the other list readers: an array, a single object, or null, which adds
         * nothing.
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
     * Every flag is written, so output always carries all five keys.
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

   /**
    * Each flag is read with nextBoolean, which throws on a missing value's replacement such as
    * null or a number. Only true or false are accepted for these keys.
    */
   private void eachAttribute(JsonReader in, ImmutableSupportedPlatforms.Builder builder) throws IOException {
    String attributeName = in.nextName();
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
      // Two keys share the first letter 'w', so both full names are checked before falling
      // through.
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

    /**
     * The nullable fields formatted, related and type are left out when null, unless the writer
     * serializes nulls. The list and int fields are always written.
     */
    private void writeClue(JsonWriter out, Clue instance) throws IOException {
      out.beginObject();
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
      // Unboxing here throws if the list holds a null element.
      for (int e : squaresElements) {
        out.value(e);
      }
      out.endArray();
      // Unlike the other fields, clueNum, clueStart, clueEnd and index are primitives written
      // without a null check.
      out.name("clueNum");
      out.value(instance.getClueNum());
      out.name("clueStart");
      out.value(instance.getClueStart());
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

   /**
    * Dispatches on the first character, then checks the full name. An empty name would make
    * charAt(0) throw instead of being skipped. Any name that does not match exactly, including a
    * match only in letter case, falls through to skipValue.
    */
   private void eachAttribute(JsonReader in, ImmutableClue.Builder builder) throws IOException {
    String attributeName = in.nextName();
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
        // "clueText" and "value" both feed builder.clueText. The writer only ever emits "value",
        // so reading must accept it. "clueText" is still recognised on input.
        if ("clueText".equals(attributeName)) {
          readInClueText(in, builder);return;
        }
        if ("clueEnd".equals(attributeName)) {
          readInClueEnd(in, builder);return;
        }
      break;
      // This is the key writeClue uses for the clue text. Renaming it on either side alone breaks
      // round trips.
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
        /**
         * An explicit null is consumed and leaves formatted unset on the builder, the same as when
         * the key is missing.
         */
        private void readInFormatted(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.formatted(in.nextString());
          }
        }
        /**
         * On null, the related adapter is never invoked. Only a non-null object is handed to it.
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
         * Accepts an array, a single bare number taken as a one-element list, or null, which adds
         * nothing. nextInt throws on non-integral numbers such as 3.5.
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
         * The int fields use nextInt, which also accepts numeric strings such as "12" but throws
         * on null or fractional values.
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
        /**
         * type, like formatted, treats JSON null as not set rather than storing a null.
         */
        private void readInType(JsonReader in, ImmutableClue.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.type(in.nextString());
          }
        }


  }

  /**
   * Adapter for ProgressResponse. The optional query_time is written only when it is present or
   * the writer serializes nulls, so a round trip keeps it absent.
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

    /**
     * status and results are always written. The results array appears even when it has no
     * entries.
     */
    private void writeProgressResponse(JsonWriter out, ProgressResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.status());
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
         * An explicit null leaves queryTime absent, matching the writer's omission of an absent
         * value.
         */
        private void readInQueryTime(JsonReader in, ImmutableProgressResponse.Builder builder) throws IOException {
          if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          } else {
          builder.queryTime(in.nextString());
          }
        }
        /**
         * A bare object is taken as a one-element results list, and null leaves the list empty.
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
}
