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
 * This is a single factory that serves four model types. Each nested adapter's adapts() method
 * decides which raw types it claims, covering both the interface and its Immutable implementation.
 */
public final class GsonAdaptersModels
  implements TypeAdapterFactory
{

  private static class PercentCompletedPuzzleTypeAdapter extends TypeAdapter<PercentCompletedPuzzle> {
    
    PercentCompletedPuzzleTypeAdapter(Gson gson) {
    }
    
    private void writePercentCompletedPuzzle(JsonWriter out, PercentCompletedPuzzle instance)
        throws IOException {
      out.beginObject();
      out.name("puzzle_id");
      out.value(instance.puzzleId());
      out.name("print_date");
      out.value(instance.printDate());
      out.name("last_modified");
      out.value(instance.lastModified());
      out.name("solved");
      out.value(instance.solved());
      out.name("percent_filled");
      out.value(instance.percentFilled());
      // An absent star is omitted entirely unless the writer serializes nulls, in which case an
      // explicit "star": null is written. Either form reads back as absent through readInStar.
      Optional<String> starOptional = instance.star();
      if (starOptional.isPresent()) {
        out.name("star");
        out.value(starOptional.get());
      }
      else if (out.getSerializeNulls()) {
        out.name("star");
        out.nullValue();
      }
      out.name("publish_type");
      out.value(instance.publishType());
      out.endObject();
    }
    
    private PercentCompletedPuzzle readPercentCompletedPuzzle(JsonReader in)
        throws IOException {
      
      // The builder collects fields in whatever order they arrive. build() is where required
      // fields that never appeared are detected, so validation happens after the whole object is
      // consumed.
      ImmutablePercentCompletedPuzzle.Builder builder = ImmutablePercentCompletedPuzzle.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first character narrows the name comparisons to a few candidates. An empty
      // attribute name would throw StringIndexOutOfBoundsException here, because charAt(0) is
      // called before any length check.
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
          if ("percent_filled".equals(attributeName)) {
            readInPercentFilled(in, builder);
            return;
          }
          if ("publish_type".equals(attributeName)) {
            readInPublishType(in, builder);
            return;
          }
          break;
        case 'l':
          if ("last_modified".equals(attributeName)) {
            readInLastModified(in, builder);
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
      // Unknown names, and names that share a first letter with a known one without matching it,
      // fall through to here. Their value is skipped so the reader stays aligned on the next name,
      // and extra fields in the payload are tolerated.
      in.skipValue();
    }
    
    private void readInPuzzleId(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      // nextInt throws if the value is not an integral number that fits in an int. For example,
      // 12.5 or 3000000000 are rejected, but a numeric string such as "42" is accepted by Gson.
      builder.puzzleId(in.nextInt());
    }
    
    private void readInPrintDate(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.printDate(in.nextString());
    }
    
    private void readInLastModified(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.lastModified(in.nextString());
    }
    
    private void readInSolved(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.solved(in.nextBoolean());
    }
    
    private void readInPercentFilled(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.percentFilled(in.nextInt());
    }
    
    private void readInStar(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      
      // A JSON null leaves star unset on the builder, so it stays absent instead of being set from
      // a null string.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.star(in.nextString());
      }
    }
    
    private void readInPublishType(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder)
        throws IOException {
      builder.publishType(in.nextString());
    }
    
    /**
     * Both the abstract model and its generated Immutable class are matched, so fields declared
     * with either type use this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return PercentCompletedPuzzle.class == type.getRawType()
          || ImmutablePercentCompletedPuzzle.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, PercentCompletedPuzzle value) throws IOException {
      // A null model is written as a JSON null rather than an empty object, and read() maps it
      // back to null.
      if (value == null) {
        out.nullValue();
      }
      else {
        writePercentCompletedPuzzle(out, value);
      }
    }
    
    @Override
    public PercentCompletedPuzzle read(JsonReader in) throws IOException {
      // Only a literal null maps to a null result. Any other non-object token makes beginObject
      // throw.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPercentCompletedPuzzle(in);
    }
  }

  private static class PuzzleMetaTypeAdapter extends TypeAdapter<PuzzleMeta> {
    /**
     * These null sample fields are never read in this class. Removing them does not affect
     * serialization.
     */
    public final Integer printDotwTypeSample = null;
    public final Note notesTypeSample = null;
    
    private final TypeAdapter<Integer> printDotwTypeAdapter;
    private final TypeAdapter<Note> notesTypeAdapter;
    
    PuzzleMetaTypeAdapter(Gson gson) {
      // printDotw goes through Gson's boxed Integer adapter, so a null value is written and read
      // as a JSON null instead of failing as a primitive would.
      this.printDotwTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.notesTypeAdapter = gson.getAdapter(TypeToken.get(Note.class));
    }
    
    private void writePuzzleMeta(JsonWriter out, PuzzleMeta instance)
        throws IOException {
      out.beginObject();
      out.name("formatType");
      out.value(instance.getFormatType());
      out.name("publishType");
      out.value(instance.getPublishType());
      // Despite the variable name, title is a plain nullable String here. The
      // null-versus-serializeNulls handling mirrors the star field in PercentCompletedPuzzle.
      String titleOptional = instance.getTitle();
      if (titleOptional != null) {
        out.name("title");
        out.value(titleOptional);
      }
      else if (out.getSerializeNulls()) {
        out.name("title");
        out.nullValue();
      }
      out.name("printDate");
      out.value(instance.getPrintDate());
      out.name("printDotw");
      printDotwTypeAdapter.write(out, instance.getPrintDotw());
      out.name("editor");
      out.value(instance.getEditor());
      out.name("copyright");
      out.value(instance.getCopyright());
      out.name("height");
      out.value(instance.getHeight());
      out.name("width");
      out.value(instance.getWidth());
      // The lists are written without a null check, so getLinks, getLayoutExtra and getNotes must
      // return non-null lists. An empty list is written as [].
      List<String> links = instance.getLinks();
      out.name("links");
      out.beginArray();
      for (String elem : links) {
        out.value(elem);
      }
      out.endArray();
      List<String> layoutExtra = instance.getLayoutExtra();
      out.name("layoutExtra");
      out.beginArray();
      for (String elem : layoutExtra) {
        out.value(elem);
      }
      out.endArray();
      out.name("author");
      out.value(instance.getAuthor());
      List<Note> notes = instance.getNotes();
      out.name("notes");
      out.beginArray();
      for (Note elem : notes) {
        notesTypeAdapter.write(out, elem);
      }
      out.endArray();
      out.endObject();
    }
    
    private PuzzleMeta readPuzzleMeta(JsonReader in)
        throws IOException {
      
      ImmutablePuzzleMeta.Builder builder = ImmutablePuzzleMeta.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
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
      in.skipValue();
    }
    
    private void readInFormatType(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.formatType(in.nextString());
    }
    
    private void readInPublishType(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.publishType(in.nextString());
    }
    
    private void readInTitle(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.title(in.nextString());
      }
    }
    
    private void readInPrintDate(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.printDate(in.nextString());
    }
    
    private void readInPrintDotw(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      // The boxed adapter consumes a JSON null itself, so no peek is needed here, unlike the
      // String fields.
      builder.printDotw(printDotwTypeAdapter.read(in));
    }
    
    private void readInEditor(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.editor(in.nextString());
    }
    
    private void readInCopyright(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.copyright(in.nextString());
    }
    
    private void readInHeight(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.height(in.nextInt());
    }
    
    private void readInWidth(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.width(in.nextInt());
    }
    
    private void readInLinks(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      // The reader accepts three shapes: an array of strings, a null (which leaves the list
      // empty), or a single bare string, which is added as a one-element list. For example,
      // "links": "a" reads the same as "links": ["a"].
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          // Each array element must be a string or a number. nextString throws on null elements or
          // nested values.
          builder.addLinks(in.nextString());
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addLinks(in.nextString());
      }
    }
    
    private void readInLayoutExtra(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addLayoutExtra(in.nextString());
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addLayoutExtra(in.nextString());
      }
    }
    
    private void readInAuthor(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      builder.author(in.nextString());
    }
    
    private void readInNotes(JsonReader in, ImmutablePuzzleMeta.Builder builder)
        throws IOException {
      
      // Notes accept the same three shapes as links. A lone object is read as a single note, and
      // each element is delegated to the Note adapter.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          // Because the Note adapter returns null for a JSON null, a null element inside the array
          // reaches addNotes as a null value.
          builder.addNotes(notesTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addNotes(notesTypeAdapter.read(in));
      }
    }
    
    static boolean adapts(TypeToken<?> type) {
      return PuzzleMeta.class == type.getRawType()
          || ImmutablePuzzleMeta.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, PuzzleMeta value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writePuzzleMeta(out, value);
      }
    }
    
    @Override
    public PuzzleMeta read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPuzzleMeta(in);
    }
  }

  private static class TrialStoreRequestValidationTypeAdapter extends TypeAdapter<TrialStoreRequestValidation> {
    
    TrialStoreRequestValidationTypeAdapter(Gson gson) {
    }
    
    private void writeTrialStoreRequestValidation(JsonWriter out, TrialStoreRequestValidation instance)
        throws IOException {
      out.beginObject();
      out.name("data");
      out.value(instance.data());
      // The key is the lowercase "puzzleid" in this model. PercentCompletedPuzzle uses "puzzle_id"
      // for the same concept.
      out.name("puzzleid");
      out.value(instance.puzzleid());
      out.endObject();
    }
    
    private TrialStoreRequestValidation readTrialStoreRequestValidation(JsonReader in)
        throws IOException {
      
      ImmutableTrialStoreRequestValidation.Builder builder = ImmutableTrialStoreRequestValidation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'd':
          if ("data".equals(attributeName)) {
            readInData(in, builder);
            return;
          }
          break;
        case 'p':
          if ("puzzleid".equals(attributeName)) {
            readInPuzzleid(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }
    
    private void readInData(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      builder.data(in.nextString());
    }
    
    private void readInPuzzleid(JsonReader in, ImmutableTrialStoreRequestValidation.Builder builder)
        throws IOException {
      // puzzleid is read as a string, so a numeric value such as 123 is accepted and becomes
      // "123".
      builder.puzzleid(in.nextString());
    }
    
    static boolean adapts(TypeToken<?> type) {
      return TrialStoreRequestValidation.class == type.getRawType()
          || ImmutableTrialStoreRequestValidation.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, TrialStoreRequestValidation value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeTrialStoreRequestValidation(out, value);
      }
    }
    
    @Override
    public TrialStoreRequestValidation read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readTrialStoreRequestValidation(in);
    }
  }

  private static class NoteTypeAdapter extends TypeAdapter<Note> {
    public final SupportedPlatforms supportedPlatformsTypeSample = null;
    
    private final TypeAdapter<SupportedPlatforms> supportedPlatformsTypeAdapter;
    
    NoteTypeAdapter(Gson gson) {
      this.supportedPlatformsTypeAdapter = gson.getAdapter(TypeToken.get(SupportedPlatforms.class));
    }
    
    private void writeNote(JsonWriter out, Note instance)
        throws IOException {
      out.beginObject();
      out.name("spoiler");
      // The JSON keys spoiler, platforms and txt differ from the accessor names. Renaming either
      // side requires keeping writeNote and eachAttribute in step.
      out.value(instance.isSpoiler());
      out.name("platforms");
      // Platforms are delegated to the adapter Gson resolves for SupportedPlatforms, which was
      // fetched once in the constructor.
      supportedPlatformsTypeAdapter.write(out, instance.getSupportedPlatforms());
      out.name("txt");
      out.value(instance.getText());
      out.endObject();
    }
    
    private Note readNote(JsonReader in)
        throws IOException {
      
      ImmutableNote.Builder builder = ImmutableNote.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Names are matched against the JSON keys, not the Java property names. For example, "text"
      // is skipped, because only "txt" is recognised.
      switch (attributeName.charAt(0)) {
        case 's':
          if ("spoiler".equals(attributeName)) {
            readInIsSpoiler(in, builder);
            return;
          }
          break;
        case 'p':
          if ("platforms".equals(attributeName)) {
            readInSupportedPlatforms(in, builder);
            return;
          }
          break;
        case 't':
          if ("txt".equals(attributeName)) {
            readInText(in, builder);
            return;
          }
          break;
        default:
          break;
      }
      in.skipValue();
    }
    
    private void readInIsSpoiler(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      builder.isSpoiler(in.nextBoolean());
    }
    
    private void readInSupportedPlatforms(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      builder.supportedPlatforms(supportedPlatformsTypeAdapter.read(in));
    }
    
    private void readInText(JsonReader in, ImmutableNote.Builder builder)
        throws IOException {
      builder.text(in.nextString());
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Note.class == type.getRawType()
          || ImmutableNote.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Note value) throws IOException {
      if (value == null) {
        out.nullValue();
      }
      else {
        writeNote(out, value);
      }
    }
    
    @Override
    public Note read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readNote(in);
    }
  }
}
