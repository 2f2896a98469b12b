/*
 * Gson adapter that reads a rebus entry as either a single string or a string array into
 * PotentialRebusType, and writes it back in the same two shapes.
 */
package com.peltador.crossword.data.library.networking.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PotentialRebusTypeSerializer : JsonDeserializer<PotentialRebusType>, JsonSerializer<PotentialRebusType> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PotentialRebusType? {
        // Gson's asString on a one-element array returns that element, so only arrays of other
        // sizes reach the catch; ["X"] becomes first = "X".
        return try {
            // A JSON null is kept as its text form; an array falls through to the catch below.
            PotentialRebusType(if (json.isJsonNull) json.toString() else json.asString)
        } catch (x: IllegalStateException) {
            val array = json.asJsonArray
            PotentialRebusType(Array(array.size()) {
                array[it].asString
            })
        }

    }

    override fun serialize(src: PotentialRebusType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Several entries are written as a JSON array and one entry as a plain string, so ["X"]
        // round-trips to "X". An empty list fails at index 0.
        if (src.get().size > 1) {
            return Gson().toJsonTree(src.get())
        }

        return JsonPrimitive(src.get()[0])
    }
}
