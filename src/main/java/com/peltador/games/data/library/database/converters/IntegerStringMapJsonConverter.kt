/*
 * Stores a Map<Int, String> as a JSON object string through kotlinx Json and parses it back, with
 * null passing through as null.
 */
package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Converter for [Map<Int, String>].
 */
class IntegerStringMapJsonConverter {
  private val serializer = MapSerializer(Int.serializer(), String.serializer())

  @TypeConverter
  fun fromMap(value: Map<Int, String>?): String? {
    return value?.let {
      // JSON object keys are strings, so Int keys are written quoted: mapOf(1 to "a") becomes
      // {"1":"a"}, and reading turns "1" back into 1.
      Json.encodeToString(
        serializer = serializer,
        value = it,
      )
    }
  }

  @TypeConverter
  fun toMap(jsonString: String?): Map<Int, String>? {
    return jsonString?.let { json ->
      Json.decodeFromString(
        deserializer = serializer,
        string = json,
      )
    }
  }
}
