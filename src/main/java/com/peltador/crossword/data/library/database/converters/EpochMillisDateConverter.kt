/*
 * Lets Room store a LocalDate as the epoch milliseconds of that day's start in the device's
 * default zone, and read it back through the current default zone. A different zone at read time
 * can shift the date; nulls pass through.
 */
package com.peltador.crossword.data.library.database.converters

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class EpochMillisDateConverter {
    @TypeConverter
    fun fromEpochMillis(data: Long?) = data?.let { Instant.ofEpochMilli(it) }
        ?.let { it.atZone(ZoneId.systemDefault()) }
        ?.toLocalDate()



    @TypeConverter
    fun fromLocalDateToLong(model: LocalDate?) = model?.atStartOfDay(ZoneId.systemDefault())
        ?.toInstant()?.toEpochMilli()

}
