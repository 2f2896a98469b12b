/*
 * Implements BufferedEventDatabase for Room: it hands out one DAO and tells the invalidation
 * tracker to watch the events table. Its open delegate creates, drops and checks that table. When
 * a database is new, createAllTables builds the events table and writes the identity hash into
 * room_master_table. On later opens that stored hash is compared with the delegate's own, and
 * onValidateSchema compares the table on disk with the columns BufferedEvent expects.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.reflect.KClass

class BufferedEventDatabase_Impl : BufferedEventDatabase() {
        /**
         * Built on the first call to bufferedEventDao and reused after that, so every caller
         * shares one BufferedEventDao_Impl bound to this database.
         */
        private val daoLazy: Lazy<BufferedEventDao> =
            lazy { BufferedEventDao_Impl(this) }

    override fun bufferedEventDao(): BufferedEventDao = daoLazy.value

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
        // Only events is tracked; this database has no shadow or view tables.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "events")
    }

    override fun clearAllTables() {
        // Deletes every row of events but keeps the table; the false passed here matches a table
        // with no foreign keys, as the empty set in onValidateSchema also shows.
        performClear(false, "events")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Keyed by DAO class: Room checks that each converter class listed for a DAO has been
        // supplied before that DAO is used.
        _typeConvertersMap[BufferedEventDao::class] = BufferedEventDao_Impl.requiredConverters
        return _typeConvertersMap
    }

    /**
     * Empty: at version 1 there are no auto-migrations, so they need no specs.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Empty for the same reason, so any move to a new schema version needs migrations from
     * elsewhere.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Version 1 and the identity hash; the same hash is passed twice and must match the value
        // written into room_master_table below.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "7d11131a60a11cd4a77f4cc9c72040a9", "7d11131a60a11cd4a77f4cc9c72040a9") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Matches the entity; id is AUTOINCREMENT so ids from deleted rows are never reused.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `validatedStatus` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `archive` INTEGER NOT NULL, `event` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The single row with id 42 holds the hash that later opens compare against;
                // REPLACE keeps it to one row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d11131a60a11cd4a77f4cc9c72040a9')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Drops all stored events, including pending ones not yet uploaded.
                connection.execSQL("DROP TABLE IF EXISTS `events`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open so that changes to events reach observers from then on.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration; this database defines no full-text tables of its own.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
                // The arguments are name, SQL type, not-null, position in the primary key (1 only
                // for id) and default value (none).
                _columnsEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("validatedStatus", TableInfo.Column("validatedStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("uploadStatus", TableInfo.Column("uploadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("archive", TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesEvents: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
                val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
                val _existingEvents: TableInfo = TableInfo.read(connection, "events")
                // Any difference in columns, keys or indices fails the open; the message shows the
                // expected and the found table side by side.
                if (!_infoEvents.equals(_existingEvents)) {
                    return RoomOpenDelegate.ValidationResult(false, "events(com.peltador.android.eventtracker.buffer.db.BufferedEvent).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }
}
