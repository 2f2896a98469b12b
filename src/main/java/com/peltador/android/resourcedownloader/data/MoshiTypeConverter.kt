/*
 * A Room type converter that stores any T as JSON text through the given Moshi adapter, with null
 * mapping to null both ways.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter

open class MoshiTypeConverter<T>(
    private val adapter: JsonAdapter<T>
) {
    @TypeConverter
    fun fromJson(s: String?): T? {
        return s?.let { adapter.fromJson(s) }
    }

    @TypeConverter
    fun toJson(v: T?): String? {
        return v?.let { adapter.toJson(v) }
    }
}
