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

/**
 * Gson factory for the model interfaces and their Immutable implementations; each nested adapter
 * reads JSON through the Immutable builder and writes snake_case field names.
 */
public final class GsonAdaptersModels implements TypeAdapterFactory {

  /**
   * Adapter for GameResults; puzzle_id, version and puzzle_meta are always written, puzzle_data
   * only when present or when nulls are serialized.
   */
  private static class GameResultsTypeAdapter extends TypeAdapter<GameResults> {
    private final com.google.gson.TypeAdapter<PuzzleMeta> puzzleMetaTypeAdapter;

    private final com.google.gson.TypeAdapter<PuzzleData> puzzleDataTypeAdapter;

    /**
     * Nested adapters are looked up once per Gson instance so reads and writes reuse them.
     */
    GameResultsTypeAdapter(Gson gson) {
      this.puzzleMetaTypeAdapter = gson.getAdapter(PuzzleMeta.class);
      this.puzzleDataTypeAdapter = gson.getAdapter(PuzzleData.class);
    }

    public final PuzzleMeta puzzleMetaTypeSample = null;

    public final PuzzleData puzzleDataTypeSample = null;

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, GameResults value) throws IOException {
      // A null GameResults is written as a JSON null rather than an empty object.
      if (value == null) {
        writer.nullValue();
        return;
      }
      writeGameResults(writer, value);
    }

    @Override
    public GameResults read(JsonReader reader) throws IOException {
      // A JSON null reads back as a null GameResults, mirroring write().
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readGameResults(reader);
    }

    /**
     * Matches both the interface and its Immutable implementation so either declared type uses
     * this adapter.
     */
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

    private void eachAttribute(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // Dispatching on the first character narrows the name checks; an empty key would make
      // charAt(0) throw StringIndexOutOfBoundsException rather than being skipped.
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
      // Keys that match no known attribute fall through to here, so their values (including nested
      // objects and arrays) are consumed without failing the read.
      reader.skipValue();
    }

    private void readInPuzzleId(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      // nextInt() accepts a number or numeric string but throws on null or a value outside int
      // range, so puzzle_id cannot be null on input.
      builder.puzzleId(reader.nextInt());
    }

    private void readInVersion(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      builder.version(reader.nextInt());
    }

    private void readInPuzzleMeta(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      // Unlike puzzle_data, puzzle_meta has no null check here, so a JSON null is handed to the
      // PuzzleMeta adapter as is.
      builder.puzzleMeta(puzzleMetaTypeAdapter.read(reader));
    }

