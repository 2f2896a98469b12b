/*
 * Gson adapter that reads a rebus answer given as a JSON string or as an array of strings into
 * PotentialRebusType, and writes one answer back as a string and several as an array.
 */
package com.peltador.crossword.retrofit;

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
    public PotentialRebusType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PotentialRebusType thingie;

        try {
            // JSON null is kept as its JSON text because getAsString would throw on it; a JSON
            // array with exactly one element is read as that element's string, so ["A"] becomes
            // the single form, while arrays of any other size throw IllegalStateException and land
            // in the catch.
            thingie = new PotentialRebusType(json.isJsonNull() ? json.toString() : json.getAsString());
        }
        catch (IllegalStateException e) {
            // Reached for arrays of zero or two or more elements; each element is read as a
            // string, so ["R","E"] gives a two-entry array.
            JsonArray second = json.getAsJsonArray();
            int length = second.size();
            String[] rebuses = new String[length];
            for (int i = 0; i < length; i++) {
                String value = second.get(i).getAsString();
                rebuses[i] = value;
            }
            thingie = new PotentialRebusType(rebuses);
        }

        return thingie;
    }

    @Override
    public JsonElement serialize(PotentialRebusType src, Type typeOfSrc, JsonSerializationContext context) {
        List <String> strings = src.get();
        JsonElement element;

        // Two or more entries become a JSON array through a fresh default Gson; a single entry
        // becomes a plain string, so ["X"] is written as "X".
        if (strings.size() > 1) {
            Gson gson = new Gson();
            element = gson.toJsonTree(strings);
        }
        else {
            element = new JsonPrimitive(src.get().get(0));
        }

        return element;
    }
}
