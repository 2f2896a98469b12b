/*
 * Stores a List<String> as a JSON array string with Gson and parses it back into a list.
 */
package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converter for [List<String>].
 */
class StringListJsonConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromStringList(value: List<String>?): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun toStringList(jsonString: String?): List<String>? {
        // Null and empty text both read back as a null list.
        return if (!jsonString.isNullOrEmpty()) {
            // The TypeToken keeps the List<String> element type, which a plain class literal would
            // lose to erasure.
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(jsonString, type)
        } else {
            null
        }
    }
}
