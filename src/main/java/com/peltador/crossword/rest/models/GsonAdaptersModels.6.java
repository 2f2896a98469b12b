package com.peltador.crossword.rest.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

// Gson type adapters for the streak, product list, pack verify, trial store, oracle puzzle,
// games hub puzzles and subscription models, which read and write those models as JSON.
public final class GsonAdaptersModels implements TypeAdapterFactory {

    private static class SubscriptionTypeAdapter extends TypeAdapter<Subscription> {

        SubscriptionTypeAdapter(Gson gson) {}

        @Override
        public void write(JsonWriter out, Subscription value) throws IOException {
            // A null model is written as JSON null so it can sit inside a containing object or
            // array.
            if (value == null) {
                out.nullValue();
            } else {
                writeSubscription(out, value);
            }
        }

        @Override
        public Subscription read(JsonReader in) throws IOException {
            // A JSON null is consumed and returned as null instead of being passed to the object
            // reader, which would fail on a non-object token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readSubscription(in);
        }

        private void writeSubscription(JsonWriter out, Subscription instance) throws IOException {
            out.beginObject();
            // The JSON name "iap_product_id" differs from the model's productId property; reading
            // uses the same name, so both places must change together.
            out.name("iap_product_id");
            out.value(instance.productId());
            out.endObject();
        }

