/*
 * Stores a LocalDate as the epoch millis of its midnight in the device's default time zone and
 * reads it back in that zone. A zone change between writing and reading can therefore shift the
 * date by a day.
 */
package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Room type converter for storing dates as millis
 */
class EpochMillisDateConverter {

    @TypeConverter
    fun fromEpochMillis(data: Long?): LocalDate? {
        return data?.let { Instant.ofEpochMilli(data)?.atZone(ZoneId.systemDefault())?.toLocalDate() }
    }

    @TypeConverter
    fun fromLocalDateToLong(model: LocalDate?): Long? {
        return model?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
    }
}
