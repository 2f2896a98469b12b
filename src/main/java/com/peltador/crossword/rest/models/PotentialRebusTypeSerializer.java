/*
 * Converts answer cells between JSON and PotentialRebusType. A string becomes the single-string
 * form and an array becomes the array form; writing picks the form by list size.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class PotentialRebusTypeSerializer implements JsonDeserializer<PotentialRebusType>, JsonSerializer<PotentialRebusType> {
    @Override
    public PotentialRebusType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        try {
            // A JSON null is kept as its text "null", not a Java null. A one-element array also
            // succeeds here as a single string, while any other array throws IllegalStateException
            // and falls to the array branch.
            String s = jsonElement.isJsonNull() ? jsonElement.toString() : jsonElement.getAsString();
            return new PotentialRebusType(s);
        } catch (IllegalStateException exception) {
            // Not a String, assume Array of Strings

            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int arraySize = jsonArray.size();
            String[] result = new String[arraySize];

            for (int i = 0; i < arraySize; ++i) {
                // Each element is read with getAsString, so numbers and booleans are stored as
                // their text.
                String s = jsonArray.get(i).getAsString();
                result[i] = s;
            }
            return new PotentialRebusType(result);
        }
    }

    @Override
    public JsonElement serialize(PotentialRebusType potentialRebusType, Type type, JsonSerializationContext jsonSerializationContext) {
        List<String> values = potentialRebusType.get();
        // Two or more values go out as a JSON array, and one value as a bare string. So ["Q"] read
        // in is written back as "Q".
        if (values.size() > 1) {
            Gson gson = new Gson();
            return gson.toJsonTree(values);
        } else {
            return new JsonPrimitive(potentialRebusType.get().get(0));
        }
    }
}
