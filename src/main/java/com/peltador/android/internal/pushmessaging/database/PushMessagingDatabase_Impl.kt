/*
 * Room's concrete database for PushMessagingDatabase. Its open delegate creates, drops and checks
 * the two tables and records a schema hash. The invalidation tracker watches both tables, so
 * observing queries re-run after writes. dao() hands out one lazily built PushMessagingDao_Impl
 * bound to this database. No migrations or auto-migrations exist at version 1.
 */
package com.peltador.android.internal.pushmessaging.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class PushMessagingDatabase_Impl : PushMessagingDatabase() {
  /**
   * Built on the first dao() call and then reused, so every caller shares one DAO per database.
   */
  private val _pushMessagingDao: Lazy<PushMessagingDao> = lazy { PushMessagingDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 and the identity hash; createAllTables stores the same first hash in
    // room_master_table, and that stored value is what a later open compares against.
    val _openDelegate = object : RoomOpenDelegate(1, "5b0f3a3c2f6e4f8d9c1a7e2b4d6f8a10", "0ab38144ec2f961e7e23fc47072d8f35") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types and NOT NULL flags here must match onValidateSchema below exactly, or
        // opening the database fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`token` TEXT NOT NULL, `tags` TEXT NOT NULL, `regiId` INTEGER NOT NULL, `appVersion` TEXT NOT NULL, `isReady` INTEGER NOT NULL, `environment` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tagId` TEXT NOT NULL, `label` TEXT, `description` TEXT, `isToggledOn` INTEGER NOT NULL, `isRequired` INTEGER NOT NULL, `labelAccessibilityContentDescription` TEXT, PRIMARY KEY(`tagId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A single fixed-id row, replaced on each create, so the table never holds more than one
        // hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0f3a3c2f6e4f8d9c1a7e2b4d6f8a10')")
      }

      // Drops only the two entity tables; room_master_table stays.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Subscription`")
        connection.execSQL("DROP TABLE IF EXISTS `tags`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on each open; the flows from createFlow rely on it to re-query.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds on the connection. The first table that differs returns a failed result carrying
      // both descriptions; only when both tables match is the result valid.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSubscription: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSubscription.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("regiId", TableInfo.Column("regiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("appVersion", TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("isReady", TableInfo.Column("isReady", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscription.put("environment", TableInfo.Column("environment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Arguments are name, SQL type, not-null, primary-key position, default and origin; id is
        // the only key column, at position 1, and every other column has 0.
        _columnsSubscription.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoSubscription = TableInfo("Subscription", _columnsSubscription, mutableSetOf(), mutableSetOf())
        val _existingSubscription = TableInfo.read(connection, "Subscription")
        if (!_infoSubscription.equals(_existingSubscription)) {
          return ValidationResult(false, "Subscription(com.peltador.android.internal.pushmessaging.model.Subscription).\n Expected:\n" + _infoSubscription + "\n Found:\n" + _existingSubscription)
        }
        val _columnsTags: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTags.put("tagId", TableInfo.Column("tagId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // label, description and the accessibility description are the nullable columns, matching
        // the nullable Tag fields.
        _columnsTags.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("isToggledOn", TableInfo.Column("isToggledOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("isRequired", TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("labelAccessibilityContentDescription", TableInfo.Column("labelAccessibilityContentDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoTags = TableInfo("tags", _columnsTags, mutableSetOf(), mutableSetOf())
        val _existingTags = TableInfo.read(connection, "tags")
        if (!_infoTags.equals(_existingTags)) {
          return ValidationResult(false, "tags(com.peltador.android.internal.pushmessaging.model.Tag).\n Expected:\n" + _infoTags + "\n Found:\n" + _existingTags)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables; writes to Subscription or tags notify observers of those names.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription", "tags")
  }

  public override fun clearAllTables() {
    // false: neither entity declares foreign keys.
    super<PushMessagingDatabase>.performClear(false, "Subscription", "tags")
  }

  /**
   * Maps each DAO class to the converter classes that must be supplied to the database builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO makes its own StringSetTypeConverter; none has to be provided.
    _typeConvertersMap.put(PushMessagingDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty: there are no auto-migrations, so no specs are needed.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun dao(): PushMessagingDao = _pushMessagingDao.value
}