        /**
         * Reads one JSON object field by field into the builder; field order in the input does not
         * matter, and a missing required field surfaces only when build() runs.
         */
        private Subscription readSubscription(JsonReader reader) throws IOException {
            ImmutableSubscription.Builder builder = ImmutableSubscription.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutableSubscription.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            // Only the first character of the name is tested here, as a cheap pre-filter; the
            // exact name is still checked inside the case, so an attribute such as "id" also lands
            // in case 0 and falls through to be skipped.
            int _idx = attributeName.charAt(0) == 'i' ? 0 : 1;
            // Case 0 has no break: when the name starts with 'i' but is not "iap_product_id",
            // control falls through into default and the value is skipped, so unknown attributes
            // never abort reading.
            switch (_idx) {
                case 0: {
                    if ("iap_product_id".equals(attributeName)) {
                        readInProductId(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        private void readInProductId(JsonReader reader, ImmutableSubscription.Builder builder) throws IOException {
            builder.productId(reader.nextString());
        }

        /**
         * Matches both the model type and its Immutable implementation, so the adapter is used
         * whether Gson is asked for the interface or the generated class.
         */
        static boolean adapts(TypeToken<?> type) {
            return Subscription.class == type.getRawType() || ImmutableSubscription.class == type.getRawType();
        }
    }

    private static class OraclePuzzleTypeAdapter extends TypeAdapter<OraclePuzzle> {
        /**
         * The sample fields are always null and are not read in the shown code; only the adapters
         * beside them are used.
         */
        public final Integer puzzleIdTypeSample = null;
        private final TypeAdapter<Integer> puzzleIdTypeAdapter;
        public final Instant publishedTypeSample = null;
        private final TypeAdapter<Instant> publishedTypeAdapter;
        public final Long timeDeltaTypeSample = null;
        private final TypeAdapter<Long> timeDeltaTypeAdapter;

        /**
         * Element adapters are fetched from the Gson instance once at construction, so any custom
         * Instant or numeric adapter registered with that Gson applies to these fields.
         */
        OraclePuzzleTypeAdapter(Gson gson) {
            this.puzzleIdTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.publishedTypeAdapter = gson.getAdapter(TypeToken.get(Instant.class));
            this.timeDeltaTypeAdapter = gson.getAdapter(TypeToken.get(Long.class));
        }

        @Override
        public void write(JsonWriter out, OraclePuzzle value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeOraclePuzzle(out, value);
            }
        }

        @Override
        public OraclePuzzle read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readOraclePuzzle(in);
        }

        /**
         * Fields are written in a fixed order; the reader accepts them in any order, so this order
         * only affects the output text.
         */
        private void writeOraclePuzzle(JsonWriter out, OraclePuzzle instance) throws IOException {
            out.beginObject();
            out.name("puzzle_id");
            puzzleIdTypeAdapter.write(out, instance.puzzleId());
            out.name("print_date");
            // printDate is written as a plain string value and read back with nextString, unlike
            // the other fields, which go through their type adapters.
            out.value(instance.printDate());
            out.name("published");
            // The Instant is written through the adapter taken from Gson, so its JSON form depends
            // on what adapter that Gson holds for Instant.
            publishedTypeAdapter.write(out, instance.published());
            out.name("time_delta");
            timeDeltaTypeAdapter.write(out, instance.timeDelta());
            out.endObject();
        }

        private OraclePuzzle readOraclePuzzle(JsonReader reader) throws IOException {
            ImmutableOraclePuzzle.Builder builder = ImmutableOraclePuzzle.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            // Names starting with 'p' share case 0 ("puzzle_id", "print_date", "published"); any
            // other name, including one starting with 'p' or 't' that matches none of these, falls
            // through to default and is skipped.
            int _idx = attributeName.charAt(0) == 'p' ? 0 : attributeName.charAt(0) == 't' ? 1 : 2;
            // Cases fall through on purpose: an unmatched 'p' name passes through case 1, where
            // the "time_delta" check fails again, before reaching the skip in default.
            switch (_idx) {
                case 0: {
                    if ("puzzle_id".equals(attributeName)) {
                        readInPuzzleId(reader, builder);
                        return;
                    }
                    if ("print_date".equals(attributeName)) {
                        readInPrintDate(reader, builder);
                        return;
                    }
                    if ("published".equals(attributeName)) {
                        readInPublished(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("time_delta".equals(attributeName)) {
                        readInTimeDelta(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        private void readInPuzzleId(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.puzzleId(puzzleIdTypeAdapter.read(reader));
        }

        private void readInPrintDate(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.printDate(reader.nextString());
        }

        private void readInPublished(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.published(publishedTypeAdapter.read(reader));
        }

        private void readInTimeDelta(JsonReader reader, ImmutableOraclePuzzle.Builder builder) throws IOException {
            builder.timeDelta(timeDeltaTypeAdapter.read(reader));
        }

        static boolean adapts(TypeToken<?> type) {
            return OraclePuzzle.class == type.getRawType() || ImmutableOraclePuzzle.class == type.getRawType();
        }
    }

    private static class StreakResponseTypeAdapter extends TypeAdapter<StreakResponse> {
        public final StreakInfo resultsTypeSample = null;
        private final TypeAdapter<StreakInfo> resultsTypeAdapter;

        StreakResponseTypeAdapter(Gson gson) {
            this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(StreakInfo.class));
        }

        @Override
        public void write(JsonWriter out, StreakResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeStreakResponse(out, value);
            }
        }

        @Override
        public StreakResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readStreakResponse(in);
        }

        private void writeStreakResponse(JsonWriter out, StreakResponse instance) throws IOException {
            out.beginObject();
            out.name("status");
            out.value(instance.status());
            out.name("results");
            // Nested results go through the StreakInfo adapter from Gson, which handles a null
            // value by its own rules.
            resultsTypeAdapter.write(out, instance.results());
            out.endObject();
        }

        private StreakResponse readStreakResponse(JsonReader reader) throws IOException {
            ImmutableStreakResponse.Builder builder = ImmutableStreakResponse.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutableStreakResponse.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            // 'r' selects "results" and 's' selects "status"; an unmatched name in either case
            // falls through the following cases to the skip, so extra server fields are ignored.
            int _idx = attributeName.charAt(0) == 'r' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("results".equals(attributeName)) {
                        readInResults(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("status".equals(attributeName)) {
                        readInStatus(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        private void readInResults(JsonReader reader, ImmutableStreakResponse.Builder builder) throws IOException {
            builder.results(resultsTypeAdapter.read(reader));
        }

        private void readInStatus(JsonReader reader, ImmutableStreakResponse.Builder builder) throws IOException {
            // nextString also accepts a JSON number and returns its text, but a JSON null here
            // throws instead of setting null.
            builder.status(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return StreakResponse.class == type.getRawType() || ImmutableStreakResponse.class == type.getRawType();
        }
    }

    private static class GamesHubPuzzlesResponseTypeAdapter extends TypeAdapter<GamesHubPuzzlesResponse> {
        public final GamesHubPuzzlesResults resultsTypeSample = null;
        private final TypeAdapter<GamesHubPuzzlesResults> resultsTypeAdapter;

        GamesHubPuzzlesResponseTypeAdapter(Gson gson) {
            this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(GamesHubPuzzlesResults.class));
        }

        @Override
        public void write(JsonWriter out, GamesHubPuzzlesResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeGamesHubPuzzlesResponse(out, value);
            }
        }

        @Override
        public GamesHubPuzzlesResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readGamesHubPuzzlesResponse(in);
        }

        private void writeGamesHubPuzzlesResponse(JsonWriter out, GamesHubPuzzlesResponse instance) throws IOException {
            out.beginObject();
            out.name("status");
            out.value(instance.getStatus());
            out.name("results");
            resultsTypeAdapter.write(out, instance.getResults());
            out.endObject();
        }

        private GamesHubPuzzlesResponse readGamesHubPuzzlesResponse(JsonReader reader) throws IOException {
            ImmutableGamesHubPuzzlesResponse.Builder builder = ImmutableGamesHubPuzzlesResponse.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            // Same first-letter dispatch as the streak adapter; an unmatched 'r' name falls
            // through the "status" check, which fails, and is then skipped.
            int _idx = attributeName.charAt(0) == 'r' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("results".equals(attributeName)) {
                        readInResults(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("status".equals(attributeName)) {
                        readInStatus(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        private void readInResults(JsonReader reader, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
            builder.results(resultsTypeAdapter.read(reader));
        }

        private void readInStatus(JsonReader reader, ImmutableGamesHubPuzzlesResponse.Builder builder) throws IOException {
            // As with the streak status, nextString throws on a JSON null, so a null status fails
            // the read.
            builder.status(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return GamesHubPuzzlesResponse.class == type.getRawType() || ImmutableGamesHubPuzzlesResponse.class == type.getRawType();
        }
    }

    private static class ProductListResultsTypeAdapter extends TypeAdapter<ProductListResults> {
        public final PackMeta packMetasTypeSample = null;
        private final TypeAdapter<PackMeta> packMetasTypeAdapter;
        public final Subscription subscriptionsTypeSample = null;
        private final TypeAdapter<Subscription> subscriptionsTypeAdapter;

        /**
         * The Subscription adapter is obtained from Gson, so when this factory is registered it
         * resolves to SubscriptionTypeAdapter above.
         */
        ProductListResultsTypeAdapter(Gson gson) {
            this.packMetasTypeAdapter = gson.getAdapter(TypeToken.get(PackMeta.class));
            this.subscriptionsTypeAdapter = gson.getAdapter(TypeToken.get(Subscription.class));
        }

        @Override
        public void write(JsonWriter out, ProductListResults value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeProductListResults(out, value);
            }
        }

        @Override
        public ProductListResults read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readProductListResults(in);
        }

        private void writeProductListResults(JsonWriter out, ProductListResults instance) throws IOException {
            out.beginObject();
            {
                // The JSON key "packs" is written for the packMetas list so the output can be read
                // back by readInPackMetas; a null list here would throw when iterated.
                List<PackMeta> iterable = instance.getPackMetas();
                out.name("packs");
                out.beginArray();
                for (PackMeta item : iterable) {
                    packMetasTypeAdapter.write(out, item);
                }
                out.endArray();
            }
            {
                List<Subscription> iterable = instance.getSubscriptions();
                out.name("subscriptions");
                out.beginArray();
                for (Subscription item : iterable) {
                    subscriptionsTypeAdapter.write(out, item);
                }
                out.endArray();
            }
            out.endObject();
        }

        private ProductListResults readProductListResults(JsonReader reader) throws IOException {
            ImmutableProductListResults.Builder builder = ImmutableProductListResults.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutableProductListResults.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            // 'p' selects "packs" and 's' selects "subscriptions"; note the JSON name "packs"
            // differs from the model's packMetas property, so renaming either side breaks the
            // mapping.
            int _idx = attributeName.charAt(0) == 'p' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("packs".equals(attributeName)) {
                        readInPackMetas(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("subscriptions".equals(attributeName)) {
                        readInSubscriptions(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        private void readInPackMetas(JsonReader reader, ImmutableProductListResults.Builder builder) throws IOException {
            // Accepts three shapes: an array adds every element, an explicit null adds nothing,
            // and any other value is read as a single element and added alone. An empty array
            // likewise adds nothing.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addPackMetas(packMetasTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // A lone non-array value is treated as a one-element list; a lone null inside the
                // array itself is passed to the element adapter, which returns null for it.
                builder.addPackMetas(packMetasTypeAdapter.read(reader));
            }
        }

        private void readInSubscriptions(JsonReader reader, ImmutableProductListResults.Builder builder) throws IOException {
            // Same three-shape rule as the packs list: array, null (nothing added) or a single
            // subscription object added on its own.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addSubscriptions(subscriptionsTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addSubscriptions(subscriptionsTypeAdapter.read(reader));
            }
        }

        static boolean adapts(TypeToken<?> type) {
            return ProductListResults.class == type.getRawType() || ImmutableProductListResults.class == type.getRawType();
        }
    }

    private static class PackVerifyResponseTypeAdapter extends TypeAdapter<PackVerifyResponse> {
        public final PackVerifyResults resultsTypeSample = null;
        private final TypeAdapter<PackVerifyResults> resultsTypeAdapter;

        PackVerifyResponseTypeAdapter(Gson gson) {
            this.resultsTypeAdapter = gson.getAdapter(TypeToken.get(PackVerifyResults.class));
        }

        @Override
        public void write(JsonWriter out, PackVerifyResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writePackVerifyResponse(out, value);
            }
        }

        @Override
        public PackVerifyResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readPackVerifyResponse(in);
        }

        private void writePackVerifyResponse(JsonWriter out, PackVerifyResponse instance) throws IOException {
            out.beginObject();
            out.name("status");
            out.value(instance.getStatus());
            out.name("results");
            resultsTypeAdapter.write(out, instance.getResults());
            out.endObject();
        }

        private PackVerifyResponse readPackVerifyResponse(JsonReader reader) throws IOException {
            ImmutablePackVerifyResponse.Builder builder = ImmutablePackVerifyResponse.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutablePackVerifyResponse.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            int _idx = attributeName.charAt(0) == 'r' ? 0 : attributeName.charAt(0) == 's' ? 1 : 2;
            switch (_idx) {
                case 0: {
                    if ("results".equals(attributeName)) {
                        readInResults(reader, builder);
                        return;
                    }
                }
                case 1: {
                    if ("status".equals(attributeName)) {
                        readInStatus(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        private void readInResults(JsonReader reader, ImmutablePackVerifyResponse.Builder builder) throws IOException {
            builder.results(resultsTypeAdapter.read(reader));
        }

        private void readInStatus(JsonReader reader, ImmutablePackVerifyResponse.Builder builder) throws IOException {
            // The status is read as a string; a JSON null value causes nextString to throw.
            builder.status(reader.nextString());
        }

        static boolean adapts(TypeToken<?> type) {
            return PackVerifyResponse.class == type.getRawType() || ImmutablePackVerifyResponse.class == type.getRawType();
        }
    }

    private static class TrialStoreRequestTypeAdapter extends TypeAdapter<TrialStoreRequest> {
        public final TrialStoreRequestValidation validationTypeSample = null;
        private final TypeAdapter<TrialStoreRequestValidation> validationTypeAdapter;

        TrialStoreRequestTypeAdapter(Gson gson) {
            this.validationTypeAdapter = gson.getAdapter(TypeToken.get(TrialStoreRequestValidation.class));
        }

        @Override
        public void write(JsonWriter out, TrialStoreRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeTrialStoreRequest(out, value);
            }
        }

        @Override
        public TrialStoreRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readTrialStoreRequest(in);
        }

        /**
         * Only the validation field is written; the nested object's form comes from the
         * TrialStoreRequestValidation adapter held by Gson.
         */
        private void writeTrialStoreRequest(JsonWriter out, TrialStoreRequest instance) throws IOException {
            out.beginObject();
            out.name("validation");
            validationTypeAdapter.write(out, instance.validation());
            out.endObject();
        }

        private TrialStoreRequest readTrialStoreRequest(JsonReader reader) throws IOException {
            ImmutableTrialStoreRequest.Builder builder = ImmutableTrialStoreRequest.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader reader, ImmutableTrialStoreRequest.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            // Only "validation" is recognised; every other attribute, including one starting with
            // 'v', is skipped.
            int _idx = attributeName.charAt(0) == 'v' ? 0 : 1;
            switch (_idx) {
                case 0: {
                    if ("validation".equals(attributeName)) {
                        readInValidation(reader, builder);
                        return;
                    }
                }
                default: {
                    reader.skipValue();
                }
            }
        }

        /**
         * The nested adapter may return null for a JSON null, and whether the builder accepts that
         * is decided by the builder.
         */
        private void readInValidation(JsonReader reader, ImmutableTrialStoreRequest.Builder builder) throws IOException {
            builder.validation(validationTypeAdapter.read(reader));
        }

        static boolean adapts(TypeToken<?> type) {
            return TrialStoreRequest.class == type.getRawType() || ImmutableTrialStoreRequest.class == type.getRawType();
        }
    }
}
