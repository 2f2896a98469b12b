/*
 * Gson factory that reads and writes Capabilities and CookieValue through their immutable builders
 * instead of by reflection. create hands out a fresh adapter when the requested raw type is either
 * interface or its Immutable class, and returns null otherwise so Gson moves on to its other
 * factories. Each adapter takes its nested adapter from the same Gson when it is built, so reading
 * a CookieValue calls the Capabilities adapter, which in turn calls whatever adapter Gson has for
 * Entitlement. Reading walks the object's keys one at a time, passes known keys to the builder and
 * skips the rest; writing emits the same keys.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public final class GsonAdaptersLire implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (CapabilitiesTypeAdapter.adapts(typeToken)) {
            return (TypeAdapter<T>) new CapabilitiesTypeAdapter(gson);
        }
        if (CookieValueTypeAdapter.adapts(typeToken)) {
            return (TypeAdapter<T>) new CookieValueTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersLire(Capabilities, CookieValue)";
    }

    private static class CapabilitiesTypeAdapter extends TypeAdapter<Capabilities> {
        private final TypeAdapter<Entitlement> entitlementsTypeAdapter;
        @SuppressWarnings("unused")
        public final Entitlement entitlementsTypeSample = null;

        CapabilitiesTypeAdapter(Gson gson) {
            this.entitlementsTypeAdapter = gson.getAdapter(Entitlement.class);
        }

        /**
         * Matches both the interface and ImmutableCapabilities, so either declared type is parsed
         * the same way.
         */
        static boolean adapts(TypeToken<?> typeToken) {
            return Capabilities.class == typeToken.getRawType() || ImmutableCapabilities.class == typeToken.getRawType();
        }

        /**
         * Reads one key and its value; the first-letter switch narrows the candidates before the
         * exact string compare.
         */
        private void eachAttribute(JsonReader reader, ImmutableCapabilities.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            switch (attributeName.charAt(0)) {
                case 'e':
                    if ("entitlements".equals(attributeName)) {
                        readInEntitlements(reader, builder);
                        return;
                    }
                    break;
                default:
                    break;
            }
            // Any other key, including ones that share the first letter such as extras, must have
            // its value skipped so the reader lands on the next name.
            reader.skipValue();
        }

        /**
         * Consumes one whole object; absent entitlements leave the builder's list empty, so the
         * result here is never null.
         */
        private Capabilities readCapabilities(JsonReader reader) throws IOException {
            ImmutableCapabilities.Builder builder = ImmutableCapabilities.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void readInEntitlements(JsonReader reader, ImmutableCapabilities.Builder builder) throws IOException {
            // Accepts three shapes: an array adds each element in order, null adds nothing, and
            // any other token is read as a single entitlement, so {"entitlements": X} yields a
            // one-element list.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    builder.addEntitlements(entitlementsTypeAdapter.read(reader));
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.addEntitlements(entitlementsTypeAdapter.read(reader));
            }
        }

        /**
         * Always writes the entitlements key, as an empty array when the list is empty.
         */
        private void writeCapabilities(JsonWriter writer, Capabilities instance) throws IOException {
            writer.beginObject();
            List<Entitlement> entitlements = instance.getEntitlements();
            writer.name("entitlements");
            writer.beginArray();
            for (Entitlement element : entitlements) {
                entitlementsTypeAdapter.write(writer, element);
            }
            writer.endArray();
            writer.endObject();
        }

        @Override
        public Capabilities read(JsonReader reader) throws IOException {
            // The null token must be consumed before returning null, or the reader would stay on
            // it and the next read would fail.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readCapabilities(reader);
        }

        @Override
        public void write(JsonWriter writer, Capabilities instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
            } else {
                writeCapabilities(writer, instance);
            }
        }
    }

    private static class CookieValueTypeAdapter extends TypeAdapter<CookieValue> {
        private final TypeAdapter<Capabilities> capabilitiesTypeAdapter;
        @SuppressWarnings("unused")
        public final Capabilities capabilitiesTypeSample = null;

        CookieValueTypeAdapter(Gson gson) {
            // Looked up once per adapter; when this factory is registered on the same Gson, the
            // lookup yields a CapabilitiesTypeAdapter.
            this.capabilitiesTypeAdapter = gson.getAdapter(Capabilities.class);
        }

        static boolean adapts(TypeToken<?> typeToken) {
            return CookieValue.class == typeToken.getRawType() || ImmutableCookieValue.class == typeToken.getRawType();
        }

        private void eachAttribute(JsonReader reader, ImmutableCookieValue.Builder builder) throws IOException {
            String attributeName = reader.nextName();
            switch (attributeName.charAt(0)) {
                case 'c':
                    if ("capabilities".equals(attributeName)) {
                        readInCapabilities(reader, builder);
                        return;
                    }
                    break;
                default:
                    break;
            }
            reader.skipValue();
        }

        /**
         * A missing capabilities key leaves the builder's field null, so the built CookieValue can
         * return null capabilities, which DataResponse checks for.
         */
        private CookieValue readCookieValue(JsonReader reader) throws IOException {
            ImmutableCookieValue.Builder builder = ImmutableCookieValue.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                eachAttribute(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void readInCapabilities(JsonReader reader, ImmutableCookieValue.Builder builder) throws IOException {
            // A JSON null is consumed and leaves capabilities unset, which builds to the same null
            // as a missing key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.capabilities(capabilitiesTypeAdapter.read(reader));
            }
        }

        private void writeCookieValue(JsonWriter writer, CookieValue instance) throws IOException {
            writer.beginObject();
            Capabilities capabilitiesValue = instance.getCapabilities();
            // A null capabilities value is left out entirely unless the writer serializes nulls,
            // in which case the key is written with null.
            if (capabilitiesValue != null) {
                writer.name("capabilities");
                capabilitiesTypeAdapter.write(writer, capabilitiesValue);
            } else {
                if (writer.getSerializeNulls()) {
                    writer.name("capabilities");
                    writer.nullValue();
                }
            }
            writer.endObject();
        }

        @Override
        public CookieValue read(JsonReader reader) throws IOException {
            // Same null handling as the Capabilities adapter: consume the token and return null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readCookieValue(reader);
        }

        @Override
        public void write(JsonWriter writer, CookieValue instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
            } else {
                writeCookieValue(writer, instance);
            }
        }
    }
}
