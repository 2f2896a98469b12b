/*
 * Room type converter between a string set and its JSON text, sharing one Moshi adapter.
 */
package com.peltador.android.internal.pushmessaging.model

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Stores a set of strings as a JSON array. */
class StringSetTypeConverter {
    val adapter: JsonAdapter<Set<String>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Set::class.java, String::class.java))

    @TypeConverter
    fun fromJson(json: String): Set<String> = adapter.fromJson(json) ?: emptySet()

    @TypeConverter
    fun toJson(set: Set<String>): String = adapter.toJson(set)
}
