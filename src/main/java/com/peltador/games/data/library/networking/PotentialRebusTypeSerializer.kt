/*
 * Lets Gson read a rebus value that is either a JSON string or an array of strings, and write it
 * back in one of those two shapes.
 */
package com.peltador.games.data.library.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PotentialRebusTypeSerializer : JsonDeserializer<PotentialRebusType>,
  JsonSerializer<PotentialRebusType> {
  @Throws(JsonParseException::class)
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): PotentialRebusType {
    return try {
      val potentialRebusType: String
      // A JSON null is stored as its text form, so first holds "null" rather than a Kotlin null.
      if (json.isJsonNull) {
        potentialRebusType = json.toString()
        PotentialRebusType(potentialRebusType)
      } else {
        potentialRebusType = json.asString
        PotentialRebusType(potentialRebusType)
      }
    } catch (e: java.lang.IllegalStateException) {
      val array: JsonArray = json.asJsonArray
      PotentialRebusType(Array(array.size()) { i -> array[i].asString })
    }
  }

  override fun serialize(
    src: PotentialRebusType, typeOfSrc: Type,
    context: JsonSerializationContext
  ): JsonElement {
    val list = src.get()
    // Two or more entries become a JSON array, and one entry becomes a plain string, matching how
    // one-element arrays are read.
    return if (list.size > 1) {
      Gson().toJsonTree(list)
    } else {
      JsonPrimitive(src.get()[0])
    }
  }
}
