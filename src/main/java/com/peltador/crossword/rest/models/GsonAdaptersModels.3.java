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

public final class GsonAdaptersModels implements TypeAdapterFactory {

    /**
     * Reads and writes FeaturedLatestPuzzles through the Immutable builder. Both the interface and
     * its Immutable implementation are handled, so declaring either type picks this adapter.
     */
    private static class FeaturedLatestPuzzlesTypeAdapter extends TypeAdapter<FeaturedLatestPuzzles> {
        private final TypeAdapter<FeaturedPuzzle> dailiesTypeAdapter;
        private final TypeAdapter<FeaturedPuzzle> minisTypeAdapter;
        public final FeaturedPuzzle dailiesTypeSample = null;
        public final FeaturedPuzzle minisTypeSample = null;

        FeaturedLatestPuzzlesTypeAdapter(Gson gson) {
            // Both lists hold FeaturedPuzzle, so both fields resolve to the same element adapter
            // from Gson.
            this.dailiesTypeAdapter = gson.getAdapter(TypeToken.get(FeaturedPuzzle.class));
            this.minisTypeAdapter = gson.getAdapter(TypeToken.get(FeaturedPuzzle.class));
        }

        static boolean adapts(TypeToken<?> type) {
            return FeaturedLatestPuzzles.class == type.getRawType()
                || ImmutableFeaturedLatestPuzzles.class == type.getRawType();
        }

        private void eachAttribute(JsonReader reader, ImmutableFeaturedLatestPuzzles.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            // The first character of the key narrows the candidates before any full string
            // compare. An empty key ("") has no first character, so charAt(0) throws
            // StringIndexOutOfBoundsException rather than skipping the value.
            switch (attributeName.charAt(0)) {
            case 'd':
                if ("daily".equals(attributeName)) {
                    readInDailies(reader, instance);
                    return;
                }
                break;

            case 'm':
                if ("mini".equals(attributeName)) {
                    readInMinis(reader, instance);
                    return;
                }
                break;
            }
            // Unknown keys, and known prefixes with no exact match, fall through to here. Skipping
            // consumes the whole value, nested objects included, so the next hasNext() sees the
            // following key.
            reader.skipValue();
        }

        private FeaturedLatestPuzzles readFeaturedLatestPuzzles(JsonReader reader) throws IOException {
            ImmutableFeaturedLatestPuzzles.Builder builder = ImmutableFeaturedLatestPuzzles.builder();

            // beginObject throws IllegalStateException on any non-object token other than the null
            // already handled in read(). Repeated keys are not rejected, and each one feeds the
            // builder again, so list entries accumulate.
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void readInDailies(JsonReader reader, ImmutableFeaturedLatestPuzzles.Builder builder)
                throws IOException {
            // A JSON array adds each element in order. A bare single object is accepted as a list
            // of one. An explicit null consumes the token and adds nothing, so the builder keeps
            // whatever it already held.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addDailies(dailiesTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addDailies(dailiesTypeAdapter.read(reader));
            }
        }

        private void readInMinis(JsonReader reader, ImmutableFeaturedLatestPuzzles.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addMinis(minisTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addMinis(minisTypeAdapter.read(reader));
            }
        }

        private void writeFeaturedLatestPuzzles(JsonWriter writer, FeaturedLatestPuzzles instance)
                throws IOException {
            writer.beginObject();
            // Both lists are always written as arrays, even when empty. Reading the output back
            // goes through the array branch of readInDailies and readInMinis.
            List<FeaturedPuzzle> dailies = instance.dailies();
            writer.name("daily");
            writer.beginArray();
            for (FeaturedPuzzle item : dailies) {
                dailiesTypeAdapter.write(writer, item);
            }
            writer.endArray();
            List<FeaturedPuzzle> minis = instance.minis();
            writer.name("mini");
            writer.beginArray();
            for (FeaturedPuzzle item : minis) {
                minisTypeAdapter.write(writer, item);
            }
            writer.endArray();
            writer.endObject();
        }

        @Override
        public FeaturedLatestPuzzles read(JsonReader reader) throws IOException {
            // A JSON null maps to a Java null, and no builder is created. The null token must be
            // consumed, or the reader would stay on it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readFeaturedLatestPuzzles(reader);
        }

        @Override
        public void write(JsonWriter writer, FeaturedLatestPuzzles instance) throws IOException {
            // A null instance is written as JSON null, so write(read(x)) keeps a null in place.
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writeFeaturedLatestPuzzles(writer, instance);
        }
    }

