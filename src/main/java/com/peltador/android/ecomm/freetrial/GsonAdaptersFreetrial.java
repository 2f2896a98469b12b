/*
 * Converts four free-trial value types to and from JSON objects for Gson, with one private adapter
 * per type chosen by create. Reading a null token gives null; reading an object starts an
 * Immutable builder, sends each key to an eachAttribute method, and calls build(), so the
 * builder's own null and required-field checks decide what input is accepted. Writing emits every
 * attribute in a fixed order. The response adapter hands its nested meta and data values to
 * adapters obtained from the same Gson, which resolve to this factory's adapters when it is
 * registered there. The entitlement adapter hands its dates to Gson's Date adapter.
 */
package com.peltador.android.ecomm.freetrial;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class GsonAdaptersFreetrial implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The checks run in a fixed order, and each adapts test matches its interface and its
        // Immutable class by exact raw type, so no two branches can match the same type.
        if (FreeTrialResponseDataTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new FreeTrialResponseDataTypeAdapter(gson);
        } else if (FreeTrialEntitlementTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new FreeTrialEntitlementTypeAdapter(gson);
        } else if (FreeTrialResponseTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new FreeTrialResponseTypeAdapter(gson);
        } else if (FreeTrialResponseMetaTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new FreeTrialResponseMetaTypeAdapter(gson);
        } else {
            // Returning null tells Gson that this factory does not handle the type, and Gson then
            // asks its other factories.
            return null;
        }
    }

    @Override
    public String toString() {
        return "GsonAdaptersFreetrial(FreeTrialResponseData, FreeTrialEntitlement, FreeTrialResponse, FreeTrialResponseMeta)";
    }

    private static class FreeTrialResponseDataTypeAdapter
            extends TypeAdapter<FreeTrialResponseData> {


        /**
         * The Gson argument is unused because both attributes are plain strings written and read
         * directly.
         */
        FreeTrialResponseDataTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            // Equality of Class objects means a subclass other than the Immutable one is not
            // matched, and Gson handles it elsewhere.
            return FreeTrialResponseData.class == type.getRawType()
                    || ImmutableFreeTrialResponseData.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, FreeTrialResponseData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            writeFreeTrialResponseData(out, value);
        }

        @Override
        public FreeTrialResponseData read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readFreeTrialResponseData(in);
        }

        private void writeFreeTrialResponseData(JsonWriter out, FreeTrialResponseData instance) throws IOException {
            out.beginObject();
            // These keys are snake_case, while the entitlement adapter uses camelCase keys, so the
            // two payloads are not interchangeable.
            out.name("end_date");
            out.value(instance.getEndDateAsString());
            out.name("start_date");
            out.value(instance.getStartDateAsString());
            out.endObject();
        }

        /**
         * Both keys are optional here because this builder has no required-field bits. A missing
         * key leaves the builder field null, and the Immutable constructor then falls back to the
         * superclass getter, whose result must be non-null.
         */
        private FreeTrialResponseData readFreeTrialResponseData(JsonReader in) throws IOException {
            ImmutableFreeTrialResponseData.Builder builder = ImmutableFreeTrialResponseData.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableFreeTrialResponseData.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // Dispatching on the first character avoids most string comparisons. A key must be
            // non-empty, because charAt(0) throws on an empty name.
            switch (attributeName.charAt(0)) {
                case 'e': {
                    if ("end_date".equals(attributeName)) {
                        readInEndDateAsString(in, builder);
                        return;
                    }
                    break;
                }
                case 's': {
                    if ("start_date".equals(attributeName)) {
                        readInStartDateAsString(in, builder);
                        return;
                    }
                    break;
                }
            }
            // Unknown keys, and keys that only share a first letter with a known one (for example
            // "era"), have their whole value skipped. This keeps the reader positioned at the next
            // name, so the hasNext loop does not fail on a leftover value.
            in.skipValue();
        }

        private void readInEndDateAsString(JsonReader in, ImmutableFreeTrialResponseData.Builder builder) throws IOException {
            // nextString also accepts a number token and returns its text, but it throws on a JSON
            // null. The builder rejects null in any case.
            builder.endDateAsString(in.nextString());
        }

        private void readInStartDateAsString(JsonReader in, ImmutableFreeTrialResponseData.Builder builder) throws IOException {
            builder.startDateAsString(in.nextString());
        }
    }

    private static class FreeTrialEntitlementTypeAdapter
            extends TypeAdapter<FreeTrialEntitlement> {

        private final Date startDateTypeSample = null;
        private final Date endDateTypeSample = null;
        private final TypeAdapter<Date> startDateTypeAdapter;
        private final TypeAdapter<Date> endDateTypeAdapter;

        FreeTrialEntitlementTypeAdapter(Gson gson) {
            // Both fields hold the same Date adapter from Gson, so the date text format is
            // whatever that Gson instance is configured with.
            this.startDateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
            this.endDateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
        }

        static boolean adapts(TypeToken<?> type) {
            return FreeTrialEntitlement.class == type.getRawType()
                    || ImmutableFreeTrialEntitlement.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, FreeTrialEntitlement value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            writeFreeTrialEntitlement(out, value);
        }

        @Override
        public FreeTrialEntitlement read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readFreeTrialEntitlement(in);
        }

        private void writeFreeTrialEntitlement(JsonWriter out, FreeTrialEntitlement instance) throws IOException {
            out.beginObject();
            out.name("startDate");
            startDateTypeAdapter.write(out, instance.getStartDate());
            out.name("endDate");
            endDateTypeAdapter.write(out, instance.getEndDate());
            out.name("hasQueuedSubscription");
            // The boolean is always written, because it is a primitive with no null state.
            out.value(instance.hasQueuedSubscription());
            out.endObject();
        }

        private FreeTrialEntitlement readFreeTrialEntitlement(JsonReader in) throws IOException {
            ImmutableFreeTrialEntitlement.Builder builder = ImmutableFreeTrialEntitlement.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            // build() throws IllegalStateException unless startDate, endDate and
            // hasQueuedSubscription all appeared. A JSON null date makes the Date adapter return
            // null, which the builder then rejects with a NullPointerException.
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableFreeTrialEntitlement.Builder builder) throws IOException {
            String attributeName = in.nextName();
            switch (attributeName.charAt(0)) {
                case 'e': {
                    if ("endDate".equals(attributeName)) {
                        readInEndDate(in, builder);
                        return;
                    }
                    break;
                }
                case 'h': {
                    if ("hasQueuedSubscription".equals(attributeName)) {
                        readInHasQueuedSubscription(in, builder);
                        return;
                    }
                    break;
                }
                case 's': {
                    if ("startDate".equals(attributeName)) {
                        readInStartDate(in, builder);
                        return;
                    }
                    break;
                }
            }
            // As in the other adapters, a skipped value may be a nested object or array, and
            // skipValue consumes it whole.
            in.skipValue();
        }

        private void readInStartDate(JsonReader in, ImmutableFreeTrialEntitlement.Builder builder) throws IOException {
            Date value = startDateTypeAdapter.read(in);
            builder.startDate(value);
        }

        private void readInEndDate(JsonReader in, ImmutableFreeTrialEntitlement.Builder builder) throws IOException {
            Date value = endDateTypeAdapter.read(in);
            builder.endDate(value);
        }

        private void readInHasQueuedSubscription(JsonReader in, ImmutableFreeTrialEntitlement.Builder builder) throws IOException {
            // A quoted "true" string does not satisfy nextBoolean, which needs a real JSON boolean
            // token.
            builder.hasQueuedSubscription(in.nextBoolean());
        }
    }

    private static class FreeTrialResponseTypeAdapter
            extends TypeAdapter<FreeTrialResponse> {

        private final FreeTrialResponseMeta metaTypeSample = null;
        private final FreeTrialResponseData dataTypeSample = null;
        private final TypeAdapter<FreeTrialResponseMeta> metaTypeAdapter;
        private final TypeAdapter<FreeTrialResponseData> dataTypeAdapter;

        FreeTrialResponseTypeAdapter(Gson gson) {
            // These adapters come from Gson rather than being built directly. Nested values then
            // follow whatever adapter Gson resolves for the two types, including null handling.
            this.metaTypeAdapter = gson.getAdapter(TypeToken.get(FreeTrialResponseMeta.class));
            this.dataTypeAdapter = gson.getAdapter(TypeToken.get(FreeTrialResponseData.class));
        }

        static boolean adapts(TypeToken<?> type) {
            return FreeTrialResponse.class == type.getRawType()
                    || ImmutableFreeTrialResponse.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, FreeTrialResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            writeFreeTrialResponse(out, value);
        }

        @Override
        public FreeTrialResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readFreeTrialResponse(in);
        }

        private void writeFreeTrialResponse(JsonWriter out, FreeTrialResponse instance) throws IOException {
            out.beginObject();
            out.name("meta");
            // The meta and data values are each written as a nested JSON object by their own
            // adapters.
            metaTypeAdapter.write(out, instance.getMeta());
            out.name("data");
            dataTypeAdapter.write(out, instance.getData());
            out.endObject();
        }

        private FreeTrialResponse readFreeTrialResponse(JsonReader in) throws IOException {
            ImmutableFreeTrialResponse.Builder builder = ImmutableFreeTrialResponse.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            // Both meta and data are required. A document lacking either key makes build() throw
            // IllegalStateException, naming the missing attributes.
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableFreeTrialResponse.Builder builder) throws IOException {
            String attributeName = in.nextName();
            switch (attributeName.charAt(0)) {
                case 'd': {
                    if ("data".equals(attributeName)) {
                        readInData(in, builder);
                        return;
                    }
                    break;
                }
                case 'm': {
                    if ("meta".equals(attributeName)) {
                        readInMeta(in, builder);
                        return;
                    }
                    break;
                }
            }
            in.skipValue();
        }

        private void readInMeta(JsonReader in, ImmutableFreeTrialResponse.Builder builder) throws IOException {
            FreeTrialResponseMeta value = metaTypeAdapter.read(in);
            // An explicit "meta": null reads as null here, and the builder then throws a
            // NullPointerException instead of leaving the field unset.
            builder.meta(value);
        }

        private void readInData(JsonReader in, ImmutableFreeTrialResponse.Builder builder) throws IOException {
            FreeTrialResponseData value = dataTypeAdapter.read(in);
            // The same null rule applies to data: a present-but-null value fails instead of
            // counting as absent.
            builder.data(value);
        }
    }

    private static class FreeTrialResponseMetaTypeAdapter
            extends TypeAdapter<FreeTrialResponseMeta> {


        FreeTrialResponseMetaTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            return FreeTrialResponseMeta.class == type.getRawType()
                    || ImmutableFreeTrialResponseMeta.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, FreeTrialResponseMeta value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            writeFreeTrialResponseMeta(out, value);
        }

        @Override
        public FreeTrialResponseMeta read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readFreeTrialResponseMeta(in);
        }

        private void writeFreeTrialResponseMeta(JsonWriter out, FreeTrialResponseMeta instance) throws IOException {
            out.beginObject();
            out.name("code");
            // The code is written as a JSON number, and on reading it must fit in an int. For
            // example, "code": 200 or the string "200" both read as 200, while 3000000000 makes
            // nextInt throw NumberFormatException.
            out.value(instance.getCode());
            out.name("msg");
            out.value(instance.getMsg());
            out.endObject();
        }

        private FreeTrialResponseMeta readFreeTrialResponseMeta(JsonReader in) throws IOException {
            ImmutableFreeTrialResponseMeta.Builder builder = ImmutableFreeTrialResponseMeta.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            // Which of code and msg are required is decided by the meta builder, not by this loop.
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableFreeTrialResponseMeta.Builder builder) throws IOException {
            String attributeName = in.nextName();
            switch (attributeName.charAt(0)) {
                case 'c': {
                    if ("code".equals(attributeName)) {
                        readInCode(in, builder);
                        return;
                    }
                    break;
                }
                case 'm': {
                    if ("msg".equals(attributeName)) {
                        readInMsg(in, builder);
                        return;
                    }
                    break;
                }
            }
            in.skipValue();
        }

        private void readInCode(JsonReader in, ImmutableFreeTrialResponseMeta.Builder builder) throws IOException {
            builder.code(in.nextInt());
        }

        private void readInMsg(JsonReader in, ImmutableFreeTrialResponseMeta.Builder builder) throws IOException {
            // The msg value must be a string or number token. A JSON null makes nextString throw
            // IllegalStateException before the builder is reached.
            builder.msg(in.nextString());
        }
    }
}
