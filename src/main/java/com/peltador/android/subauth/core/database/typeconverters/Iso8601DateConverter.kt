package com.peltador.android.subauth.core.database.typeconverters

import androidx.room.TypeConverter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Stores dates as ISO-8601 text with their offset and zone, so a date reads back as written.
 */
object Iso8601DateConverter {

    @JvmStatic
    @TypeConverter
    fun toIso8601(date: ZonedDateTime?): String? = date?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    /** Throws DateTimeParseException on text that is not an ISO zoned date-time. */
    @JvmStatic
    @TypeConverter
    fun fromIso8601(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it) }
}
