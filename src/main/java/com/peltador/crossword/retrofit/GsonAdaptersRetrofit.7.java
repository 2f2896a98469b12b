package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class GsonAdaptersRetrofit implements TypeAdapterFactory {

  private static class PercentCompletedPuzzleTypeAdapter extends TypeAdapter<PercentCompletedPuzzle> {

    PercentCompletedPuzzleTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PercentCompletedPuzzle.class == type.getRawType() || ImmutablePercentCompletedPuzzle.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PercentCompletedPuzzle value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePercentCompletedPuzzle(out, value);
      }
    }

    @Override
    public PercentCompletedPuzzle read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPercentCompletedPuzzle(in);
    }

    private void writePercentCompletedPuzzle(JsonWriter out, PercentCompletedPuzzle instance) throws IOException {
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
      // star is the only optional field: when absent it is omitted entirely unless the writer
      // serializes nulls, in which case an explicit "star": null is emitted.
      Optional<String> optionalStarValue = instance.star();
      if (optionalStarValue.isPresent()) {
        out.name("star");
        String starValue = optionalStarValue.get();
        out.value(starValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("star");
        out.nullValue();
      }
      out.name("publish_type");
      out.value(instance.publishType());
      out.endObject();
    }

    private PercentCompletedPuzzle readPercentCompletedPuzzle(JsonReader in) throws IOException {
      // Fields may arrive in any order; the builder collects them until the closing brace.
      ImmutablePercentCompletedPuzzle.Builder builder = ImmutablePercentCompletedPuzzle.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // build() is where required attributes missing from the JSON are detected, after every key
      // has been consumed.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first character before the full string compare, so each name is checked
      // only against keys sharing that letter. An empty name would throw
      // StringIndexOutOfBoundsException here rather than reach skipValue.
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("last_modified".equals(attributeName)) {
          readInLastModified(in, builder);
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
        if ("percent_filled".equals(attributeName)) {
          readInPercentFilled(in, builder);
          return;
        }
        if ("publish_type".equals(attributeName)) {
          readInPublishType(in, builder);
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
      // Unknown keys, and known letters with unmatched names, land here; skipping the value keeps
      // the reader positioned at the next name so new server fields don't break parsing.
      in.skipValue();
    }

    private void readInPuzzleId(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      // nextInt throws on a JSON null or on a number outside int range, so a null puzzle_id fails
      // the whole read.
      builder.puzzleId(in.nextInt());
    }

    private void readInPrintDate(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.printDate(in.nextString());
    }

    private void readInLastModified(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.lastModified(in.nextString());
    }

    private void readInSolved(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.solved(in.nextBoolean());
    }

    private void readInPercentFilled(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.percentFilled(in.nextInt());
    }

    private void readInStar(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      // A JSON null for star leaves the builder's Optional absent instead of failing in
      // nextString.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.star(in.nextString());
    }

    private void readInPublishType(JsonReader in, ImmutablePercentCompletedPuzzle.Builder builder) throws IOException {
      builder.publishType(in.nextString());
    }
  }

  private static class CluesTypeAdapter extends TypeAdapter<Clues> {
    /**
     * These null sample fields declare the element type of each collection attribute and are never
     * read here.
     */
    public final Clue acrossTypeSample = null;
    public final Clue downTypeSample = null;
    public final Clue otherClueMultiMapSecondaryTypeSample = null;
    private final TypeAdapter<Clue> acrossTypeAdapter;
    private final TypeAdapter<Clue> downTypeAdapter;
    private final TypeAdapter<Clue> otherClueMultiMapSecondaryTypeAdapter;

    /**
     * All three adapters resolve to the same Clue adapter; they are held separately so each
     * attribute keeps its own slot.
     */
    CluesTypeAdapter(Gson gson) {
      this.acrossTypeAdapter = gson.getAdapter(TypeToken.get(Clue.class));
      this.downTypeAdapter = gson.getAdapter(TypeToken.get(Clue.class));
      this.otherClueMultiMapSecondaryTypeAdapter = gson.getAdapter(TypeToken.get(Clue.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return Clues.class == type.getRawType() || ImmutableClues.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Clues value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeClues(out, value);
      }
    }

    @Override
    public Clues read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readClues(in);
    }

    private void writeClues(JsonWriter out, Clues instance) throws IOException {
      out.beginObject();
      // Across and down clues are serialized under the short keys "A" and "D", which eachAttribute
      // matches on read.
      List<Clue> acrossElements = instance.getAcross();
      out.name("A");
      out.beginArray();
      for (Clue element : acrossElements) {
        acrossTypeAdapter.write(out, element);
      }
      out.endArray();
      List<Clue> downElements = instance.getDown();
      out.name("D");
      out.beginArray();
      for (Clue element : downElements) {
        downTypeAdapter.write(out, element);
      }
      out.endArray();
      Multimap<String, Clue> otherClueMultiMapMapping = instance.getOtherClueMultiMap();
      out.name("otherClueMultiMap");
      out.beginObject();
      // asMap groups the multimap by key, so each key appears once with a JSON array of all its
      // clues in the multimap's iteration order.
      for (Map.Entry<String, Collection<Clue>> entry : otherClueMultiMapMapping.asMap().entrySet()) {
        String key = entry.getKey();
        out.name(key);
        out.beginArray();
        for (Clue element : entry.getValue()) {
          otherClueMultiMapSecondaryTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      out.endObject();
      out.endObject();
    }

    private Clues readClues(JsonReader in) throws IOException {
      ImmutableClues.Builder builder = ImmutableClues.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'A':
        if ("A".equals(attributeName)) {
          readInAcross(in, builder);
          return;
        }
        break;
      case 'D':
        if ("D".equals(attributeName)) {
          readInDown(in, builder);
          return;
        }
        break;
      case 'o':
        if ("otherClueMultiMap".equals(attributeName)) {
          readInOtherClueMultiMap(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInAcross(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      // Lenient shape: an array adds each clue, null adds nothing, and a lone object is treated as
      // a one-element list. Repeated "A" keys append rather than replace.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Clue value = acrossTypeAdapter.read(in);
          builder.addAcross(value);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Clue value = acrossTypeAdapter.read(in);
        builder.addAcross(value);
      }
    }

    private void readInDown(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Clue value = downTypeAdapter.read(in);
          builder.addDown(value);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Clue value = downTypeAdapter.read(in);
        builder.addDown(value);
      }
    }

    private void readInOtherClueMultiMap(JsonReader in, ImmutableClues.Builder builder) throws IOException {
      // A null multimap leaves the builder's multimap empty. Inside the object, a key may map to
      // an array or a single clue; duplicate keys accumulate values under the same key.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          String key = in.nextName();
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
              Clue value = otherClueMultiMapSecondaryTypeAdapter.read(in);
              builder.putOtherClueMultiMap(key, value);
            }
            in.endArray();
          } else {
            Clue value = otherClueMultiMapSecondaryTypeAdapter.read(in);
            builder.putOtherClueMultiMap(key, value);
          }
        }
        in.endObject();
      }
    }
  }

  private static class FeaturedPackTypeAdapter extends TypeAdapter<FeaturedPack> {
    /**
     * Null sample fields only carry the boxed types used for the nullable-capable numeric and
     * boolean attributes.
     */
    public final Integer productIdTypeSample = null;
    public final Integer numberOfPuzzlesTypeSample = null;
    public final Boolean premiumTypeSample = null;
    private final TypeAdapter<Integer> productIdTypeAdapter;
    private final TypeAdapter<Integer> numberOfPuzzlesTypeAdapter;
    private final TypeAdapter<Boolean> premiumTypeAdapter;

    FeaturedPackTypeAdapter(Gson gson) {
      this.productIdTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.numberOfPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.premiumTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
    }

    static boolean adapts(TypeToken<?> type) {
      return FeaturedPack.class == type.getRawType() || ImmutableFeaturedPack.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FeaturedPack value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFeaturedPack(out, value);
      }
    }

    @Override
    public FeaturedPack read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFeaturedPack(in);
    }

    private void writeFeaturedPack(JsonWriter out, FeaturedPack instance) throws IOException {
      out.beginObject();
      out.name("iap_product_id");
      // Plain string attributes are written directly with out.value, which writes JSON null for a
      // null string.
      out.value(instance.getIapProductId());
      out.name("platform");
      out.value(instance.platform());
      out.name("product_type");
      out.value(instance.productType());
      out.name("product_id");
      // productId, numberOfPuzzles and premium go through boxed-type adapters, so a null value is
      // written as JSON null and read back as null rather than failing like nextInt.
      productIdTypeAdapter.write(out, instance.getProductId());
      out.name("created");
      out.value(instance.created());
      out.name("last_modified");
      out.value(instance.lastModified());
      out.name("name");
      out.value(instance.name());
      out.name("status");
      out.value(instance.status());
      out.name("live_date_start");
      out.value(instance.getLiveStartDate());
      out.name("live_date_end");
      out.value(instance.getLiveEndDate());
      out.name("icon_url");
      out.value(instance.getIconUrl());
      List<Integer> freePuzzleIdsElements = instance.freePuzzleIds();
      out.name("free_puzzle_ids");
      out.beginArray();
      // Unboxing to int throws NullPointerException if the list holds a null element.
      for (int element : freePuzzleIdsElements) {
        out.value(element);
      }
      out.endArray();
      List<String> freePuzzleDatesElements = instance.freePuzzleDates();
      out.name("free_puzzle_dates");
      out.beginArray();
      for (String element : freePuzzleDatesElements) {
        out.value(element);
      }
      out.endArray();
      out.name("num_puzzles");
      numberOfPuzzlesTypeAdapter.write(out, instance.numberOfPuzzles());
      out.name("premium");
      premiumTypeAdapter.write(out, instance.premium());
      out.endObject();
    }

    private FeaturedPack readFeaturedPack(JsonReader in) throws IOException {
      ImmutableFeaturedPack.Builder builder = ImmutableFeaturedPack.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Names sharing a first letter, such as product_type, product_id and platform, are told
      // apart only by the equals checks in each case.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("created".equals(attributeName)) {
          readInCreated(in, builder);
          return;
        }
        break;
      case 'f':
        if ("free_puzzle_ids".equals(attributeName)) {
          readInFreePuzzleIds(in, builder);
          return;
        }
        if ("free_puzzle_dates".equals(attributeName)) {
          readInFreePuzzleDates(in, builder);
          return;
        }
        break;
      case 'i':
        if ("iap_product_id".equals(attributeName)) {
          readInIapProductId(in, builder);
          return;
        }
        if ("icon_url".equals(attributeName)) {
          readInIconUrl(in, builder);
          return;
        }
        break;
      case 'l':
        if ("last_modified".equals(attributeName)) {
          readInLastModified(in, builder);
          return;
        }
        if ("live_date_start".equals(attributeName)) {
          readInLiveStartDate(in, builder);
          return;
        }
        if ("live_date_end".equals(attributeName)) {
          readInLiveEndDate(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        if ("num_puzzles".equals(attributeName)) {
          readInNumberOfPuzzles(in, builder);
          return;
        }
        break;
      case 'p':
        if ("platform".equals(attributeName)) {
          readInPlatform(in, builder);
          return;
        }
        if ("product_type".equals(attributeName)) {
          readInProductType(in, builder);
          return;
        }
        if ("product_id".equals(attributeName)) {
          readInProductId(in, builder);
          return;
        }
        if ("premium".equals(attributeName)) {
          readInPremium(in, builder);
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

    private void readInIapProductId(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      // nextString also accepts a JSON number and returns its text, but throws on null, so these
      // string fields must be present and non-null when they appear.
      builder.iapProductId(in.nextString());
    }

    private void readInPlatform(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.platform(in.nextString());
    }

    private void readInProductType(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.productType(in.nextString());
    }

    private void readInProductId(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      Integer value = productIdTypeAdapter.read(in);
      builder.productId(value);
    }

    private void readInCreated(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.created(in.nextString());
    }

    private void readInLastModified(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.lastModified(in.nextString());
    }

    private void readInName(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.name(in.nextString());
    }

    private void readInStatus(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.status(in.nextString());
    }

    private void readInLiveStartDate(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.liveStartDate(in.nextString());
    }

    private void readInLiveEndDate(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.liveEndDate(in.nextString());
    }

    private void readInIconUrl(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      builder.iconUrl(in.nextString());
    }

    /**
     * Same lenient shape as the clue lists: array, null, or a single bare number. A null element
     * inside the array makes nextInt throw.
     */
    private void readInFreePuzzleIds(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzleIds(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreePuzzleIds(in.nextInt());
      }
    }

    private void readInFreePuzzleDates(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFreePuzzleDates(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFreePuzzleDates(in.nextString());
      }
    }

    private void readInNumberOfPuzzles(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      Integer value = numberOfPuzzlesTypeAdapter.read(in);
      builder.numberOfPuzzles(value);
    }

    private void readInPremium(JsonReader in, ImmutableFeaturedPack.Builder builder) throws IOException {
      Boolean value = premiumTypeAdapter.read(in);
      builder.premium(value);
    }
  }
}
