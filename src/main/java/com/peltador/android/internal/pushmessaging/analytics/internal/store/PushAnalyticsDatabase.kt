/*
 * Room database holding the single pending_events table at schema version 1, reached through one
 * process-wide instance; a version change without a migration drops all tables and loses any
 * queued rows.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
        entities = [PendingEventRow::class],
        version = 1,
        exportSchema = false
)
internal abstract class PushAnalyticsDatabase : RoomDatabase() {

    abstract fun pendingEventDao(): PendingEventDao

    companion object {
        @Volatile
        private var INSTANCE: PushAnalyticsDatabase? = null

        /**
         * The unsynchronized read covers the common case, and the second check inside synchronized
         * stops two threads from each building a database.
         */
        fun getInstance(context: Context): PushAnalyticsDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    PushAnalyticsDatabase::class.java,
                    "push-analytics.db"
            ).fallbackToDestructiveMigration(dropAllTables = true).build().also { INSTANCE = it }
        }
    }
}
