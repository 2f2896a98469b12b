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
 * Gson factory for the PuzzleItem and GamesHubPuzzlesResults models; each adapter reads into the
 * Immutable builder and writes fields under snake_case JSON names.
 */
public final class GsonAdaptersModels implements TypeAdapterFactory {

  private static class PuzzleItemTypeAdapter extends TypeAdapter<PuzzleItem> {
    PuzzleItemTypeAdapter(Gson gson) {
    }

    /**
     * Matches both the interface type and its Immutable form, so either one requested from Gson
     * gets this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return PuzzleItem.class == type.getRawType()
          || ImmutablePuzzleItem.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleItem value) throws IOException {
      // A null value is written as JSON null so that it round-trips through read.
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleItem(out, value);
      }
    }

    @Override
    public PuzzleItem read(JsonReader in) throws IOException {
      // A JSON null at the top yields a null PuzzleItem instead of an empty builder result.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleItem(in);
    }

    private void writePuzzleItem(JsonWriter out, PuzzleItem value) throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(value.puzzleId());
      out.name("version");
      out.value(value.version());
      out.name("print_date");
      out.value(value.printDate());
      out.name("format_type");
      out.value(value.formatType());
      out.name("publish_type");
      out.value(value.publishType());
      out.name("author");
      out.value(value.author());
      out.name("editor");
      out.value(value.editor());
      {
        // An absent optional is left out entirely unless the writer serializes nulls, in which
        // case the name is written with a null value.
        Optional<Boolean> optional = value.solved();
        if (optional.isPresent()) {
          out.name("solved");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("solved");
          out.nullValue();
        }
      }
      {
        Optional<Integer> optional = value.percentFilled();
        if (optional.isPresent()) {
          out.name("percent_filled");
          out.value(optional.get().intValue());
        } else if (out.getSerializeNulls()) {
          out.name("percent_filled");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.star();
        if (optional.isPresent()) {
          out.name("star");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("star");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private PuzzleItem readPuzzleItem(JsonReader in) throws IOException {
      // Fields missing from the JSON are left unset, so build() decides whether required ones may
      // be absent.
      ImmutablePuzzleItem.Builder builder = ImmutablePuzzleItem.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Keys may arrive in any order; a key repeated in the input is passed to the builder once
      // per occurrence.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first character, then compare the full name; an empty name would throw
      // here, since charAt(0) needs at least one character.
      switch (attributeName.charAt(0)) {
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
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      case 'f':
        if ("format_type".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;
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
      // Any name not matched above, including one that shares a first letter with a known field,
      // has its value skipped so the reader stays aligned on the next name.
      in.skipValue();
    }

    private void readInPuzzleId(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      // nextInt throws if the value is not a number that fits an int, so a null or fractional id
      // fails the whole read.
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
      // A JSON null leaves solved unset on the builder, so it reads back as absent rather than
      // false.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.solved(in.nextBoolean());
      }
    }

    private void readInPercentFilled(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      // A JSON null leaves percentFilled unset, which is not the same as 0 percent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.percentFilled(in.nextInt());
      }
    }

    private void readInStar(JsonReader in, ImmutablePuzzleItem.Builder builder) throws IOException {
      // A JSON null leaves star unset, matching how write omits or nulls an absent star.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.star(in.nextString());
      }
    }
  }

  private static class GamesHubPuzzlesResultsTypeAdapter extends TypeAdapter<GamesHubPuzzlesResults> {
    /**
     * These null sample fields are never read in this class; only the adapters below take part in
     * reading and writing.
     */
    public final PuzzleSummary freePuzzlesTypeSample = null;
    public final PuzzleSummary miniPuzzlesTypeSample = null;
    public final PuzzleSummary dailyPuzzlesTypeSample = null;
    public final PuzzleSummary weeklyPuzzlesTypeSample = null;
    public final PuzzleSummary varietyPuzzlesTypeSample = null;
    public final PuzzleSummary bonusPuzzleTypeSample = null;
    public final PuzzleSummary tipsAndTricksMiniPuzzlesTypeSample = null;
    public final PuzzleSummary freeMiniFromArchiveTypeSample = null;
    private final TypeAdapter<PuzzleSummary> freePuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> miniPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> dailyPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> weeklyPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> varietyPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> bonusPuzzleTypeAdapter;
    private final TypeAdapter<PuzzleSummary> tipsAndTricksMiniPuzzlesTypeAdapter;
    private final TypeAdapter<PuzzleSummary> freeMiniFromArchiveTypeAdapter;

    /**
     * Each list gets its own PuzzleSummary adapter taken from the Gson instance, so a custom
     * adapter registered for PuzzleSummary is used for every element.
     */
    GamesHubPuzzlesResultsTypeAdapter(Gson gson) {
      this.freePuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.miniPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.dailyPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.weeklyPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.varietyPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.bonusPuzzleTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.tipsAndTricksMiniPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
      this.freeMiniFromArchiveTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleSummary.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return GamesHubPuzzlesResults.class == type.getRawType()
          || ImmutableGamesHubPuzzlesResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GamesHubPuzzlesResults value) throws IOException {
      // A null value is written as JSON null so that it round-trips through read.
      if (value == null) {
        out.nullValue();
      } else {
        writeGamesHubPuzzlesResults(out, value);
      }
    }

