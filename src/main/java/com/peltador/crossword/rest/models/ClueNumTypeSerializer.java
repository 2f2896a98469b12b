/*
 * Converts clue numbers between JSON and ClueNumType, which is always built from a string. Reading
 * accepts either a JSON number or text, and writing emits a JSON string from toString, so 12 read
 * in goes back out as "12".
 */
package com.peltador.crossword.rest.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class ClueNumTypeSerializer extends Object
implements JsonDeserializer<ClueNumType>, JsonSerializer<ClueNumType> {
    @Override
    public ClueNumType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // getAsInt handles numbers and numeric text alike, so 12 and "12" both yield "12".
            String clueNumVal = String.valueOf(json.getAsInt());
            return new ClueNumType(clueNumVal);
        } catch (IllegalStateException e) {
            return new ClueNumType(json.getAsString());
        } catch (NumberFormatException ne) {
            return new ClueNumType(json.getAsString());
        }
    }
    @Override
    public JsonPrimitive serialize(ClueNumType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}
