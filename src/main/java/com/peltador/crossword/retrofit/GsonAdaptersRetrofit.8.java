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
 * Gson factory that serializes GameStateResults and PuzzleItem through their Immutable builders.
 * Each adapter also claims the Immutable subclass so values of either static type use the same
 * field layout.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {
  /**
   * Writes GameStateResults as a JSON object with camelCase keys and reads it back into
   * ImmutableGameStateResults; keys may arrive in any order.
   */
  private static class GameStateResultsTypeAdapter extends TypeAdapter<GameStateResults> {
    public final Commit commitsTypeSample = null;
    private final TypeAdapter<Commit> commitsTypeAdapter;

    GameStateResultsTypeAdapter(Gson gson) {
      // The Commit adapter is looked up once here, so every commit element uses whatever adapter
      // Gson has registered for Commit.
      this.commitsTypeAdapter = gson.getAdapter(TypeToken.get(Commit.class));
    }

    /**
     * Matches on the raw type, so only the exact interface and Immutable class are handled; any
     * other subtype is left to other factories.
     */
    static boolean adapts(TypeToken<?> type) {
      return GameStateResults.class == type.getRawType()
          || ImmutableGameStateResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GameStateResults value) throws IOException {
      // A null value becomes a JSON null instead of an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeGameStateResults(out, value);
    }

    @Override
    public GameStateResults read(JsonReader in) throws IOException {
      // A JSON null reads back as a null reference, not as an empty instance.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameStateResults(in);
    }

    private void writeGameStateResults(JsonWriter out, GameStateResults instance) throws IOException {
      out.beginObject();
      // id, isPuzzleInfoRead and the lists are written unconditionally; their readers also have no
      // null check, so a JSON null there makes nextString or nextBoolean throw.
      out.name("id");
      out.value(instance.getId());
      Optional<Long> lastUpdateTimeOptional = instance.getLastUpdateTime();
      if (lastUpdateTimeOptional.isPresent()) {
        out.name("lastUpdateTime");
        // Unboxing here is safe because isPresent was checked just above.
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
      // The commits and board lists are always written as arrays, even when empty, unlike the
      // Optional fields which are dropped when absent.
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

    /**
     * Only keys present in the input are set on the builder; build decides what happens to fields
     * that were never set.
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
     * Reads one name and its value; every branch consumes exactly one value so the caller's
     * hasNext loop advances.
     */
    private void eachAttribute(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The switch on the first character only narrows the candidates; each case still compares
      // the full name, and any name that matches nothing, including one whose first letter has no
      // case, falls through to skipValue so unknown keys are ignored.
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
      // The value of an unrecognised key is consumed whole, nested objects and arrays included, so
      // the reader stays aligned on the next name.
      in.skipValue();
    }

    /**
     * No null check: a JSON null for id throws IllegalStateException from nextString.
     */
    private void readInId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInLastUpdateTime(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // nextLong throws NumberFormatException for a fractional or out-of-range number such as 1.5,
      // and accepts a quoted numeric string such as "42".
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

    private void readInIsPuzzleInfoRead(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      // Strict boolean: a JSON null or a string here throws IllegalStateException.
      builder.isPuzzleInfoRead(in.nextBoolean());
    }

    private void readInBoard(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      // A board value may be an array of strings or a single string; a lone string is added as one
      // element and a JSON null leaves the list unchanged.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          // nextString also accepts a JSON number and returns its text, so numeric board cells
          // come back as strings.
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

    private void readInCommits(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      // A commits value may be an array or a single object; a lone object is added as a
      // one-element list and a JSON null adds nothing.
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
      // A single commit object is read by the same Commit adapter as array elements.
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
   * Writes PuzzleItem with snake_case keys, which differ from the accessor names; the reader
   * matches the same keys.
   */
  private static class PuzzleItemTypeAdapter extends TypeAdapter<PuzzleItem> {
    /**
     * The Gson argument is unused because PuzzleItem has no nested adapted types.
     */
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
      // The required fields are written with no presence check and read with no null handling, so
      // a JSON null in any of them throws on read.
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
      // Same first-letter dispatch as above; 'p' covers both puzzle_id and percent_filled, so all
      // four p-keys are compared in turn.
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
      // nextInt throws NumberFormatException when the number does not fit in an int or has a
      // fractional part, e.g. 3.5.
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

    private void readInPercentFilled(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // percent_filled is read as an int; any range check is left to the builder.
      builder.percentFilled(in.nextInt());
    }

    private void readInStar(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // star is kept as text; a numeric star value is returned as its string form by nextString.
      builder.star(in.nextString());
    }
  }
}
