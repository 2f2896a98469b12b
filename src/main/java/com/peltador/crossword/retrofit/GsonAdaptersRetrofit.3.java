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
 * Gson factory that hands out hand-written streaming adapters for PuzzleMeta, PuzzleSummary,
 * TrialStoreResponse, FeaturedGamesResponse and Pack, matching both the abstract type and its
 * Immutable implementation.
 */
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  private static class PuzzleMetaTypeAdapter extends TypeAdapter<PuzzleMeta> {

    /**
     * Unused sample fields; they stay null and only record the element types the delegate adapters
     * below handle.
     */
    public final Integer printDotwTypeSample = null;
    public final Note notesTypeSample = null;
    private final TypeAdapter<Integer> printDotwTypeAdapter;
    private final TypeAdapter<Note> notesTypeAdapter;

    /**
     * Delegate adapters are looked up once here, so every call to read or write reuses the same
     * instances that Gson resolved for Integer and Note.
     */
    PuzzleMetaTypeAdapter(Gson gson) {
      this.printDotwTypeAdapter = gson.getAdapter(Integer.class);
      this.notesTypeAdapter = gson.getAdapter(Note.class);
    }

    /**
     * Matches both the interface and its immutable implementation, so either declared type is
     * routed through this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return PuzzleMeta.class == type.getRawType()
          || ImmutablePuzzleMeta.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleMeta value) throws IOException {
      // Null values are written as JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleMeta(out, value);
      }
    }

    @Override
    public PuzzleMeta read(JsonReader in) throws IOException {
      // A JSON null gives a null result without touching the builder, so build() is never called
      // for it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleMeta(in);
    }

    private void writePuzzleMeta(JsonWriter out, PuzzleMeta instance) throws IOException {
      out.beginObject();
      out.name("formatType");
      out.value(instance.getFormatType());
      out.name("publishType");
      out.value(instance.getPublishType());
      {
        String $value = instance.getTitle();
        if ($value != null) {
          out.name("title");
          out.value($value);
        } else if (out.getSerializeNulls()) {
          out.name("title");
          out.nullValue();
        }
      }
      out.name("printDate");
      out.value(instance.getPrintDate());
      out.name("printDotw");
      // printDotw goes through the Integer adapter, so a null value becomes JSON null, unlike the
      // plain String fields written with out.value.
      printDotwTypeAdapter.write(out, instance.getPrintDotw());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("copyright");
      out.value(instance.getCopyright());
      out.name("height");
      out.value(instance.getHeight());
      out.name("width");
      out.value(instance.getWidth());
      {
        List<String> $list = instance.getLinks();
        out.name("links");
        out.beginArray();
        // Written as an array even when empty; a null list would throw here rather than write
        // null.
        for (String $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      {
        List<String> $list = instance.getLayoutExtra();
        out.name("layoutExtra");
        out.beginArray();
        for (String $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      out.name("author");
      out.value(instance.getAuthor());
      {
        List<Note> $list = instance.getNotes();
        out.name("notes");
        out.beginArray();
        for (Note $elem : $list) {
          notesTypeAdapter.write(out, $elem);
        }
        out.endArray();
      }
      out.endObject();
    }

    /**
     * Keys may arrive in any order; each one is passed to the builder as it is read, and build()
     * runs only after the closing brace has been consumed.
     */
    private PuzzleMeta readPuzzleMeta(JsonReader in) throws IOException {
      ImmutablePuzzleMeta.Builder builder = ImmutablePuzzleMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first character before the full string compare, so each name is checked
      // only against keys that share its first letter. An empty name would throw here from
      // charAt(0).
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("formatType".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;
      case 'p':
        if ("publishType".equals(attributeName)) {
          readInPublishType(in, builder);
          return;
        }
        if ("printDate".equals(attributeName)) {
          readInPrintDate(in, builder);
          return;
        }
        if ("printDotw".equals(attributeName)) {
          readInPrintDotw(in, builder);
          return;
        }
        break;
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
          return;
        }
        break;
      case 'e':
        if ("editor".equals(attributeName)) {
          readInEditor(in, builder);
          return;
        }
        break;
      case 'c':
        if ("copyright".equals(attributeName)) {
          readInCopyright(in, builder);
          return;
        }
        break;
      case 'h':
        if ("height".equals(attributeName)) {
          readInHeight(in, builder);
          return;
        }
        break;
      case 'w':
        if ("width".equals(attributeName)) {
          readInWidth(in, builder);
          return;
        }
        break;
      case 'l':
        if ("links".equals(attributeName)) {
          readInLinks(in, builder);
          return;
        }
        if ("layoutExtra".equals(attributeName)) {
          readInLayoutExtra(in, builder);
          return;
        }
        break;
      case 'a':
        if ("author".equals(attributeName)) {
          readInAuthor(in, builder);
          return;
        }
        break;
      case 'n':
        if ("notes".equals(attributeName)) {
          readInNotes(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Reached for every unknown key and for a known first letter with an unmatched name; the
      // value is consumed whole so the reader stays aligned on the next name.
      in.skipValue();
    }

    private void readInFormatType(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      // nextString fails on a JSON null here, so the reader only accepts a null on the title,
      // printDotw and the list keys.
      String formatTypeValue = in.nextString();
      builder.formatType(formatTypeValue);
    }

    private void readInPublishType(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String publishTypeValue = in.nextString();
      builder.publishType(publishTypeValue);
    }

    private void readInTitle(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      // A JSON null is consumed and the builder is left untouched, so title keeps whatever default
      // the builder holds.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String titleValue = in.nextString();
        builder.title(titleValue);
      }
    }

    private void readInPrintDate(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String printDateValue = in.nextString();
      builder.printDate(printDateValue);
    }

    private void readInPrintDotw(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      Integer printDotwValue = printDotwTypeAdapter.read(in);
      builder.printDotw(printDotwValue);
    }

    private void readInEditor(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String editorValue = in.nextString();
      builder.editor(editorValue);
    }

    private void readInCopyright(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String copyrightValue = in.nextString();
      builder.copyright(copyrightValue);
    }

    private void readInHeight(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      // nextInt throws if the number has a fraction or does not fit in an int.
      int heightValue = in.nextInt();
      builder.height(heightValue);
    }

    private void readInWidth(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      int widthValue = in.nextInt();
      builder.width(widthValue);
    }

    /**
     * Accepts an array, a null (which adds nothing), or a single bare string, which becomes a
     * one-element list. Example: "links":"a" reads the same as "links":["a"].
     */
    private void readInLinks(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String linksItem = in.nextString();
          builder.addLinks(linksItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String linksItem = in.nextString();
        builder.addLinks(linksItem);
      }
    }

    private void readInLayoutExtra(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String layoutExtraItem = in.nextString();
          builder.addLayoutExtra(layoutExtraItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String layoutExtraItem = in.nextString();
        builder.addLayoutExtra(layoutExtraItem);
      }
    }

    private void readInAuthor(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      String authorValue = in.nextString();
      builder.author(authorValue);
    }

    /**
     * Like readInLinks, but each element, or a single bare object, is decoded by the Note adapter.
     */
    private void readInNotes(JsonReader in, ImmutablePuzzleMeta.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Note notesItem = notesTypeAdapter.read(in);
          builder.addNotes(notesItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Note notesItem = notesTypeAdapter.read(in);
        builder.addNotes(notesItem);
      }
    }
  }

  /**
   * Uses snake_case keys for the type and date fields (format_type, publish_type, print_date),
   * whereas PuzzleMeta uses camelCase for the same concepts.
   */
  private static class PuzzleSummaryTypeAdapter extends TypeAdapter<PuzzleSummary> {

    /**
     * No field needs a delegate adapter, so the Gson argument is unused.
     */
    PuzzleSummaryTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PuzzleSummary.class == type.getRawType()
          || ImmutablePuzzleSummary.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PuzzleSummary value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleSummary(out, value);
      }
    }

    @Override
    public PuzzleSummary read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleSummary(in);
    }

    private void writePuzzleSummary(JsonWriter out, PuzzleSummary instance) throws IOException {
      out.beginObject();
      out.name("puzzleId");
      out.value(instance.getPuzzleId());
      out.name("title");
      out.value(instance.getTitle());
      out.name("author");
      out.value(instance.getAuthor());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("format_type");
      out.value(instance.getFormatType());
      out.name("publish_type");
      out.value(instance.getPublishType());
      out.name("print_date");
      out.value(instance.getPrintDate());
      out.endObject();
    }

    private PuzzleSummary readPuzzleSummary(JsonReader in) throws IOException {
      ImmutablePuzzleSummary.Builder builder = ImmutablePuzzleSummary.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Only puzzleId, publish_type and print_date share the letter 'p', and each is checked in
      // turn by a full compare.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("puzzleId".equals(attributeName)) {
          readInPuzzleId(in, builder);
          return;
        }
        if ("publish_type".equals(attributeName)) {
          readInPublishType(in, builder);
          return;
        }
        if ("print_date".equals(attributeName)) {
          readInPrintDate(in, builder);
          return;
        }
        break;
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
          return;
        }
        break;
      case 'a':
        if ("author".equals(attributeName)) {
          readInAuthor(in, builder);
          return;
        }
        break;
      case 'f':
        if ("format_type".equals(attributeName)) {
          readInFormatType(in, builder);
          return;
        }
        break;
      case 'e':
        if ("editor".equals(attributeName)) {
          readInEditor(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPuzzleId(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      // puzzleId must be a JSON number that fits in an int, or a string that parses as one.
      int puzzleIdValue = in.nextInt();
      builder.puzzleId(puzzleIdValue);
    }

    private void readInTitle(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String titleValue = in.nextString();
      builder.title(titleValue);
    }

    private void readInAuthor(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String authorValue = in.nextString();
      builder.author(authorValue);
    }

    private void readInEditor(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String editorValue = in.nextString();
      builder.editor(editorValue);
    }

    private void readInFormatType(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String formatTypeValue = in.nextString();
      builder.formatType(formatTypeValue);
    }

    private void readInPublishType(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String publishTypeValue = in.nextString();
      builder.publishType(publishTypeValue);
    }

    private void readInPrintDate(JsonReader in, ImmutablePuzzleSummary.Builder builder) throws IOException {
      String printDateValue = in.nextString();
      builder.printDate(printDateValue);
    }
  }

  /**
   * The entitlement is carried under the upper-case key "XWD", which is why the dispatch switch
   * includes the case 'X'.
   */
  private static class TrialStoreResponseTypeAdapter extends TypeAdapter<TrialStoreResponse> {

    TrialStoreResponseTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TrialStoreResponse.class == type.getRawType()
          || ImmutableTrialStoreResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TrialStoreResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeTrialStoreResponse(out, value);
      }
    }

    @Override
    public TrialStoreResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readTrialStoreResponse(in);
    }

    private void writeTrialStoreResponse(JsonWriter out, TrialStoreResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.status());
      out.name("XWD");
      out.value(instance.xwdEntitlement());
      out.endObject();
    }

    private TrialStoreResponse readTrialStoreResponse(JsonReader in) throws IOException {
      ImmutableTrialStoreResponse.Builder builder = ImmutableTrialStoreResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      // The match is case sensitive, so a lower-case "xwd" would be skipped.
      case 'X':
        if ("XWD".equals(attributeName)) {
          readInXwdEntitlement(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String statusValue = in.nextString();
      builder.status(statusValue);
    }

    private void readInXwdEntitlement(JsonReader in, ImmutableTrialStoreResponse.Builder builder) throws IOException {
      String xwdEntitlementValue = in.nextString();
      builder.xwdEntitlement(xwdEntitlementValue);
    }
  }

  private static class FeaturedGamesResponseTypeAdapter extends TypeAdapter<FeaturedGamesResponse> {

    public final FeaturedResults featuredResultsTypeSample = null;
    private final TypeAdapter<FeaturedResults> featuredResultsTypeAdapter;

    /**
     * The nested "results" object is always delegated to the adapter Gson resolves for
     * FeaturedResults.
     */
    FeaturedGamesResponseTypeAdapter(Gson gson) {
      this.featuredResultsTypeAdapter = gson.getAdapter(FeaturedResults.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedGamesResponse.class == type.getRawType()
          || ImmutableFeaturedGamesResponse.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FeaturedGamesResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFeaturedGamesResponse(out, value);
      }
    }

    @Override
    public FeaturedGamesResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFeaturedGamesResponse(in);
    }

    private void writeFeaturedGamesResponse(JsonWriter out, FeaturedGamesResponse instance) throws IOException {
      out.beginObject();
      out.name("status");
      out.value(instance.getStatus());
      // The JSON key "results" maps to the featuredResults property, so the key and the accessor
      // name differ on purpose.
      out.name("results");
      featuredResultsTypeAdapter.write(out, instance.getFeaturedResults());
      out.endObject();
    }

    private FeaturedGamesResponse readFeaturedGamesResponse(JsonReader in) throws IOException {
      ImmutableFeaturedGamesResponse.Builder builder = ImmutableFeaturedGamesResponse.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFeaturedGamesResponse.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      case 'r':
        if ("results".equals(attributeName)) {
          readInFeaturedResults(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInStatus(JsonReader in, ImmutableFeaturedGamesResponse.Builder builder) throws IOException {
      String statusValue = in.nextString();
      builder.status(statusValue);
    }

    private void readInFeaturedResults(JsonReader in, ImmutableFeaturedGamesResponse.Builder builder) throws IOException {
      FeaturedResults featuredResultsValue = featuredResultsTypeAdapter.read(in);
      builder.featuredResults(featuredResultsValue);
    }
  }

  /**
   * Pack JSON uses snake_case keys, and the puzzles array is delegated element by element to the
   * GameResults adapter.
   */
  private static class PackTypeAdapter extends TypeAdapter<Pack> {

    public final GameResults puzzlesTypeSample = null;
    private final TypeAdapter<GameResults> puzzlesTypeAdapter;

    PackTypeAdapter(Gson gson) {
      this.puzzlesTypeAdapter = gson.getAdapter(GameResults.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Pack.class == type.getRawType()
          || ImmutablePack.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Pack value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePack(out, value);
      }
    }

    @Override
    public Pack read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPack(in);
    }

    private void writePack(JsonWriter out, Pack instance) throws IOException {
      out.beginObject();
      out.name("pack_id");
      out.value(instance.packId());
      out.name("name");
      out.value(instance.name());
      out.name("icon_url");
      out.value(instance.iconURL());
      {
        List<String> $list = instance.freePuzzleDates();
        out.name("free_puzzle_dates");
        out.beginArray();
        for (String $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      {
        List<Integer> $list = instance.freePuzzleIds();
        out.name("free_puzzle_ids");
        out.beginArray();
        // Unboxing each element to int means a null entry in freePuzzleIds would throw here.
        for (int $elem : $list) {
          out.value($elem);
        }
        out.endArray();
      }
      {
        List<GameResults> $list = instance.puzzles();
        out.name("puzzles");
        out.beginArray();
        for (GameResults $elem : $list) {
          puzzlesTypeAdapter.write(out, $elem);
        }
        out.endArray();
      }
      out.endObject();
    }

    private Pack readPack(JsonReader in) throws IOException {
      ImmutablePack.Builder builder = ImmutablePack.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      // pack_id and puzzles share the letter 'p'; every other key starting with 'p' is skipped.
      case 'p':
        if ("pack_id".equals(attributeName)) {
          readInPackId(in, builder);
          return;
        }
        if ("puzzles".equals(attributeName)) {
          readInPuzzles(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'i':
        if ("icon_url".equals(attributeName)) {
          readInIconURL(in, builder);
          return;
        }
        break;
      case 'f':
        if ("free_puzzle_dates".equals(attributeName)) {
          readInFreePuzzleDates(in, builder);
          return;
        }
        if ("free_puzzle_ids".equals(attributeName)) {
          readInFreePuzzleIds(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPackId(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      int packIdValue = in.nextInt();
      builder.packId(packIdValue);
    }

    private void readInName(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String nameValue = in.nextString();
      builder.name(nameValue);
    }

    private void readInIconURL(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      String iconURLValue = in.nextString();
      builder.iconURL(iconURLValue);
    }

    private void readInFreePuzzleDates(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          String freePuzzleDatesItem = in.nextString();
          builder.addFreePuzzleDates(freePuzzleDatesItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String freePuzzleDatesItem = in.nextString();
        builder.addFreePuzzleDates(freePuzzleDatesItem);
      }
    }

    /**
     * An array of ints, a null, or one bare int; for example "free_puzzle_ids":7 yields the list
     * [7].
     */
    private void readInFreePuzzleIds(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          int freePuzzleIdsItem = in.nextInt();
          builder.addFreePuzzleIds(freePuzzleIdsItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int freePuzzleIdsItem = in.nextInt();
        builder.addFreePuzzleIds(freePuzzleIdsItem);
      }
    }

    /**
     * Each array element, or a single bare object, is decoded by the GameResults adapter and
     * appended in order.
     */
    private void readInPuzzles(JsonReader in, ImmutablePack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          GameResults puzzlesItem = puzzlesTypeAdapter.read(in);
          builder.addPuzzles(puzzlesItem);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        GameResults puzzlesItem = puzzlesTypeAdapter.read(in);
        builder.addPuzzles(puzzlesItem);
      }
    }
  }
}
