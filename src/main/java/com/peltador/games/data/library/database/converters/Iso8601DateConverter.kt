/*
 * Maps ZonedDateTime, YearMonth and LocalDate to and from ISO-8601 text for Room. Each pair
 * formats on write and parses on read, and null passes through unchanged.
 */
package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Converters between ISO-8601 strings and date types.
 */
class Iso8601DateConverter {

    @TypeConverter
    fun fromZoneDateTimeToString(date: ZonedDateTime?): String?{
        // ISO_DATE_TIME writes the offset and, for region zones, the bracketed zone id, which
        // ZonedDateTime.parse accepts, so the zone survives a round trip.
        return date?.format(DateTimeFormatter.ISO_DATE_TIME)
    }

    @TypeConverter
    fun fromIso8601ZoneDateTime(value: String?): ZonedDateTime? = value?.let{
        ZonedDateTime.parse(it)
    }

    @TypeConverter
    fun fromStringToYearMonth(value: String?): YearMonth? = value?.let {
        // YearMonth.toString and parse share the yyyy-MM form; malformed text throws
        // DateTimeParseException.
        YearMonth.parse(it)
    }

    @TypeConverter
    fun fromYearMonthToString(yearMonth: YearMonth?): String? = yearMonth?.toString()

    @TypeConverter
    fun fromLocalDateToString(date: LocalDate?): String?{
        return date?.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @TypeConverter
    fun fromIso8601LocalDate(value: String?): LocalDate? = value?.let{
        LocalDate.parse(it)
    }
}
