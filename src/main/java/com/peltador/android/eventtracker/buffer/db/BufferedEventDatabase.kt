package com.peltador.android.eventtracker.buffer.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The events waiting on the device to be uploaded ("event-buffer.db"). */
@Database(entities = [BufferedEvent::class], version = 1, exportSchema = false)
@TypeConverters(value = [EventTypeConverter::class, ValidationStatusTypeConverter::class, UploadStatusTypeConverter::class])
abstract class BufferedEventDatabase : RoomDatabase() {
    abstract fun bufferedEventDao(): BufferedEventDao
}
