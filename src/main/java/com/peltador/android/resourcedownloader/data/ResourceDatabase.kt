/*
 * Room database over the resource and source tables. It uses the Instant and ResourceSource
 * converters, and create opens the "resource-database" file.
 */
package com.peltador.android.resourcedownloader.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The schema is at version 1 with no migrations. Any change to either entity class needs a version
 * bump and a migration.
 */
@Database(entities = [ResourceEntity::class, ResourceSourceEntity::class], version = 1, exportSchema = true, autoMigrations = [])
@TypeConverters(value = [InstantConverter::class, ResourceSourceConverter::class])
abstract class ResourceDatabase : RoomDatabase() {

    abstract fun resourceDao(): ResourceDao

    abstract fun sourceDao(): SourceDao

    companion object {
        /**
         * Each call builds a new database object.
         */
        fun create(context: Context): ResourceDatabase = Room
                .databaseBuilder(context, ResourceDatabase::class.java, "resource-database")
                .e()
                .build()
    }
}