    @Override
    public GamesHubPuzzlesResults read(JsonReader in) throws IOException {
      // A JSON null at the top yields a null result instead of building an empty one.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readGamesHubPuzzlesResults(in);
    }

    private void writeGamesHubPuzzlesResults(JsonWriter out, GamesHubPuzzlesResults value) throws IOException {
      out.beginObject();
      {
        // Every list is written even when empty, giving an empty array rather than an omitted key.
        List<PuzzleSummary> list = value.getFreePuzzles();
        out.name("free_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          freePuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getMiniPuzzles();
        // The JSON keys mini_puzzle and daily_puzzle are singular although the getters are plural;
        // read uses the same keys, so a round trip matches.
        out.name("mini_puzzle");
        out.beginArray();
        for (PuzzleSummary item : list) {
          miniPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getDailyPuzzles();
        out.name("daily_puzzle");
        out.beginArray();
        for (PuzzleSummary item : list) {
          dailyPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getWeeklyPuzzles();
        out.name("weekly_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          weeklyPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getVarietyPuzzles();
        out.name("variety_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          varietyPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getBonusPuzzle();
        out.name("bonus_puzzle");
        out.beginArray();
        for (PuzzleSummary item : list) {
          bonusPuzzleTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getTipsAndTricksMiniPuzzles();
        out.name("tips_and_tricks_mini_puzzles");
        out.beginArray();
        for (PuzzleSummary item : list) {
          tipsAndTricksMiniPuzzlesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PuzzleSummary> list = value.getFreeMiniFromArchive();
        out.name("free_mini_from_archive");
        out.beginArray();
        for (PuzzleSummary item : list) {
          freeMiniFromArchiveTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      // entitlement and status come last and are written without a null check on the string.
      out.name("entitlement");
      out.value(value.getEntitlement());
      out.name("status");
      out.value(value.getStatus());
      out.endObject();
    }

    private GamesHubPuzzlesResults readGamesHubPuzzlesResults(JsonReader in) throws IOException {
      // Repeated list keys append to the same builder list rather than replacing it.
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
      // Same first-letter dispatch as for PuzzleItem; unknown names fall through and have their
      // value skipped.
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("bonus_puzzle".equals(attributeName)) {
          readInBonusPuzzle(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mini_puzzle".equals(attributeName)) {
          readInMiniPuzzles(in, builder);
          return;
        }
        break;
      case 'd':
        if ("daily_puzzle".equals(attributeName)) {
          readInDailyPuzzles(in, builder);
          return;
        }
        break;
      case 'v':
        if ("variety_puzzles".equals(attributeName)) {
          readInVarietyPuzzles(in, builder);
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
      case 't':
        if ("tips_and_tricks_mini_puzzles".equals(attributeName)) {
          readInTipsAndTricksMiniPuzzles(in, builder);
          return;
        }
        break;
      case 'w':
        if ("weekly_puzzles".equals(attributeName)) {
          readInWeeklyPuzzles(in, builder);
          return;
        }
        break;
      case 'e':
        if ("entitlement".equals(attributeName)) {
          readInEntitlement(in, builder);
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

    private void readInFreePuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      // An array adds each element in order, an explicit null adds nothing, and a bare object is
      // accepted as a one-element list.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzles(freePuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreePuzzles(freePuzzlesTypeAdapter.read(in));
      }
    }

    private void readInMiniPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addMiniPuzzles(miniPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addMiniPuzzles(miniPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInDailyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDailyPuzzles(dailyPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addDailyPuzzles(dailyPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInWeeklyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addWeeklyPuzzles(weeklyPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addWeeklyPuzzles(weeklyPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInVarietyPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addVarietyPuzzles(varietyPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addVarietyPuzzles(varietyPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInBonusPuzzle(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addBonusPuzzle(bonusPuzzleTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addBonusPuzzle(bonusPuzzleTypeAdapter.read(in));
      }
    }

    private void readInTipsAndTricksMiniPuzzles(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addTipsAndTricksMiniPuzzles(tipsAndTricksMiniPuzzlesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addTipsAndTricksMiniPuzzles(tipsAndTricksMiniPuzzlesTypeAdapter.read(in));
      }
    }

    private void readInFreeMiniFromArchive(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreeMiniFromArchive(freeMiniFromArchiveTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreeMiniFromArchive(freeMiniFromArchiveTypeAdapter.read(in));
      }
    }

    private void readInEntitlement(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      // nextString throws on a JSON null, so an explicit null entitlement fails the read rather
      // than leaving it unset.
      builder.entitlement(in.nextString());
    }

    private void readInStatus(JsonReader in, ImmutableGamesHubPuzzlesResults.Builder builder) throws IOException {
      builder.status(in.nextString());
    }
  }
}
