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
 * Gson type adapter factory for the retrofit response types; each nested adapter's static adapts()
 * accepts both the abstract type and its Immutable implementation.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  private static class GamesHubPuzzlesResultsTypeAdapter extends TypeAdapter<GamesHubPuzzlesResults> {
    private final TypeAdapter<PuzzleSummary> freePuzzlesTypeAdapter;
    /**
     * These null sample fields are never read in this class.
     */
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

    /**
     * Every list field gets the same PuzzleSummary adapter from gson; fetching it once per field
     * keeps each list's adapter separately replaceable without changing the readers.
     */
    GamesHubPuzzlesResultsTypeAdapter(Gson gson) {
      this.freePuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.miniPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.dailyPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.weeklyPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.varietyPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.bonusPuzzleTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.tipsAndTricksMiniPuzzlesTypeAdapter = gson.getAdapter(PuzzleSummary.class);
      this.freeMiniFromArchiveTypeAdapter = gson.getAdapter(PuzzleSummary.class);
    }

    /**
     * Invoked by the enclosing factory rather than directly, hence the unused warning suppression.
     */
    @SuppressWarnings("unused")
    static boolean adapts(TypeToken<?> type) {
      return GamesHubPuzzlesResults.class == type.getRawType()
          || ImmutableGamesHubPuzzlesResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GamesHubPuzzlesResults value) throws IOException {
      // A null value becomes a JSON null; only non-null instances reach the field writer.
      if (value == null) {
        out.nullValue();
      } else {
        writeGamesHubPuzzlesResults(out, value);
      }
    }

    @Override
    public GamesHubPuzzlesResults read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null result instead of a failure from beginObject.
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
      out.beginObject();
      List<PuzzleSummary> freePuzzlesElements = instance.getFreePuzzles();
      {
        out.name("free_puzzles");
        out.beginArray();
        // Iterating assumes the getter never returns null; a null list would throw
        // NullPointerException here instead of writing a JSON null.
        for (PuzzleSummary e: freePuzzlesElements) {
          freePuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> miniPuzzlesElements = instance.getMiniPuzzles();
      {
        // The key is singular ("mini_puzzle") although the getter is plural; it must stay
        // identical to the name matched in eachAttribute or round trips drop this list.
        out.name("mini_puzzle");
        out.beginArray();
        for (PuzzleSummary e: miniPuzzlesElements) {
          miniPuzzlesTypeAdapter.write(out, e);
        }
        out.endArray();
      }

      List<PuzzleSummary> dailyPuzzlesElements = instance.getDailyPuzzles();
      {
        // Singular key "daily_puzzle" mirrors the reader; change both together.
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

      // Written unconditionally, so a null entitlement becomes a JSON null. Reading it back calls
      // nextString, which throws IllegalStateException on a null token, so such output does not
      // round-trip.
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
      // Fields are added to the builder in whatever order keys arrive. build() runs once after the
      // whole object is consumed, so any required-field check happens there, not per attribute.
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
      // Switching on the first character narrows the candidates before the full string compare. An
      // empty key would make charAt(0) throw StringIndexOutOfBoundsException rather than being
      // skipped.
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
      // Any key not matched above falls through to here, so unknown fields are consumed and
      // ignored instead of failing the parse. Returning early after a match is what keeps a known
      // value from being skipped twice.
      in.skipValue();
    }

    private void readInFreePuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      // Accepts three shapes for a list field: an array adds each element, a JSON null adds
      // nothing, and a single bare object is added as a one-element list. The same rule holds for
      // every list reader below.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          PuzzleSummary element = freePuzzlesTypeAdapter.read(in);
          builder.addFreePuzzles(element);
        }
        in.endArray();
      } else {
        // A null value leaves the builder's list untouched, so a null and an absent key read back
        // the same.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          PuzzleSummary element = freePuzzlesTypeAdapter.read(in);
          builder.addFreePuzzles(element);
        }
      }
    }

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

    private void readInEntitlement(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      // nextString also accepts a JSON number and returns its text, but throws on null, booleans
      // or structures.
      builder.entitlement(in.nextString());
    }

    private void readInStatus(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      builder.status(in.nextString());
    }
  }

  private static class MergeAcrossDownTypeAdapter extends TypeAdapter<MergeAcrossDown> {
    /**
     * The Gson argument is unused because every field is a primitive or string written directly.
     */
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
      out.beginObject();
      // The key is camelCase here, unlike the snake_case keys of the other types, and must match
      // the reader literal exactly.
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
      // Single case for 'd'; any other leading character goes straight to skipValue.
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

    private void readInDisplayName(JsonReader in, ImmutableMergeAcrossDown.Builder builder) throws IOException {
      // A null displayName throws in nextString rather than being skipped.
      builder.displayName(in.nextString());
    }
  }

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
      // An absent forPurchase is omitted entirely unless the writer is set to serialize nulls, in
      // which case it is written as an explicit null. Either form reads back as absent.
      Optional<Boolean> forPurchaseOptional = instance.forPurchase();
      if (forPurchaseOptional.isPresent()) {
        out.name("forPurchase");
        boolean forPurchaseValue = forPurchaseOptional.get();
        out.value(forPurchaseValue);
      } else if (out.getSerializeNulls()) {
        out.name("forPurchase");
        out.nullValue();
      }

      // The JSON key "iap_product_id" maps to productId; the reader matches the same literal, so
      // both must change together.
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
        // Unboxing to int throws NullPointerException if the list holds a null element.
        for (int e: freePuzzleIdsElements) {
          out.value(e);
        }
        out.endArray();
      }

      out.name("name");
      out.value(instance.name());

      out.name("num_puzzles");
      // numPuzzles is read back with nextInt, which throws NumberFormatException for a value
      // outside int range or with a fractional part, e.g. 3.5.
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
      // Three keys share the leading 'i', so each is compared in turn before falling through to
      // skipValue.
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

    private void readInForPurchase(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      // Tolerates an explicit null so a serialize-nulls round trip restores the absent Optional
      // instead of failing in nextBoolean.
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
          // nextInt also parses a numeric string such as "42", so ids quoted as strings are
          // accepted.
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

    private void readInNumPuzzles(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.numPuzzles(in.nextInt());
    }

    private void readInPremium(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      // premium and isAvailableForPurchase have no null handling; a JSON null or non-boolean token
      // throws IllegalStateException.
      builder.premium(in.nextBoolean());
    }

    private void readInIsAvailableForPurchase(JsonReader in, ImmutablePackMeta.Builder builder) throws IOException {
      builder.isAvailableForPurchase(in.nextBoolean());
    }
  }
}
