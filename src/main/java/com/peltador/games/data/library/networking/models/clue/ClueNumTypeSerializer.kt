/*
 * Gson adapter that reads a clue number from JSON as text and writes it back as a JSON string.
 */
package com.peltador.games.data.library.networking.models.clue

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ClueNumTypeSerializer : JsonDeserializer<ClueNumType>, JsonSerializer<ClueNumType> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ClueNumType {
        // Numeric content is normalized through Int first, so 5 or "05" both become "5". Text such
        // as "12A" fails to parse and is kept as written.
        return try {
            ClueNumType(json.asInt.toString())
        } catch (x: IllegalStateException) {
            ClueNumType(json.asString)
        } catch (n: NumberFormatException) {
            ClueNumType(json.asString)
        }

    }

    override fun serialize(src: ClueNumType, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        return JsonPrimitive(src.toString())
    }
}
