/*
 * Lets Room store a Duration as a Long count of milliseconds and rebuild it from one; nulls pass
 * through, and sub-millisecond precision is dropped on the way in.
 */
package com.peltador.crossword.data.library.database.converters

import androidx.room.TypeConverter
import java.time.Duration

class DurationMillisConverter {
    @TypeConverter
    fun durationFromMillis(value: Long?): Duration? = value?.let { Duration.ofMillis(it) }

    @TypeConverter
    fun durationToMillis(duration: Duration?) = duration?.toMillis()
}
