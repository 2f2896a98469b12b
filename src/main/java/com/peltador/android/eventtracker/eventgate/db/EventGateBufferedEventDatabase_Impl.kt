/*
 * Backs EventGateBufferedEventDatabase: it creates the eventgate_events table, records and checks
 * the schema's identity hash, validates the table's columns, and hands out one DAO. Room calls the
 * open delegate when the database opens. The delegate creates tables on first use and otherwise
 * runs migrations or the destructive fallback, then validates the result.
 */
package com.peltador.android.eventtracker.eventgate.db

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

internal class EventGateBufferedEventDatabase_Impl : EventGateBufferedEventDatabase() {
        /**
         * Built on the first eventDao() call and reused for the life of this database object.
         */
        private val daoLazy: Lazy<EventGateBufferedEventDao> =
            lazy { EventGateBufferedEventDao_Impl(this) }

    override fun eventDao(): EventGateBufferedEventDao = daoLazy.value

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
        // Only eventgate_events is tracked; there are no shadow or view tables.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "eventgate_events")
    }

    override fun clearAllTables() {
        performClear(false, "eventgate_events")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // The DAO needs no converter instances from the builder, because it creates its own.
        _typeConvertersMap[EventGateBufferedEventDao::class] = EventGateBufferedEventDao_Impl.emptyList
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // There are no auto migrations; the step from version 1 to 2 comes from the builder's
        // addMigrations.
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The version must match the @Database version of 2. The first hash is what
        // createAllTables stores in room_master_table and what Room compares on open, so any
        // change to the entity needs the schema here and the hashes to change together.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "55b3d59fce360a089ebbb1063e683141", "0486a5c61384849c5b8ea6b476cc7752") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // AUTOINCREMENT keeps ids from being reused after trims or deletes, so ordering by
                // id stays in insertion order.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `eventgate_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `event` TEXT NOT NULL, `generalExtras` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55b3d59fce360a089ebbb1063e683141')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Used when Room falls back to rebuilding the database.
                connection.execSQL("DROP TABLE IF EXISTS `eventgate_events`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // The schema here has no FTS tables of its own for these triggers to belong to.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsEventgateEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
                // Column arguments are name, SQL type, not-null, primary-key position and default.
                // id is the only key column, at position 1, and generalExtras is the only nullable
                // column.
                _columnsEventgateEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventgateEvents.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventgateEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventgateEvents.put("generalExtras", TableInfo.Column("generalExtras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEventgateEvents: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesEventgateEvents: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
                val _infoEventgateEvents: TableInfo = TableInfo("eventgate_events", _columnsEventgateEvents, _foreignKeysEventgateEvents, _indicesEventgateEvents)
                val _existingEventgateEvents: TableInfo = TableInfo.read(connection, "eventgate_events")
                // A table that differs from the expected one yields a failed result carrying both
                // descriptions, and Room then refuses to open the database. One example is a
                // version-1 table left without generalExtras.
                if (!_infoEventgateEvents.equals(_existingEventgateEvents)) {
                    return RoomOpenDelegate.ValidationResult(false, "eventgate_events(com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent).\n Expected:\n" + _infoEventgateEvents + "\n Found:\n" + _existingEventgateEvents)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }
}
