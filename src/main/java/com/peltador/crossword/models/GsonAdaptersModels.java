/*
 * Converts three crossword model types to and from JSON using Gson's streaming reader and writer.
 * Gson calls create for each type it needs, and the factory returns a dedicated adapter when the
 * raw type is one of the three model interfaces or its Immutable class. Each adapter writes
 * members in a fixed order. It reads by looping over object members, passing each known name to a
 * setter on the matching Immutable builder and skipping names it does not know. Optional members
 * are left out when absent unless the writer serializes nulls, and a JSON null for them leaves the
 * builder untouched.
 */
package com.peltador.crossword.models;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class GsonAdaptersModels implements TypeAdapterFactory {
  /**
   * The three adapters match disjoint sets of raw types, so the order of the checks below never
   * changes which adapter is chosen.
   */
  @SuppressWarnings("ImmutableEnumChecker")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CellDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CellDataTypeAdapter(gson);
    }
    if (PuzzleBrowserItemTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PuzzleBrowserItemTypeAdapter(gson);
    }
    if (PuzzleBrowserItemPanelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PuzzleBrowserItemPanelTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
    // next registered factory or its built-in adapters.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersModels"
        + "(" + "CellData"
        + ", " + "PuzzleBrowserItem"
        + ", " + "PuzzleBrowserItemPanel"
        + ")";
  }
  /**
   * Handles CellData as a JSON object with mode, cellIndex and value. Reading always goes through
   * ImmutableCellData's builder, so the result is an ImmutableCellData whatever CellData
   * implementation was written.
   */
  private static class CellDataTypeAdapter extends TypeAdapter<CellData> {
    private final TypeAdapter<Integer> modeTypeAdapter;
    private final TypeAdapter<Integer> cellIndexTypeAdapter;
    public final Integer modeTypeSample = null;
    public final Integer cellIndexTypeSample = null;
    /**
     * Both Integer members use the adapter this Gson holds for Integer, so any Integer adapter
     * registered on the same Gson also governs mode and cellIndex.
     */
    CellDataTypeAdapter(Gson gson) {
      this.modeTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.cellIndexTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
    }
    /**
     * Matching either the interface or the Immutable class lets a field declared with either type
     * use this adapter. Subclasses are not matched, because the raw type is compared by identity.
     */
    static boolean adapts(TypeToken<?> type) {
      return CellData.class == type.getRawType()
          || ImmutableCellData.class == type.getRawType();
    }
    /**
     * A null reference becomes JSON null rather than an empty object, which read maps back to
     * null.
     */
    @Override
    public void write(JsonWriter out, CellData value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCellData(out, value);
      }
    }
    @Override
    public CellData read(JsonReader in) throws IOException {
      CellData value;
      // A JSON null is consumed and returned as null, so null round-trips. Any other token must
      // start an object, or beginObject throws.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        value = readCellData(in);
      }
      return value;
    }
    /**
     * Writes all three members in a fixed order, for example {"mode":1,"cellIndex":4,"value":"A"}.
     * The Integer values go through Gson's Integer adapter, while value is written directly as a
     * string.
     */
    private void writeCellData(JsonWriter out, CellData instance) throws IOException {
      out.beginObject();
      out.name("mode");
      modeTypeAdapter.write(out, instance.mode());
      out.name("cellIndex");
      cellIndexTypeAdapter.write(out, instance.cellIndex());
      out.name("value");
      out.value(instance.value());
      out.endObject();
    }
    /**
     * Member order in the input does not matter, because each name is handled independently. A
     * member that appears twice keeps its last value, since each builder setter overwrites. build
     * throws IllegalStateException naming whichever of mode, cellIndex or value never arrived.
     */
    private CellData readCellData(JsonReader in) throws IOException {
      ImmutableCellData.Builder builder = ImmutableCellData.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableCellData.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character narrows the candidates before the full string comparison.
      // A name whose first letter matches but whose text does not, such as "count", falls through
      // to the skip below.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("cellIndex".equals(attributeName)) {
          readInCellIndex(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mode".equals(attributeName)) {
          readInMode(in, builder);
          return;
        }
        break;
      case 'v':
        if ("value".equals(attributeName)) {
          readInValue(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Unknown members are consumed whole, including nested objects or arrays, so the reader is
      // left positioned at the next name.
      in.skipValue();
    }
    /**
     * A JSON null here, or for cellIndex below, reads as a null Integer, which the builder's
     * not-null check rejects with NullPointerException.
     */
    private void readInMode(JsonReader in, ImmutableCellData.Builder builder) throws IOException {
      Integer value = modeTypeAdapter.read(in);
      builder.mode(value);
    }
    private void readInCellIndex(JsonReader in, ImmutableCellData.Builder builder) throws IOException {
      Integer value = cellIndexTypeAdapter.read(in);
      builder.cellIndex(value);
    }
    /**
     * nextString also accepts a JSON number and returns its text, but a JSON null makes it throw,
     * so the builder never receives null from this path.
     */
    private void readInValue(JsonReader in, ImmutableCellData.Builder builder) throws IOException {
      builder.value(in.nextString());
    }
  }
  /**
   * Handles PuzzleBrowserItem. Every member is written and read with JsonReader and JsonWriter
   * primitive methods, so the constructor has no use for the Gson it is given.
   */
  private static class PuzzleBrowserItemTypeAdapter extends TypeAdapter<PuzzleBrowserItem> {
    PuzzleBrowserItemTypeAdapter(Gson gson) {
    }
    static boolean adapts(TypeToken<?> type) {
      return PuzzleBrowserItem.class == type.getRawType()
          || ImmutablePuzzleBrowserItem.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, PuzzleBrowserItem value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleBrowserItem(out, value);
      }
    }
    @Override
    public PuzzleBrowserItem read(JsonReader in) throws IOException {
      PuzzleBrowserItem value;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        value = readPuzzleBrowserItem(in);
      }
      return value;
    }
    /**
     * Required members are written every time. puzzleId, completedTime and isFreePack are
     * Optional: when absent they are omitted unless serializeNulls is on, in which case they
     * appear as an explicit null. For example, under default Gson settings an item without a
     * puzzleId produces no puzzleId key at all.
     */
    private void writePuzzleBrowserItem(JsonWriter out, PuzzleBrowserItem instance) throws IOException {
      out.beginObject();
      out.name("iapPuzzlePackId");
      out.value(instance.iapPuzzlePackId());
      {
        Optional<Integer> optional = instance.puzzleId();
        if (optional.isPresent()) {
          out.name("puzzleId");
          out.value(optional.get().intValue());
        } else if (out.getSerializeNulls()) {
          out.name("puzzleId");
          out.nullValue();
        }
      }
      out.name("imageAlpha");
      out.value(instance.imageAlpha());
      out.name("displayOrder");
      out.value(instance.displayOrder());
      out.name("drawableResource");
      out.value(instance.drawableResource());
      out.name("purchaseToUnlock");
      out.value(instance.purchaseToUnlock());
      out.name("tryForFree");
      out.value(instance.tryForFree());
      {
        Optional<String> optional = instance.completedTime();
        if (optional.isPresent()) {
          out.name("completedTime");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("completedTime");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.isFreePack();
        if (optional.isPresent()) {
          out.name("isFreePack");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("isFreePack");
          out.nullValue();
        }
      }
      out.name("solved");
      out.value(instance.solved());
      out.endObject();
    }
    /**
     * Uses the same builder loop as CellData. An Optional member missing from the input is simply
     * never set on the builder.
     */
    private PuzzleBrowserItem readPuzzleBrowserItem(JsonReader in) throws IOException {
      ImmutablePuzzleBrowserItem.Builder builder = ImmutablePuzzleBrowserItem.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    /**
     * Names sharing a first letter, such as iapPuzzlePackId, imageAlpha and isFreePack under 'i',
     * are tried one after another by full equality before falling through to the skip.
     */
    private void eachAttribute(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("completedTime".equals(attributeName)) {
          readInCompletedTime(in, builder);
          return;
        }
        break;
      case 'i':
        if ("iapPuzzlePackId".equals(attributeName)) {
          readInIapPuzzlePackId(in, builder);
          return;
        }
        if ("imageAlpha".equals(attributeName)) {
          readInImageAlpha(in, builder);
          return;
        }
        if ("isFreePack".equals(attributeName)) {
          readInIsFreePack(in, builder);
          return;
        }
        break;
      case 'd':
        if ("displayOrder".equals(attributeName)) {
          readInDisplayOrder(in, builder);
          return;
        }
        if ("drawableResource".equals(attributeName)) {
          readInDrawableResource(in, builder);
          return;
        }
        break;
      case 'p':
        if ("puzzleId".equals(attributeName)) {
          readInPuzzleId(in, builder);
          return;
        }
        if ("purchaseToUnlock".equals(attributeName)) {
          readInPurchaseToUnlock(in, builder);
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
        if ("tryForFree".equals(attributeName)) {
          readInTryForFree(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    private void readInIapPuzzlePackId(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      builder.iapPuzzlePackId(in.nextString());
    }
    /**
     * A JSON null is consumed and leaves puzzleId unset on the builder, the reverse of how write
     * emits an absent value. completedTime and isFreePack below follow the same pattern.
     */
    private void readInPuzzleId(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.puzzleId(in.nextInt());
      }
    }
    private void readInImageAlpha(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      // nextInt throws NumberFormatException for a number such as 3.5 that is not an exact int.
      // This holds for displayOrder and drawableResource too.
      builder.imageAlpha(in.nextInt());
    }
    private void readInDisplayOrder(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      builder.displayOrder(in.nextInt());
    }
    private void readInDrawableResource(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      builder.drawableResource(in.nextInt());
    }
    private void readInPurchaseToUnlock(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      // nextBoolean accepts only JSON true or false. A null or string here throws
      // IllegalStateException, unlike the Optional isFreePack reader, which tolerates null.
      builder.purchaseToUnlock(in.nextBoolean());
    }
    private void readInTryForFree(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      builder.tryForFree(in.nextBoolean());
    }
    private void readInCompletedTime(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.completedTime(in.nextString());
      }
    }
    private void readInIsFreePack(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isFreePack(in.nextBoolean());
      }
    }
    private void readInSolved(JsonReader in, ImmutablePuzzleBrowserItem.Builder builder) throws IOException {
      builder.solved(in.nextBoolean());
    }
  }
  /**
   * Handles PuzzleBrowserItemPanel the same way as the item adapter. It writes with primitive
   * JsonWriter calls, treats cost, sku and free as Optional, and treats the remaining members as
   * plain values.
   */
  private static class PuzzleBrowserItemPanelTypeAdapter extends TypeAdapter<PuzzleBrowserItemPanel> {
    PuzzleBrowserItemPanelTypeAdapter(Gson gson) {
    }
    static boolean adapts(TypeToken<?> type) {
      return PuzzleBrowserItemPanel.class == type.getRawType()
          || ImmutablePuzzleBrowserItemPanel.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, PuzzleBrowserItemPanel value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePuzzleBrowserItemPanel(out, value);
      }
    }
    @Override
    public PuzzleBrowserItemPanel read(JsonReader in) throws IOException {
      PuzzleBrowserItemPanel value;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        value = readPuzzleBrowserItemPanel(in);
      }
      return value;
    }
    /**
     * Writes the title and summary, then the two counts, then the three Optionals under the same
     * omit-or-null rule as the item adapter, and finally productId and packIconUrl.
     */
    private void writePuzzleBrowserItemPanel(JsonWriter out, PuzzleBrowserItemPanel instance) throws IOException {
      out.beginObject();
      out.name("panelTitle");
      out.value(instance.panelTitle());
      out.name("panelSummary");
      out.value(instance.panelSummary());
      out.name("puzzleCount");
      out.value(instance.puzzleCount());
      out.name("completedPuzzleCount");
      out.value(instance.completedPuzzleCount());
      {
        Optional<String> optional = instance.cost();
        if (optional.isPresent()) {
          out.name("cost");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("cost");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = instance.sku();
        if (optional.isPresent()) {
          out.name("sku");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("sku");
          out.nullValue();
        }
      }
      {
        Optional<Boolean> optional = instance.free();
        if (optional.isPresent()) {
          out.name("free");
          out.value(optional.get().booleanValue());
        } else if (out.getSerializeNulls()) {
          out.name("free");
          out.nullValue();
        }
      }
      out.name("productId");
      out.value(instance.productId());
      out.name("packIconUrl");
      out.value(instance.packIconUrl());
      out.endObject();
    }
    private PuzzleBrowserItemPanel readPuzzleBrowserItemPanel(JsonReader in) throws IOException {
      ImmutablePuzzleBrowserItemPanel.Builder builder = ImmutablePuzzleBrowserItemPanel.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    /**
     * Five names begin with 'p', so a name starting with 'p' may need up to five comparisons
     * before it is matched or skipped.
     */
    private void eachAttribute(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("completedPuzzleCount".equals(attributeName)) {
          readInCompletedPuzzleCount(in, builder);
          return;
        }
        if ("cost".equals(attributeName)) {
          readInCost(in, builder);
          return;
        }
        break;
      case 's':
        if ("sku".equals(attributeName)) {
          readInSku(in, builder);
          return;
        }
        break;
      case 'f':
        if ("free".equals(attributeName)) {
          readInFree(in, builder);
          return;
        }
        break;
      case 'p':
        if ("panelTitle".equals(attributeName)) {
          readInPanelTitle(in, builder);
          return;
        }
        if ("panelSummary".equals(attributeName)) {
          readInPanelSummary(in, builder);
          return;
        }
        if ("puzzleCount".equals(attributeName)) {
          readInPuzzleCount(in, builder);
          return;
        }
        if ("productId".equals(attributeName)) {
          readInProductId(in, builder);
          return;
        }
        if ("packIconUrl".equals(attributeName)) {
          readInPackIconUrl(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    private void readInPanelTitle(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      builder.panelTitle(in.nextString());
    }
    private void readInPanelSummary(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      builder.panelSummary(in.nextString());
    }
    private void readInPuzzleCount(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      builder.puzzleCount(in.nextInt());
    }
    private void readInCompletedPuzzleCount(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      builder.completedPuzzleCount(in.nextInt());
    }
    /**
     * cost, sku and free share one pattern. A JSON null is consumed and ignored so the field stays
     * unset, and any other value is passed to the builder.
     */
    private void readInCost(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cost(in.nextString());
      }
    }
    private void readInSku(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.sku(in.nextString());
      }
    }
    private void readInFree(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.free(in.nextBoolean());
      }
    }
    /**
     * productId and packIconUrl are read with nextString, so a JSON null for either throws instead
     * of being stored.
     */
    private void readInProductId(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      builder.productId(in.nextString());
    }
    private void readInPackIconUrl(JsonReader in, ImmutablePuzzleBrowserItemPanel.Builder builder) throws IOException {
      builder.packIconUrl(in.nextString());
    }
  }
}