    /**
     * Reads and writes FeaturedPack. Integer and Boolean fields go through Gson's boxed adapters,
     * so those fields may carry JSON null. String fields use nextString directly.
     */
    private static class FeaturedPackTypeAdapter extends TypeAdapter<FeaturedPack> {
        private final TypeAdapter<Integer> productIdTypeAdapter;
        private final TypeAdapter<Integer> numberOfPuzzlesTypeAdapter;
        private final TypeAdapter<Boolean> premiumTypeAdapter;
        public final Integer productIdTypeSample = null;
        public final Integer numberOfPuzzlesTypeSample = null;
        public final Boolean premiumTypeSample = null;

        FeaturedPackTypeAdapter(Gson gson) {
            this.productIdTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.numberOfPuzzlesTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.premiumTypeAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
        }

        static boolean adapts(TypeToken<?> type) {
            return FeaturedPack.class == type.getRawType() || ImmutableFeaturedPack.class == type.getRawType();
        }

        private void eachAttribute(JsonReader reader, ImmutableFeaturedPack.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            // Several keys share the first letter 'p', so each one is still compared in full. A
            // key added under an existing letter must join that case, not open a second one.
            switch (attributeName.charAt(0)) {
            case 'c':
                if ("created".equals(attributeName)) {
                    readInCreated(reader, instance);
                    return;
                }
                break;

            case 'f':
                if ("free_puzzle_ids".equals(attributeName)) {
                    readInFreePuzzleIds(reader, instance);
                    return;
                } else if ("free_puzzle_dates".equals(attributeName)) {
                    readInFreePuzzleDates(reader, instance);
                    return;
                }
                break;

            case 'i':
                if ("iap_product_id".equals(attributeName)) {
                    readInIapProductId(reader, instance);
                    return;
                } else if ("icon_url".equals(attributeName)) {
                    readInIconUrl(reader, instance);
                    return;
                }
                break;

            case 'l':
                if ("last_modified".equals(attributeName)) {
                    readInLastModified(reader, instance);
                    return;
                } else if ("live_date_start".equals(attributeName)) {
                    readInLiveStartDate(reader, instance);
                    return;
                }
                break;

            case 'n':
                if ("name".equals(attributeName)) {
                    readInName(reader, instance);
                    return;
                } else if ("num_puzzles".equals(attributeName)) {
                    readInNumberOfPuzzles(reader, instance);
                    return;
                }
                break;

            case 'p':
                if ("platform".equals(attributeName)) {
                    readInPlatform(reader, instance);
                    return;
                } else if ("product_type".equals(attributeName)) {
                    readInProductType(reader, instance);
                    return;
                } else if ("product_id".equals(attributeName)) {
                    readInProductId(reader, instance);
                    return;
                } else if ("premium".equals(attributeName)) {
                    readInPremium(reader, instance);
                    return;
                }
                break;

            case 's':
                if ("status".equals(attributeName)) {
                    readInStatus(reader, instance);
                    return;
                }
                break;
            }
            reader.skipValue();
        }

        private FeaturedPack readFeaturedPack(JsonReader reader) throws IOException {
            ImmutableFeaturedPack.Builder builder = ImmutableFeaturedPack.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void readInCreated(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            // nextString also accepts a JSON number and returns its text. A JSON null here throws
            // IllegalStateException, because string fields have no null branch.
            builder.created(reader.nextString());
        }

        /**
         * Works like the other list readers: an array, a single scalar treated as a one-item list,
         * or a null that leaves the list unchanged.
         */
        private void readInFreePuzzleDates(JsonReader reader, ImmutableFeaturedPack.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addFreePuzzleDates(reader.nextString());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addFreePuzzleDates(reader.nextString());
            }
        }

