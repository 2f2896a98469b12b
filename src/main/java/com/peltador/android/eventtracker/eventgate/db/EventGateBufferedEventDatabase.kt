/*
 * Declares the event gate Room database at version 2, with one table of buffered events and the
 * converters for its event and extras columns.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.peltador.android.eventtracker.buffer.db.EventTypeConverter

@Database(entities = [EventGateBufferedEvent::class], version = 2, exportSchema = true)
@TypeConverters(value = [EventTypeConverter::class, GeneralEventGateExtrasTypeConverter::class])
internal abstract class EventGateBufferedEventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventGateBufferedEventDao

    companion object {
        val MIGRATION_1_2 =
            object : Migration(1, 2) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing version-1 rows keep their data and get NULL extras, which matches
                    // the nullable field.
                    db.execSQL("ALTER TABLE eventgate_events ADD COLUMN generalExtras TEXT")
                }
            }
    }
}
