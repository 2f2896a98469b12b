/*
 * Converts a Date to epoch milliseconds and back for Room columns; a null value maps to null in
 * either direction.
 */
package com.peltador.android.subauth.core.database.typeconverters

import androidx.room.TypeConverter
import java.util.Date

/** Stores a Date as its epoch milliseconds. */
object DateConverter {

    @JvmStatic
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @JvmStatic
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