    private void readInPuzzleData(JsonReader reader, ImmutableGameResults.Builder builder) throws IOException {
      // A JSON null for puzzle_data leaves the builder field unset instead of passing null to it;
      // the null token still has to be consumed to keep the reader positioned.
      if (reader.peek() != JsonToken.NULL) {
        builder.puzzleData(puzzleDataTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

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
        // Null puzzle data is written as an explicit null only when the writer serializes nulls,
        // otherwise the key is left out; both forms read back as unset.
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
   * Adapter for PuzzleOracleResponse; both status and results are always written.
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

    private void readInResults(JsonReader reader, ImmutablePuzzleOracleResponse.Builder builder) throws IOException {
      builder.results(resultsTypeAdapter.read(reader));
    }

    private void readInStatus(JsonReader reader, ImmutablePuzzleOracleResponse.Builder builder) throws IOException {
      // nextString() throws on a JSON null, so status must be present as a string or number in the
      // input.
      builder.status(reader.nextString());
    }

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
   * Adapter for FeaturedPuzzle; badge, percentage, solved and star may be absent, the remaining
   * fields are always written.
   */
  private static class FeaturedPuzzleTypeAdapter extends TypeAdapter<FeaturedPuzzle> {
    private final com.google.gson.TypeAdapter<Integer> puzzleIdTypeAdapter;

    private final com.google.gson.TypeAdapter<Badge> badgeTypeAdapter;

    private final com.google.gson.TypeAdapter<Float> percentageTypeAdapter;

    private final com.google.gson.TypeAdapter<Boolean> solvedTypeAdapter;

    /**
     * Boxed Integer, Float and Boolean adapters keep null handling with Gson rather than in
     * primitive calls.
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
      // Several attribute names share the first letter 'p', so each is tested in turn before the
      // value is skipped.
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

    private void readInPuzzleId(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      // puzzle_id goes through the Integer adapter, so a JSON null yields a null passed to the
      // builder rather than an exception from this method.
      builder.puzzleId(puzzleIdTypeAdapter.read(reader));
    }

    private void readInPrintDate(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      // print_date, format_type, publish_type, author, editor and title use nextString(), which
      // throws on a JSON null.
      builder.printDate(reader.nextString());
    }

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

    private void readInPercentage(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.percentage(percentageTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    private void readInSolved(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.solved(solvedTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

    private void readInStar(JsonReader reader, ImmutableFeaturedPuzzle.Builder builder) throws IOException {
      // star is read as a string but a JSON null leaves it unset.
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

    private void writeFeaturedPuzzle(JsonWriter writer, FeaturedPuzzle instance) throws IOException {
      writer.beginObject();
      writer.name("puzzle_id");
      // The Integer adapter writes a null puzzle id as a JSON null, so the key is always present.
      puzzleIdTypeAdapter.write(writer, instance.getPuzzleId());
      writer.name("print_date");
      writer.value(instance.getPrintDate());
      writer.name("format_type");
      writer.value(instance.getFormatType());
      writer.name("publish_type");
      writer.value(instance.getPublishType());
      {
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
   * Adapter for StreakInfo; every field is optional, and a JSON null or missing key leaves that
   * field unset.
   */
  private static class StreakInfoTypeAdapter extends TypeAdapter<StreakInfo> {
    private final com.google.gson.TypeAdapter<List<List<String>>> streaksTypeAdapter;

    StreakInfoTypeAdapter(Gson gson) {
      // The TypeToken subclass keeps the nested List<List<String>> type so the element type is not
      // lost to erasure.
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

    private void readInStreaks(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        builder.streaks(streaksTypeAdapter.read(reader));
      } else {
        reader.nextNull();
      }
    }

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

    private void readInCurrentStreak(JsonReader reader, ImmutableStreakInfo.Builder builder) throws IOException {
      if (reader.peek() != JsonToken.NULL) {
        // A non-null streak count uses nextInt(), so fractional or out-of-range numbers throw
        // rather than truncating.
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

    private void writeStreakInfo(JsonWriter writer, StreakInfo instance) throws IOException {
      writer.beginObject();
      {
        // An absent Optional writes an explicit null only when the writer serializes nulls;
        // otherwise the key is omitted, which the reader treats the same as null.
        Optional<List<List<String>>> value = instance.streaks();
        if (value.isPresent()) {
          writer.name("streaks");
          // The value is only unwrapped after isPresent() returned true, so an absent Optional
          // never reaches the adapter.
          List<List<String>> optionalValue = value.c();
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
          writer.value(value.c());
        } else if (writer.getSerializeNulls()) {
          writer.name("date_start");
          writer.nullValue();
        }
      }
      {
        Optional<String> value = instance.dateEnd();
        if (value.isPresent()) {
          writer.name("date_end");
          writer.value(value.c());
        } else if (writer.getSerializeNulls()) {
          writer.name("date_end");
          writer.nullValue();
        }
      }
      {
        Optional<Integer> value = instance.currentStreak();
        if (value.isPresent()) {
          writer.name("current_streak");
          // intValue() unboxes the count so the long-valued writer overload is used instead of the
          // Number one.
          writer.value(value.c().intValue());
        } else if (writer.getSerializeNulls()) {
          writer.name("current_streak");
          writer.nullValue();
        }
      }
      {
        Optional<Integer> value = instance.longestStreak();
        if (value.isPresent()) {
          writer.name("longest_streak");
          writer.value(value.c().intValue());
        } else if (writer.getSerializeNulls()) {
          writer.name("longest_streak");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }
}
