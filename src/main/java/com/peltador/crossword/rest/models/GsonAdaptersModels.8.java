package com.peltador.crossword.rest.models;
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
 * Gson factory for the models in this package; it only holds the GameStateUpdate adapter class,
 * which reads into an ImmutableGameStateUpdate builder and writes through the GameStateUpdate
 * getters.
 */
public final class GsonAdaptersModels implements TypeAdapterFactory {

  /**
   * Reads and writes GameStateUpdate field by field, by name, without reflection; a JSON null
   * becomes a null object and a null object is written as JSON null.
   */
  private static class GameStateUpdateTypeAdapter extends TypeAdapter<GameStateUpdate> {
    private final TypeAdapter<Long> lastUpdateTimeTypeAdapter;
    /**
     * The sample fields are always null and are never read here; only the adapter fields next to
     * them are used.
     */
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
     * Looks up one delegate adapter per nullable field once, so every read and write reuses the
     * adapters registered with this Gson instance.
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
      // The commit adapter handles one Commit; list handling is done by readInCommits and the
      // write loop, not by this adapter.
      this.commitsTypeAdapter = gson.getAdapter(TypeToken.get(Commit.class));
      this.firstCheckedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstClearedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstRevealedTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
      this.firstTimerResetTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
    }

    /**
     * Accepts both the interface and the immutable class, so either declared type uses this
     * adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return GameStateUpdate.class == type.getRawType()
          || ImmutableGameStateUpdate.class == type.getRawType();
    }

    /**
     * Handles one name and its value per call. Every branch must consume exactly one value, or the
     * next nextName call sees the wrong token.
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
     * Field order in the input does not matter. A field repeated in the input goes through the
     * builder again: list fields add more elements, and the other fields are set again.
     */
    private GameStateUpdate readGameStateUpdate(JsonReader reader) throws IOException {
      ImmutableGameStateUpdate.Builder builder = ImmutableGameStateUpdate.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      // Any check for required fields (id, deviceId, epoch, now) happens in build, not while
      // reading.
      return builder.build();
    }

    /**
     * Takes an array of strings, or a single string as a one-element list. A null leaves the board
     * untouched. A non-string element fails in nextString.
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

    /**
     * Same rule as board: array, single commit or null. A null commit inside the array is passed
     * to addCommits as it stands.
     */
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
     * There is no null check here, so a JSON null for deviceId fails in nextString instead of
     * being skipped.
     */
    private void readInDeviceId(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      builder.deviceId(reader.nextString());
    }

    /**
     * Epoch must be a number, or a string that parses as a long. A null or a fractional value
     * fails here.
     */
    private void readInEpoch(JsonReader reader, ImmutableGameStateUpdate.Builder builder) throws IOException {
      builder.epoch(reader.nextLong());
    }

    /**
     * For this and the other nullable readers, a JSON null is consumed and the builder keeps its
     * unset value. The value is not set to null.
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

    /**
     * Like deviceId, a null id fails in nextString.
     */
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
     * Same rule as epoch: now must convert to a long.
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
     * Writes id, epoch, deviceId and now with no null check. A nullable field is left out when it
     * is null, unless the writer serializes nulls, in which case it is written as JSON null. Board
     * and commits are always written, empty as [].
     */
    private void writeGameStateUpdate(JsonWriter writer, GameStateUpdate instance) throws IOException {
      writer.beginObject();
      writer.name("id");
      // If getId returns null, writer.value writes JSON null. On the next read, readInId then
      // fails.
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
      // Board is iterated with no null check, so this expects a non-null list; an empty list gives
      // [].
      List<String> board = instance.getBoard();
      writer.name("board");
      writer.beginArray();
      for (String element : board) {
        writer.value(element);
      }
      writer.endArray();
      writer.name("epoch");
      // The value is written as a JSON number and goes back through nextLong when read.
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
      writer.name("deviceId");
      writer.value(instance.getDeviceId());
      // Each commit goes through the delegate adapter, so the rules for writing a Commit are set
      // by whatever adapter Gson registered for it.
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
      writer.name("now");
      writer.value(instance.getNow());
      writer.endObject();
    }

    @Override
    public GameStateUpdate read(JsonReader reader) throws IOException {
      // A top-level JSON null maps to a null object and skips the builder, so no required-field
      // check runs.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readGameStateUpdate(reader);
    }

    @Override
    public void write(JsonWriter writer, GameStateUpdate instance) throws IOException {
      // Writes JSON null for a null instance, which matches how read handles null, so null
      // round-trips.
      if (instance == null) {
        writer.nullValue();
      } else {
        writeGameStateUpdate(writer, instance);
      }
    }
  }
}
