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
 * Gson factory for the model types below; each nested adapter claims both the interface type and
 * its Immutable implementation, so a value declared as either goes through the same reading and
 * writing code.
 */
public final class GsonAdaptersModels implements TypeAdapterFactory {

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

    private void eachAttribute(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // dispatch on the first character, then match the full attribute name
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
        if ("isAutocheckEnabled".equals(attributeName)) {
          readInIsAutocheckEnabled(in, builder);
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
        default:
        break;
      }
      // Any name without a matching case, including names that share only the first letter, has
      // its value consumed here so the reader stays aligned on the next name.
      in.skipValue();
    }

    /**
     * Attributes may arrive in any order and repeats reach the builder once per occurrence;
     * build() decides whether missing required fields are an error.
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

    private void readInBoard(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      // A JSON array adds every element, a bare string adds one element, and null adds nothing, so
      // "board": "A" and "board": ["A"] build the same list.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        for (in.beginArray(); in.hasNext();) {
          builder.addBoard(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addBoard(in.nextString());
      }
    }

    /**
     * Same array, single value or null rule as board; each element is read through the Commit
     * adapter obtained from Gson in the constructor.
     */
    private void readInCommits(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        for (in.beginArray(); in.hasNext();) {
          builder.addCommits(commitsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addCommits(commitsTypeAdapter.read(in));
      }
    }

    private void readInDeviceId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceId(in.nextString());
      }
    }

    private void readInEligible(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.eligible(in.nextBoolean());
      }
    }

    /**
     * Null leaves the builder's epoch unset, which the writer then emits as absent or as an
     * explicit null.
     */
    private void readInEpoch(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextLong accepts a numeric string such as "12" as well as a number, but throws
        // NumberFormatException on a fraction such as 1.5.
        builder.epoch(in.nextLong());
      }
    }

    private void readInFirstChecked(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstChecked(in.nextLong());
      }
    }

    private void readInFirstCleared(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstCleared(in.nextLong());
      }
    }

    private void readInFirstOpened(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstOpened(in.nextLong());
      }
    }

    private void readInFirstRevealed(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstRevealed(in.nextLong());
      }
    }

    private void readInFirstSolved(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstSolved(in.nextLong());
      }
    }

    private void readInFirstTimerReset(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstTimerReset(in.nextLong());
      }
    }

    /**
     * No null check, unlike most fields: a JSON null for id makes nextString throw
     * IllegalStateException.
     */
    private void readInId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInIsAutocheckEnabled(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isAutocheckEnabled(in.nextBoolean());
      }
    }

    /**
     * No null check: a JSON null for isPuzzleInfoRead makes nextBoolean throw
     * IllegalStateException.
     */
    private void readInIsPuzzleInfoRead(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      builder.isPuzzleInfoRead(in.nextBoolean());
    }

    private void readInLastUpdateTime(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lastUpdateTime(in.nextLong());
      }
    }

    private void readInLatestCommitId(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.latestCommitId(in.nextString());
      }
    }

    private void readInNow(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.now(in.nextLong());
      }
    }

    private void readInSolved(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.solved(in.nextBoolean());
      }
    }

    private void readInTimeElapsed(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.timeElapsed(in.nextLong());
      }
    }

    private void readInUnmerged(JsonReader in, ImmutableGameStateResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.unmerged(in.nextBoolean());
      }
    }

    /**
     * Optional fields that are absent are omitted entirely unless the writer has serializeNulls
     * enabled, in which case they are written as explicit nulls; reading either form leaves the
     * field unset, so the round trip matches.
     */
    private void writeGameStateResults(JsonWriter out, GameStateResults instance) throws IOException {
      out.beginObject();
      // id and isPuzzleInfoRead are always written, without an absent case, matching the readers
      // that reject null for them.
      out.name("id");
      out.value(instance.getId());
      {
        Optional<Long> optional = instance.getLastUpdateTime();
        if (optional.isPresent()) {
          out.name("lastUpdateTime");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("lastUpdateTime");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getTimeElapsed();
        if (optional.isPresent()) {
          out.name("timeElapsed");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("timeElapsed");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstOpened();
        if (optional.isPresent()) {
          out.name("firstOpened");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstOpened");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.isAutocheckEnabled();
        if (optional.isPresent()) {
          out.name("isAutocheckEnabled");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("isAutocheckEnabled");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.solved();
        if (optional.isPresent()) {
          out.name("solved");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("solved");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.eligible();
        if (optional.isPresent()) {
          out.name("eligible");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("eligible");
          out.nullValue();
        }
      }
      out.name("isPuzzleInfoRead");
      out.value(instance.isPuzzleInfoRead());
      {
        // board and commits are always written as arrays, even when empty, so "board": [] comes
        // back as an empty list.
        List<String> iterable = instance.getBoard();
        out.name("board");
        out.beginArray();
        for (String item : iterable) {
          out.value(item);
        }
        out.endArray();
      }
      {
        Optional<Long> optional = instance.getEpoch();
        if (optional.isPresent()) {
          out.name("epoch");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("epoch");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.unmerged();
        if (optional.isPresent()) {
          out.name("unmerged");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("unmerged");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstSolved();
        if (optional.isPresent()) {
          out.name("firstSolved");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstSolved");
          out.nullValue();
        }
      }
      {
        // Each commit goes through the Commit adapter, so its null handling and field layout are
        // that adapter's.
        List<Commit> iterable = instance.getCommits();
        out.name("commits");
        out.beginArray();
        for (Commit item : iterable) {
          commitsTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        Optional<String> optional = instance.getDeviceId();
        if (optional.isPresent()) {
          out.name("deviceId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("deviceId");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstChecked();
        if (optional.isPresent()) {
          out.name("firstChecked");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstChecked");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstCleared();
        if (optional.isPresent()) {
          out.name("firstCleared");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstCleared");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstRevealed();
        if (optional.isPresent()) {
          out.name("firstRevealed");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstRevealed");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getFirstTimerReset();
        if (optional.isPresent()) {
          out.name("firstTimerReset");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("firstTimerReset");
          out.nullValue();
        }
      }
      {
        Optional<Long> optional = instance.getNow();
        if (optional.isPresent()) {
          out.name("now");
          out.value(optional.get().longValue());
        } else if (out.getSerializeNulls()) {
          out.name("now");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = instance.getLatestCommitId();
        if (optional.isPresent()) {
          out.name("latestCommitId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("latestCommitId");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public GameStateResults read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null GameStateResults instead of a builder with nothing
      // set.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameStateResults(in);
    }

    @Override
    public void write(JsonWriter out, GameStateResults value) throws IOException {
      // A null value is written as a JSON null, mirroring read.
      if (value == null) {
        out.nullValue();
      } else {
        writeGameStateResults(out, value);
      }
    }

  }

  /**
   * Adapter for GameState; results are delegated to the GameStateResults adapter that Gson
   * resolves, which is normally the one above.
   */
  private static class GameStateTypeAdapter extends TypeAdapter<GameState> {

    public final GameStateResults resultsTypeSample = null;

    private final TypeAdapter<GameStateResults> resultsTypeAdapter;

    GameStateTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GameStateResults.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GameState.class == type.getRawType()
        || ImmutableGameState.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableGameState.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // An empty attribute name would make charAt(0) throw StringIndexOutOfBoundsException here,
      // before the unknown-name skip is reached.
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
     * The delegated adapter returns null for a JSON null, and that null is passed to the builder
     * as it is.
     */
    private void readInResults(JsonReader in, ImmutableGameState.Builder builder) throws IOException {
      builder.results(resultsTypeAdapter.read(in));
    }

    /**
     * No null check: a JSON null status makes nextString throw IllegalStateException.
     */
    private void readInStatus(JsonReader in, ImmutableGameState.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    /**
     * results and status are always written; results goes through the delegated adapter, which
     * turns a null into a JSON null.
     */
    private void writeGameState(JsonWriter out, GameState instance) throws IOException {
      out.beginObject();
      out.name("results");
      resultsTypeAdapter.write(out, instance.getResults());
      out.name("status");
      out.value(instance.getStatus());
      out.endObject();
    }

    @Override
    public GameState read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null GameState.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGameState(in);
    }

    @Override
    public void write(JsonWriter out, GameState value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeGameState(out, value);
      }
    }

  }

  /**
   * Adapter for PuzzleOracleResults; current and next both hold OraclePuzzle values and each has
   * its own adapter field, both resolved from the same type token.
   */
  private static class PuzzleOracleResultsTypeAdapter extends TypeAdapter<PuzzleOracleResults> {

    public final OraclePuzzle currentTypeSample = null;

    public final OraclePuzzle nextTypeSample = null;

    private final TypeAdapter<OraclePuzzle> currentTypeAdapter;

    private final TypeAdapter<OraclePuzzle> nextTypeAdapter;

    /**
     * Both lookups ask Gson for OraclePuzzle, so the two fields hold whatever Gson returns for
     * that type; a change to OraclePuzzle reading affects current and next alike.
     */
    PuzzleOracleResultsTypeAdapter(Gson gson) {
      this.currentTypeAdapter = gson.getAdapter(TypeToken.get(OraclePuzzle.class));
      this.nextTypeAdapter = gson.getAdapter(TypeToken.get(OraclePuzzle.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleOracleResults.class == type.getRawType()
        || ImmutablePuzzleOracleResults.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleOracleResults.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'c':
        if ("current".equals(attributeName)) {
          readInCurrent(in, builder);
          return;
        }
        break;
        case 'n':
        if ("next".equals(attributeName)) {
          readInNext(in, builder);
          return;
        }
        break;
        default:
        break;
      }
      in.skipValue();
    }

    /**
     * A JSON null comes back from the delegate as null and is passed to the builder as it is.
     */
    private void readInCurrent(JsonReader in, ImmutablePuzzleOracleResults.Builder builder) throws IOException {
      builder.current(currentTypeAdapter.read(in));
    }

    private void readInNext(JsonReader in, ImmutablePuzzleOracleResults.Builder builder) throws IOException {
      builder.next(nextTypeAdapter.read(in));
    }

    private PuzzleOracleResults readPuzzleOracleResults(JsonReader in) throws IOException {
      ImmutablePuzzleOracleResults.Builder builder = ImmutablePuzzleOracleResults.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * current and next are always written, in that order; a null reaches the delegate, which
     * decides how it is written.
     */
    private void writePuzzleOracleResults(JsonWriter out, PuzzleOracleResults instance) throws IOException {
      out.beginObject();
      out.name("current");
      currentTypeAdapter.write(out, instance.current());
      out.name("next");
      nextTypeAdapter.write(out, instance.next());
      out.endObject();
    }

    @Override
    public PuzzleOracleResults read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null PuzzleOracleResults.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleOracleResults(in);
    }

    @Override
    public void write(JsonWriter out, PuzzleOracleResults value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleOracleResults(out, value);
      }
    }

  }
}
