package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import java.time.Duration

/**
 * Converter for the [Duration] type. Converts the [Duration] in milliseconds (Long) for syncing with storage.
 */
class DurationMillisConverter {

    @TypeConverter
    fun durationFromMillis(value: Long?): Duration? {
        // A stored null gives a null Duration rather than zero.
        return value?.let { Duration.ofMillis(it) }
    }

    @TypeConverter
    fun durationToMillis(duration: Duration?): Long? {
        // Precision below one millisecond is dropped, so 1.5 ms is stored as 1.
        return duration?.toMillis()
    }
}
