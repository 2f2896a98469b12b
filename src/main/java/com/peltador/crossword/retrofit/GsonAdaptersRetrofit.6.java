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
 * Gson factory that serves the adapters below, matched by raw type. Each adapter writes objects
 * field by field and reads them back through the matching Immutable builder.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  private static class PackVerifyResponseTypeAdapter extends TypeAdapter<PackVerifyResponse> {
    /**
     * Always null and never read here. It only records the declared type of the "results"
     * attribute.
     */
    public final PackVerifyResults resultsTypeSample = null;
    private final TypeAdapter<PackVerifyResults> resultsTypeAdapter;

    PackVerifyResponseTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PackVerifyResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      // Accepts both the abstract type and its Immutable implementation, so a request for either
      // type gets this adapter. Reading always produces the Immutable implementation.
      return PackVerifyResponse.class == type.getRawType() || ImmutablePackVerifyResponse.class == type.getRawType();
    }

    @Override public void write(JsonWriter out, PackVerifyResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePackVerifyResponse(out, value);
      }
    }

    @Override public PackVerifyResponse read(JsonReader in) throws IOException {
      PackVerifyResponse value = null;
      // A JSON null yields a null result instead of an object, which mirrors write() turning a
      // null value into a JSON null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {value = readPackVerifyResponse(in);
      }
      return value;
    }

    private void writePackVerifyResponse(JsonWriter out, PackVerifyResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      out.name("results");
        // The nested adapter receives whatever getResults() returns, null included. Unlike the
        // optional fields of GameStateUpdate, there is no serializeNulls check here.
        resultsTypeAdapter.write(out, instance.getResults());
      out.endObject();
    }

    private PackVerifyResponse readPackVerifyResponse(JsonReader in) throws IOException {
      ImmutablePackVerifyResponse.Builder builder = ImmutablePackVerifyResponse.builder();

      in.beginObject();
      while (in.hasNext()) {eachAttribute(in, builder);
      }
      in.endObject();
      // An empty object {} reaches build() with nothing set. Whether that is accepted depends on
      // the builder, not on this reader.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePackVerifyResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows the exact comparisons to a few names per letter.
      // This assumes the name is not empty, because charAt(0) throws on "".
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

        // JsonReader.nextString also returns a JSON number as its text. A JSON null here throws
        // instead of leaving status unset.
        builder.status(in.nextString());
    }

    private void readInResults(JsonReader in, ImmutablePackVerifyResponse.Builder builder) throws IOException {

      PackVerifyResults value = resultsTypeAdapter.read(in);
      builder.results(value);
    }

  }

  private static class GameStateUpdateTypeAdapter extends TypeAdapter<GameStateUpdate> {
    /**
     * Always null, like the other TypeSample fields. Each one only records the declared type of
     * its attribute.
     */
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

    /**
     * One adapter is resolved per attribute, even when several share a type. Each field keeps its
     * own handle, which matches the one-field-one-adapter layout used throughout.
     */
    GameStateUpdateTypeAdapter(Gson gson) {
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

    @Override public GameStateUpdate read(JsonReader in) throws IOException {
      GameStateUpdate value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {value = readGameStateUpdate(in);
      }
      return value;
    }

    /**
     * id, epoch, deviceId, now, board and commits are always written. Every boxed Long or Boolean
     * field is written only when non-null, unless the writer serializes nulls.
     */
    private void writeGameStateUpdate(JsonWriter out, GameStateUpdate instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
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
      // Iterated without a null check, so getBoard() must return a list. An empty list writes [].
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
      // Same rule as board: getCommits() must return a list, and each element goes through the
      // Commit adapter.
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
      // The 'f' and 'i' cases test several full names in turn. Adding an attribute means adding
      // its exact comparison under its first letter, or it will be skipped silently.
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
          // id is read with nextString and has no null branch, so a JSON null for id throws.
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

    private void readInId(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        builder.id(in.nextString());
    }

    /**
     * All boxed fields follow this shape. A JSON null is consumed and the builder is left
     * untouched, so "x": null and a missing "x" end up the same.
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
     * Three input shapes are accepted. An array adds each string in order, null adds nothing, and
     * a bare string is added as a single element. Elements are appended, so a repeated "board" key
     * accumulates rather than replaces.
     */
    private void readInBoard(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            // Elements go through nextString, so a null inside the array throws, while numbers are
            // taken as their text.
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

    private void readInEpoch(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        // nextLong accepts a JSON number or a numeric string. A fractional value or one outside
        // the long range throws NumberFormatException. For example, 12 and "12" both give 12,
        // while 12.5 fails.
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
     * Mirrors readInBoard for Commit objects. An array appends each item, null adds nothing, and
     * any other token is read as one Commit.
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

    private void readInNow(JsonReader in, ImmutableGameStateUpdate.Builder builder) throws IOException {

        // Same parsing rules as epoch, and no null branch, so a JSON null throws.
        builder.now(in.nextLong());
    }

  }

  private static class PuzzleItemsTypeAdapter extends TypeAdapter<PuzzleItems> {
    /**
     * Always null. It only records the element type of "results".
     */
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

    private void writePuzzleItems(JsonWriter out, PuzzleItems instance) throws IOException {
      out.beginObject();
      // results() is iterated directly and must not be null. An empty list writes "results": [].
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
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("results".equals(attributeName)) {
          // The break sits inside the if. Any other 'r' name falls through into default and is
          // skipped, which gives the same outcome as the break-then-skip form used by the other
          // adapters.
          readInResults(in, builder); break;
        }
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * An array adds every item in order, null adds nothing, and a single object is read as a
     * one-item list. A repeated "results" key appends to the items already collected.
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

}
