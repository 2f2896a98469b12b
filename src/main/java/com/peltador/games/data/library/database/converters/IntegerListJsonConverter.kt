/*
 * Stores a List<Int> as a JSON array string through kotlinx Json with one shared list serializer.
 * For example, listOf(3, 7) becomes [3,7], an empty list becomes [], and a null list stays a null
 * column.
 */
package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Converter for [List<Int>].
 */
class IntegerListJsonConverter {
  private val serializer = ListSerializer(Int.serializer())

  @TypeConverter
  fun fromIntegerList(value: List<Int>?): String? {
    return value?.let {
      Json.encodeToString(
        serializer = serializer,
        value = it,
      )
    }
  }

  @TypeConverter
  fun toIntegerList(jsonString: String?): List<Int>? {
    // Malformed text makes decodeFromString throw rather than return null.
    return jsonString?.let { json ->
      Json.decodeFromString(
        deserializer = serializer,
        string = json,
      )
    }
  }
}