        private void readInFreePuzzleIds(JsonReader reader, ImmutableFeaturedPack.Builder builder)
                throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // nextInt throws NumberFormatException for non-integral or out-of-range
                    // numbers such as 1.5 or 3000000000. A quoted integer such as "42" is parsed.
                    builder.addFreePuzzleIds(reader.nextInt());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addFreePuzzleIds(reader.nextInt());
            }
        }

        private void readInIapProductId(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.iapProductId(reader.nextString());
        }

        private void readInIconUrl(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.iconUrl(reader.nextString());
        }

        private void readInLastModified(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.lastModified(reader.nextString());
        }

        private void readInLiveStartDate(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.liveStartDate(reader.nextString());
        }

        private void readInName(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.name(reader.nextString());
        }

        private void readInNumberOfPuzzles(JsonReader reader, ImmutableFeaturedPack.Builder builder)
                throws IOException {
            // The boxed Integer adapter returns null on a JSON null instead of throwing, unlike
            // nextInt.
            builder.numberOfPuzzles(numberOfPuzzlesTypeAdapter.read(reader));
        }

        private void readInPlatform(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.platform(reader.nextString());
        }

        private void readInPremium(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            // The boxed Boolean adapter also turns a JSON null into a null Boolean.
            builder.premium(premiumTypeAdapter.read(reader));
        }

        private void readInProductId(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.productId(productIdTypeAdapter.read(reader));
        }

        private void readInProductType(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.productType(reader.nextString());
        }

        private void readInStatus(JsonReader reader, ImmutableFeaturedPack.Builder builder) throws IOException {
            builder.status(reader.nextString());
        }

        /**
         * Writes every known key, including those whose value is null. JsonWriter drops
         * null-valued names only when serializeNulls is off, so what appears in the output depends
         * on the writer's settings.
         */
        private void writeFeaturedPack(JsonWriter writer, FeaturedPack instance) throws IOException {
            writer.beginObject();
            writer.name("iap_product_id");
            writer.value(instance.getIapProductId());
            writer.name("platform");
            writer.value(instance.platform());
            writer.name("product_type");
            writer.value(instance.productType());
            writer.name("product_id");
            // Goes through the Integer adapter so that a null product id is written as null and
            // not unboxed.
            productIdTypeAdapter.write(writer, instance.getProductId());
            writer.name("created");
            writer.value(instance.created());
            writer.name("last_modified");
            writer.value(instance.lastModified());
            writer.name("name");
            writer.value(instance.name());
            writer.name("status");
            writer.value(instance.status());
            writer.name("live_date_start");
            writer.value(instance.getLiveStartDate());
            writer.name("icon_url");
            writer.value(instance.getIconUrl());
            List<Integer> freePuzzleIds = instance.freePuzzleIds();
            writer.name("free_puzzle_ids");
            writer.beginArray();
            // intValue() throws NullPointerException if the list holds a null element.
            for (Integer item : freePuzzleIds) {
                writer.value(item.intValue());
            }
            writer.endArray();
            List<String> freePuzzleDates = instance.freePuzzleDates();
            writer.name("free_puzzle_dates");
            writer.beginArray();
            for (String item : freePuzzleDates) {
                writer.value(item);
            }
            writer.endArray();
            writer.name("num_puzzles");
            numberOfPuzzlesTypeAdapter.write(writer, instance.numberOfPuzzles());
            writer.name("premium");
            premiumTypeAdapter.write(writer, instance.premium());
            writer.endObject();
        }

        @Override
        public FeaturedPack read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readFeaturedPack(reader);
        }

        @Override
        public void write(JsonWriter writer, FeaturedPack instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writeFeaturedPack(writer, instance);
        }
    }

    /**
     * Reads and writes PuzzleSummary. The Gson argument goes unused because every field is a
     * string or an int read directly from the stream.
     */
    private static class PuzzleSummaryTypeAdapter extends TypeAdapter<PuzzleSummary> {
        PuzzleSummaryTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            return PuzzleSummary.class == type.getRawType() || ImmutablePuzzleSummary.class == type.getRawType();
        }

        private void eachAttribute(JsonReader reader, ImmutablePuzzleSummary.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            // Keys are matched exactly and are case-sensitive. "puzzleId" is camel case while the
            // others use underscores, and the writer emits the same spellings, so output and input
            // stay in step.
            switch (attributeName.charAt(0)) {
            case 'a':
                if ("author".equals(attributeName)) {
                    readInAuthor(reader, instance);
                    return;
                }
                break;

            case 'p':
                if ("puzzleId".equals(attributeName)) {
                    readInPuzzleId(reader, instance);
                    return;
                } else if ("publish_type".equals(attributeName)) {
                    readInPublishType(reader, instance);
                    return;
                } else if ("print_date".equals(attributeName)) {
                    readInPrintDate(reader, instance);
                    return;
                }
                break;

            case 't':
                if ("title".equals(attributeName)) {
                    readInTitle(reader, instance);
                    return;
                }
                break;

            case 'e':
                if ("editor".equals(attributeName)) {
                    readInEditor(reader, instance);
                    return;
                }
                break;

            case 'f':
                if ("format_type".equals(attributeName)) {
                    readInFormatType(reader, instance);
                    return;
                }
                break;
            }
            reader.skipValue();
        }

        private void readInAuthor(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.author(reader.nextString());
        }

        private void readInEditor(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.editor(reader.nextString());
        }

        private void readInFormatType(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.formatType(reader.nextString());
        }

        private void readInPrintDate(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.printDate(reader.nextString());
        }

        private void readInPublishType(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.publishType(reader.nextString());
        }

        private void readInPuzzleId(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            // A non-integral or overflowing puzzleId throws NumberFormatException, and JSON null
            // throws IllegalStateException.
            builder.puzzleId(reader.nextInt());
        }

        private void readInTitle(JsonReader reader, ImmutablePuzzleSummary.Builder builder) throws IOException {
            builder.title(reader.nextString());
        }

        private PuzzleSummary readPuzzleSummary(JsonReader reader) throws IOException {
            ImmutablePuzzleSummary.Builder builder = ImmutablePuzzleSummary.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Emits keys in a fixed order. The reader does not depend on key order, since each key is
         * dispatched on its own.
         */
        private void writePuzzleSummary(JsonWriter writer, PuzzleSummary instance) throws IOException {
            writer.beginObject();
            writer.name("puzzleId");
            writer.value(instance.getPuzzleId());
            writer.name("title");
            writer.value(instance.getTitle());
            writer.name("author");
            writer.value(instance.getAuthor());
            writer.name("editor");
            writer.value(instance.getEditor());
            writer.name("format_type");
            writer.value(instance.getFormatType());
            writer.name("publish_type");
            writer.value(instance.getPublishType());
            writer.name("print_date");
            writer.value(instance.getPrintDate());
            writer.endObject();
        }

        @Override
        public PuzzleSummary read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readPuzzleSummary(reader);
        }

        @Override
        public void write(JsonWriter writer, PuzzleSummary instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writePuzzleSummary(writer, instance);
        }
    }

    /**
     * Reads and writes RelatedClueData as two int lists, "down" and "across".
     */
    private static class RelatedClueDataTypeAdapter extends TypeAdapter<RelatedClueData> {
        RelatedClueDataTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            return RelatedClueData.class == type.getRawType() || ImmutableRelatedClueData.class == type.getRawType();
        }

        private void eachAttribute(JsonReader reader, ImmutableRelatedClueData.Builder instance)
                throws IOException {
            String attributeName = reader.nextName();

            switch (attributeName.charAt(0)) {
            case 'd':
                if ("down".equals(attributeName)) {
                    readInDown(reader, instance);
                    return;
                }
                break;

            case 'a':
                if ("across".equals(attributeName)) {
                    readInAcross(reader, instance);
                    return;
                }
                break;
            }
            reader.skipValue();
        }

        private void readInAcross(JsonReader reader, ImmutableRelatedClueData.Builder builder)
                throws IOException {
            // Same accepted shapes as the other list readers: an array, a single int, or a null
            // that adds nothing.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addAcross(reader.nextInt());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addAcross(reader.nextInt());
            }
        }

        private void readInDown(JsonReader reader, ImmutableRelatedClueData.Builder builder) throws IOException {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addDown(reader.nextInt());
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addDown(reader.nextInt());
            }
        }

        private RelatedClueData readRelatedClueData(JsonReader reader) throws IOException {
            ImmutableRelatedClueData.Builder builder = ImmutableRelatedClueData.builder();

            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void writeRelatedClueData(JsonWriter writer, RelatedClueData instance) throws IOException {
            writer.beginObject();
            // The write order here is down then across. Order in the JSON does not matter when
            // reading back.
            List<Integer> down = instance.getDown();
            writer.name("down");
            writer.beginArray();
            for (Integer item : down) {
                // A null element in the list throws NullPointerException when unboxed.
                writer.value(item.intValue());
            }
            writer.endArray();
            List<Integer> across = instance.getAcross();
            writer.name("across");
            writer.beginArray();
            for (Integer item : across) {
                writer.value(item.intValue());
            }
            writer.endArray();
            writer.endObject();
        }

        /**
         * Mirrors the other adapters: a JSON null yields a Java null, and anything else must be an
         * object.
         */
        @Override
        public RelatedClueData read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readRelatedClueData(reader);
        }

        @Override
        public void write(JsonWriter writer, RelatedClueData instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writeRelatedClueData(writer, instance);
        }
    }
}
