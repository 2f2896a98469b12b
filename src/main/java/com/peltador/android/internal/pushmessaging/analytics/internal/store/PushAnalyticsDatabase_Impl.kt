/*
 * Supplies the concrete database behind PushAnalyticsDatabase. The open delegate creates, drops
 * and validates the pending_events table and records a schema hash, and the invalidation tracker
 * watches that table. pendingEventDao hands out one lazily created PendingEventDao_Impl. Room
 * calls the delegate when a connection is opened, and validation compares the live table against
 * the expected column list.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class PushAnalyticsDatabase_Impl : PushAnalyticsDatabase() {
  /**
   * Created on the first pendingEventDao() call and then shared, so every caller gets the same DAO
   * bound to this database.
   */
  private val _pendingEventDaoImpl: Lazy<PendingEventDao> = lazy { PendingEventDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version, and the first hash string is the same one written
    // into room_master_table below.
    val _openDelegate = object : RoomOpenDelegate(1, "263ccd64557d2216a274689c93cc7030", "179e7936857ab5b24a5690489189dccf") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types and NOT NULL flags here must agree with onValidateSchema, or opening a
        // freshly created database would fail validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row holding the identity hash and overwrites it when
        // tables are re-created.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '263ccd64557d2216a274689c93cc7030')")
      }

      // Drops only the entity table; this is used when tables are rebuilt, such as by the
      // destructive fallback set in getInstance.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `pending_events`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Initializes change tracking on each opened connection so that observers of pending_events
      // can be notified.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description and compares it with what the open database reports;
      // on any difference it returns false with both descriptions in the message.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsPendingEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Arguments are name, SQL type, NOT NULL, position in the primary key (1 for id, 0 for the
        // other columns) and no default value.
        _columnsPendingEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingEvents.put("eventType", TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingEvents.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingEvents.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingEvents: TableInfo = TableInfo("pending_events", _columnsPendingEvents, _foreignKeysPendingEvents, _indicesPendingEvents)
        val _existingPendingEvents: TableInfo = TableInfo.read(connection, "pending_events")
        if (!_infoPendingEvents.equals(_existingPendingEvents)) {
          return ValidationResult(false, "pending_events(com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventRow).\n Expected:\n" + _infoPendingEvents + "\n Found:\n" + _existingPendingEvents)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "pending_events")
  }

  public override fun clearAllTables() {
    // Empties pending_events, the only table.
    super<PushAnalyticsDatabase>.performClear(false, "pending_events")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PendingEventDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun pendingEventDao(): PendingEventDao = _pendingEventDaoImpl.value
}
