/*
 * Lets Room store a list of strings as a JSON array through Gson and read it back.
 */
package com.peltador.crossword.data.library.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListJsonConverter {
    private val gson = Gson()
    /**
     * Gson writes a null list as the text "null", which reads back as null.
     */
    @TypeConverter
    fun fromStringList(value: List<String>?): String? = gson.toJson(value)

    @TypeConverter
    fun toStringList(jsonString: String?): List<String>? {
        // Null or empty text yields null without calling Gson.
        if (jsonString.isNullOrEmpty()) return null
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(jsonString, type)
    }
}
