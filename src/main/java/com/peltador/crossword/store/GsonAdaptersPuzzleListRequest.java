/*
 * Gson TypeAdapterFactory that reads and writes PuzzleListRequest as a flat JSON object with
 * publishType, userId, dateStart and dateEnd fields. create hands out the nested adapter only for
 * the interface or its immutable implementation, and returns null for every other type so that
 * Gson moves on to other factories. Writing emits the fields in a fixed order. Reading feeds each
 * recognised field into an ImmutablePuzzleListRequest builder and skips all others, so the
 * builder's own checks decide whether the decoded object is complete.
 */
package com.peltador.crossword.store;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapters for type {@link PuzzleListRequest}.
 */
public final class GsonAdaptersPuzzleListRequest implements TypeAdapterFactory {

    /**
     * The unchecked cast holds because adapts only accepts types whose raw class is
     * PuzzleListRequest or ImmutablePuzzleListRequest.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (PuzzleListRequestTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new PuzzleListRequestTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersPuzzleListRequest(PuzzleListRequest)";
    }

    private static class PuzzleListRequestTypeAdapter extends TypeAdapter<PuzzleListRequest> {
        PuzzleListRequestTypeAdapter(Gson gson) {
        }

        static boolean adapts(TypeToken<?> type) {
            return PuzzleListRequest.class == type.getRawType()
                    || ImmutablePuzzleListRequest.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, PuzzleListRequest value) throws IOException {
            // A null request is written as a JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
            } else {
                writePuzzleListRequest(out, value);
            }
        }

        @Override
        public PuzzleListRequest read(JsonReader in) throws IOException {
            // A JSON null yields a null request instead of failing in beginObject.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readPuzzleListRequest(in);
        }

        private void writePuzzleListRequest(JsonWriter out, PuzzleListRequest instance)
                throws IOException {
            out.beginObject();

            out.name("publishType");
            out.value(instance.publishType());

            // userId is optional, so when absent it is left out, or written as null only if the
            // writer is configured to serialize nulls.
            Optional<String> userIdOptional = instance.userId();
            if (userIdOptional.isPresent()) {
                out.name("userId");
                String userIdValue = userIdOptional.get();
                out.value(userIdValue);
            } else if (out.getSerializeNulls()) {
                out.name("userId");
                out.nullValue();
            }

            out.name("dateStart");
            out.value(instance.dateStart());

            out.name("dateEnd");
            out.value(instance.dateEnd());

            out.endObject();
        }

        private PuzzleListRequest readPuzzleListRequest(JsonReader in)
                throws IOException {
            // Each read starts a fresh builder. build throws IllegalStateException naming
            // whichever of publishType, dateStart or dateEnd the JSON lacked, while a missing
            // userId simply stays absent.
            ImmutablePuzzleListRequest.Builder builder = ImmutablePuzzleListRequest.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }


        private void eachAttribute(JsonReader in, ImmutablePuzzleListRequest.Builder builder)
                throws IOException {
            String attributeName = in.nextName();
            // Dispatch is on the first letter before the full names are compared. For example,
            // "dateEnd" reaches case 'd', fails the dateStart test and matches the second test. An
            // unknown name, or a known first letter with another name such as "date", falls
            // through to skipValue, which discards the whole value even if nested. An empty key
            // makes charAt(0) throw StringIndexOutOfBoundsException.
            switch (attributeName.charAt(0)) {
            case 'd':
                if ("dateStart".equals(attributeName)) {
                    readInDateStart(in, builder);
                    return;
                }
                if ("dateEnd".equals(attributeName)) {
                    readInDateEnd(in, builder);
                    return;
                }
                break;
            case 'p':
                if ("publishType".equals(attributeName)) {
                    readInPublishType(in, builder);
                    return;
                }
                break;
            case 'u':
                if ("userId".equals(attributeName)) {
                    readInUserId(in, builder);
                    return;
                }
                break;
            default:
                break;
            }
            in.skipValue();
        }

        /**
         * nextString also accepts a JSON number and returns its text, but a JSON null here throws
         * IllegalStateException. The same holds for both date fields.
         */
        private void readInPublishType(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
            builder.publishType(in.nextString());
        }

        /**
         * A null userId is consumed and leaves the builder's absent default, so {"userId":null}
         * reads the same as having no userId at all.
         */
        private void readInUserId(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                String userIdValue = in.nextString();
                builder.userId(userIdValue);
            }
        }

        private void readInDateStart(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
            builder.dateStart(in.nextString());
        }

        private void readInDateEnd(JsonReader in, ImmutablePuzzleListRequest.Builder builder) throws IOException {
            builder.dateEnd(in.nextString());
        }
    }
}
