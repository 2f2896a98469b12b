/*
 * Lets Room store LocalDate and ZonedDateTime as ISO-8601 text and parse them back. Nulls pass
 * through, and stored text that does not parse makes the read throw DateTimeParseException.
 */
package com.peltador.crossword.data.library.database.converters

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Iso8601DateConverter {
    @TypeConverter
    fun fromIso8601LocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }
    @TypeConverter
    fun fromIso8601ZoneDateTime(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it) }

    @TypeConverter
    fun fromLocalDateToString(date: LocalDate?): String? = date?.format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * ISO_DATE_TIME writes the offset and, for a region zone, the bracketed zone ID, which
     * ZonedDateTime.parse reads back.
     */
    @TypeConverter
    fun fromZoneDateTimeToString(date: ZonedDateTime?): String? = date?.format(DateTimeFormatter.ISO_DATE_TIME)

}
