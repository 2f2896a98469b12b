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

// Gson type adapters for the crossword REST models.
public final class GsonAdaptersModels implements TypeAdapterFactory {

  /**
   * Reads and writes Clue as a JSON object. Both Clue and ImmutableClue are matched, so either
   * declared type gets this adapter.
   */
  private static class ClueTypeAdapter extends TypeAdapter<Clue> {
    public final RelatedClueData relatedTypeSample = null;
    public final ClueNumType clueNumTypeSample = null;

    private final TypeAdapter<RelatedClueData> relatedTypeAdapter;
    private final TypeAdapter<ClueNumType> clueNumTypeAdapter;

    /**
     * Nested adapters are fetched once here from the Gson instance and reused for every clue.
     */
    ClueTypeAdapter(Gson gson) {
      this.relatedTypeAdapter = gson.getAdapter(TypeToken.get(RelatedClueData.class));
      this.clueNumTypeAdapter = gson.getAdapter(TypeToken.get(ClueNumType.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Clue.class == type.getRawType()
          || ImmutableClue.class == type.getRawType();
    }

    /**
     * Handles one member of a clue object. The switch on the first character narrows the name
     * checks before the full string compare. Any unmatched name falls through to skipValue, so
     * unknown members are skipped whole, including nested objects. An empty member name would
     * throw in charAt(0).
     */
    private void eachAttribute(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      String name = reader.nextName();
      switch (name.charAt(0)) {
      case 'r':
        if ("related".equals(name)) {
          readInRelated(reader, builder);
          return;
        }
        break;
      case 's':
        if ("squares".equals(name)) {
          readInSquares(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("clueNum".equals(name)) {
          readInClueNum(reader, builder);
          return;
        }
        if ("clueStart".equals(name)) {
          readInClueStart(reader, builder);
          return;
        }
        if ("clueText".equals(name)) {
          readInClueText(reader, builder);
          return;
        }
        if ("clueEnd".equals(name)) {
          readInClueEnd(reader, builder);
          return;
        }
        break;
      case 'v':
        // "value" is read into clueText, the same field as "clueText". If both appear, the later
        // one wins. writeClue emits only "value", so a clue written here reads back through this
        // branch.
        if ("value".equals(name)) {
          readInClueText(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("index".equals(name)) {
          readInIndex(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(name)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("formatted".equals(name)) {
          readInFormatted(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    /**
     * Collects members into the builder in any order. build() is the point where the builder
     * checks required fields.
     */
    private Clue readClue(JsonReader reader) throws IOException {
      ImmutableClue.Builder builder = ImmutableClue.builder();

      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * nextInt fails on null or on a non-integer number, so a null clueEnd stops the whole read.
     * The same holds for clueStart, index and the clueText string.
     */
    private void readInClueEnd(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      int clueEnd = reader.nextInt();
      builder.clueEnd(clueEnd);
    }

    private void readInClueNum(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      ClueNumType clueNum = this.clueNumTypeAdapter.read(reader);
      builder.clueNum(clueNum);
    }

    private void readInClueStart(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      int clueStart = reader.nextInt();
      builder.clueStart(clueStart);
    }

    private void readInClueText(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      String clueText = reader.nextString();
      builder.clueText(clueText);
    }

    /**
     * An explicit JSON null is consumed and leaves formatted unset, matching an absent member.
     */
    private void readInFormatted(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        String formatted = reader.nextString();
        builder.formatted(formatted);
      }
    }

    private void readInIndex(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      int index = reader.nextInt();
      builder.index(index);
    }

    private void readInRelated(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        RelatedClueData related = this.relatedTypeAdapter.read(reader);
        builder.related(related);
      }
    }

    /**
     * Accepts an array of ints, null, or a single bare int. For example, "squares": 7 gives the
     * same list as "squares": [7]. Repeated "squares" members keep adding to the same list.
     */
    private void readInSquares(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          int element = reader.nextInt();
          builder.addSquares(element);
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        int single = reader.nextInt();
        builder.addSquares(single);
      }
    }

    private void readInType(JsonReader reader, ImmutableClue.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        String type = reader.nextString();
        builder.type(type);
      }
    }

    /**
     * Optional fields (formatted, related, type) are written only when non-null, or as explicit
     * nulls when the writer serializes nulls. Required fields are always written. squares is
     * always written as an array, even when it holds one element or none.
     */
    private void writeClue(JsonWriter writer, Clue instance) throws IOException {
      writer.beginObject();
      String formatted = instance.formatted();
      if (formatted != null) {
        writer.name("formatted");
        writer.value(formatted);
      } else if (writer.getSerializeNulls()) {
        writer.name("formatted");
        writer.nullValue();
      }
      RelatedClueData related = instance.getRelated();
      if (related != null) {
        writer.name("related");
        this.relatedTypeAdapter.write(writer, related);
      } else if (writer.getSerializeNulls()) {
        writer.name("related");
        writer.nullValue();
      }
      List<Integer> squares = instance.getSquares();
      writer.name("squares");
      writer.beginArray();
      // Each element is unboxed, so a null entry in the list would throw here.
      for (Integer element : squares) {
        writer.value(element.intValue());
      }
      writer.endArray();
      writer.name("clueNum");
      this.clueNumTypeAdapter.write(writer, instance.getClueNum());
      writer.name("clueStart");
      writer.value(instance.getClueStart());
      // The text goes out under "value", not "clueText". eachAttribute accepts both names.
      writer.name("value");
      writer.value(instance.getClueText());
      writer.name("clueEnd");
      writer.value(instance.getClueEnd());
      writer.name("index");
      writer.value(instance.getIndex());
      String type = instance.getType();
      if (type != null) {
        writer.name("type");
        writer.value(type);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public Clue read(JsonReader reader) throws IOException {
      // A top-level JSON null maps to a null Clue instead of being handed to the builder.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readClue(reader);
    }

    @Override
    public void write(JsonWriter writer, Clue value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeClue(writer, value);
      }
    }
  }

  /**
   * Reads and writes PuzzleItems, wrapping a "results" list of PuzzleItem read by Gson's own
   * adapter for that type.
   */
  private static class PuzzleItemsTypeAdapter extends TypeAdapter<PuzzleItems> {
    public final PuzzleItem resultsTypeSample = null;

    private final TypeAdapter<PuzzleItem> resultsTypeAdapter;

    PuzzleItemsTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PuzzleItem.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleItems.class == type.getRawType()
          || ImmutablePuzzleItems.class == type.getRawType();
    }

    /**
     * "results" is the only member read. Every other member is skipped.
     */
    private void eachAttribute(JsonReader reader, ImmutablePuzzleItems.Builder builder) throws IOException {
      String name = reader.nextName();
      switch (name.charAt(0)) {
      case 'r':
        if ("results".equals(name)) {
          readInResults(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    /**
     * Like squares, results may be an array, null or a single object. A lone object becomes a
     * one-element list. Null leaves the list empty.
     */
    private void readInResults(JsonReader reader, ImmutablePuzzleItems.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          PuzzleItem element = this.resultsTypeAdapter.read(reader);
          builder.addResults(element);
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        PuzzleItem single = this.resultsTypeAdapter.read(reader);
        builder.addResults(single);
      }
    }

    private PuzzleItems readPuzzleItems(JsonReader reader) throws IOException {
      ImmutablePuzzleItems.Builder builder = ImmutablePuzzleItems.builder();

      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Results are always written as an array, so an empty list gives "results": [].
     */
    private void writePuzzleItems(JsonWriter writer, PuzzleItems instance) throws IOException {
      writer.beginObject();
      List<PuzzleItem> results = instance.results();
      writer.name("results");
      writer.beginArray();
      for (PuzzleItem element : results) {
        this.resultsTypeAdapter.write(writer, element);
      }
      writer.endArray();
      writer.endObject();
    }

    @Override
    public PuzzleItems read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readPuzzleItems(reader);
    }

    @Override
    public void write(JsonWriter writer, PuzzleItems value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writePuzzleItems(writer, value);
      }
    }
  }

  /**
   * Holds no nested adapters, since both fields are plain strings. The Gson parameter exists only
   * to match the other constructors.
   */
  private static class TrialStoreResponseTypeAdapter extends TypeAdapter<TrialStoreResponse> {

    TrialStoreResponseTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreResponse.class == type.getRawType()
          || ImmutableTrialStoreResponse.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String name = reader.nextName();
      switch (name.charAt(0)) {
      case 's':
        if ("status".equals(name)) {
          readInStatus(reader, builder);
          return;
        }
        break;
      // The wire name "XWD" is upper-case, so its case label is 'X'. A lower-case "xwd" falls
      // through to the skip.
      case 'X':
        if ("XWD".equals(name)) {
          readInXwdEntitlement(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    /**
     * nextString fails on an explicit null, so a null status or XWD aborts the read. An absent
     * member is left for build() to handle.
     */
    private void readInStatus(JsonReader reader, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String status = reader.nextString();
      builder.status(status);
    }

    private void readInXwdEntitlement(JsonReader reader, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String xwdEntitlement = reader.nextString();
      builder.xwdEntitlement(xwdEntitlement);
    }

    private TrialStoreResponse readTrialStoreResponse(JsonReader reader) throws IOException {
      ImmutableTrialStoreResponse.Builder builder = ImmutableTrialStoreResponse.builder();

      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Both fields are written without a null check, so a null value is written as a JSON null.
     */
    private void writeTrialStoreResponse(JsonWriter writer, TrialStoreResponse instance) throws IOException {
      writer.beginObject();
      writer.name("status");
      writer.value(instance.status());
      writer.name("XWD");
      writer.value(instance.xwdEntitlement());
      writer.endObject();
    }

    @Override
    public TrialStoreResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readTrialStoreResponse(reader);
    }

    @Override
    public void write(JsonWriter writer, TrialStoreResponse value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeTrialStoreResponse(writer, value);
      }
    }
  }
}
