/*
 * Declares the Room database over the Subscription and tags entities at schema version 1,
 * converting string sets through StringSetTypeConverter, with a volatile slot for the single
 * instance that the push messaging module fills.
 */
package com.peltador.android.internal.pushmessaging.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.peltador.android.internal.pushmessaging.model.StringSetTypeConverter
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag

@Database(entities = [Subscription::class, Tag::class], version = 1, exportSchema = false)
@TypeConverters(StringSetTypeConverter::class)
internal abstract class PushMessagingDatabase : RoomDatabase() {
    abstract fun dao(): PushMessagingDao

    companion object {
        /** The process's one database, built by the module under this companion's lock. */
        @Volatile
        var instance: PushMessagingDatabase? = null
    }
}
