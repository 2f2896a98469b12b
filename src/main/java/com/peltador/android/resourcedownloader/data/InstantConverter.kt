/*
 * Converts Room's nullable Instant columns to and from ISO-8601 UTC text, such as
 * "2020-01-01T00:00:00Z", with null passing through unchanged.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

object InstantConverter {
    private val formatter = DateTimeFormatter.ISO_INSTANT

    @JvmStatic
    @TypeConverter
    fun formatInstant(time: Instant?): String? = time?.let { formatter.format(it) }

    @JvmStatic
    @TypeConverter
    fun parseInstant(timestamp: String?): Instant? = timestamp?.let { formatter.parse(it, Instant::from) }
}
