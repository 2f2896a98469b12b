/*
 * Gives SubauthDatabase its concrete schema and DAOs. createOpenDelegate returns the callbacks
 * Room runs on the file: createAllTables makes both tables and the master row when the file is
 * new, onValidateSchema compares the tables on disk with the expected columns, and onOpen starts
 * the invalidation tracker. The tracker, clearAllTables, dropAllTables and the validation each
 * name the same two tables, Cookie and entitlement_details, so a new entity has to be added in
 * every one of these places.
 */
package com.peltador.android.subauth.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.peltador.android.subauth.core.database.cookies.CookieDao
import com.peltador.android.subauth.core.database.cookies.CookieDao_Impl
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetailsDao
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetailsDao_Impl
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SubauthDatabase_Impl : SubauthDatabase() {
  /**
   * The first cookieDao() call creates the DAO and every later call returns that same instance;
   * lazy's default mode is synchronized, so concurrent first calls still share one DAO.
   */
  private val _cookieDao: Lazy<CookieDao> = lazy { CookieDao_Impl(this) }

  private val _entitlementDetailsDao: Lazy<EntitlementDetailsDao> = lazy { EntitlementDetailsDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 here must agree with @Database(version = 1); the string is passed twice and is
    // the same one createAllTables stores as identity_hash, so a file made by this code reads back
    // as matching.
    val _openDelegate = object : RoomOpenDelegate(1, "3c333435a36ab822cbc29a7e95df2f1c", "3c333435a36ab822cbc29a7e95df2f1c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the primary key, so the table holds at most one row per cookie name; value is NOT
        // NULL and timestamp may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Cookie` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER, PRIMARY KEY(`id`))")
        // Dates are stored as TEXT and only entitlementRawValue is required, so an entitlement may
        // have no expiry or trial dates.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entitlement_details` (`entitlementRawValue` TEXT NOT NULL, `expirationDate` TEXT, `freeTrialStartDate` TEXT, `freeTrialEndDate` TEXT, PRIMARY KEY(`entitlementRawValue`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row even if this statement runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c333435a36ab822cbc29a7e95df2f1c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Cookie`")
        connection.execSQL("DROP TABLE IF EXISTS `entitlement_details`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, not only the first, so observers of the two tables are told of later
        // writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCookie: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Each Column gives the name, SQL type, NOT NULL flag and primary key position; id is
        // position 1, the only key column.
        _columnsCookie.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCookie.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCookie.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoCookie: TableInfo = TableInfo("Cookie", _columnsCookie, mutableSetOf(), mutableSetOf())
        val _existingCookie: TableInfo = TableInfo.read(connection, "Cookie")
        // A difference, such as a missing timestamp column or a nullable value, makes the open
        // fail with this message showing the expected and the found table.
        if (!_infoCookie.equals(_existingCookie)) {
          return ValidationResult(false, "Cookie(com.peltador.android.subauth.core.database.cookies.Cookie).\n Expected:\n" + _infoCookie + "\n Found:\n" + _existingCookie)
        }
        val _columnsEntitlementDetails: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEntitlementDetails.put("entitlementRawValue", TableInfo.Column("entitlementRawValue", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlementDetails.put("expirationDate", TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlementDetails.put("freeTrialStartDate", TableInfo.Column("freeTrialStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntitlementDetails.put("freeTrialEndDate", TableInfo.Column("freeTrialEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoEntitlementDetails: TableInfo = TableInfo("entitlement_details", _columnsEntitlementDetails, mutableSetOf(), mutableSetOf())
        val _existingEntitlementDetails: TableInfo = TableInfo.read(connection, "entitlement_details")
        if (!_infoEntitlementDetails.equals(_existingEntitlementDetails)) {
          return ValidationResult(false, "entitlement_details(com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetails).\n Expected:\n" + _infoEntitlementDetails + "\n Found:\n" + _existingEntitlementDetails)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These are the tables whose writes are tracked; there are no views or shadow tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Cookie", "entitlement_details")
  }

  public override fun clearAllTables() {
    // false says neither table has foreign keys, so none need to be switched off while both tables
    // are emptied.
    super<SubauthDatabase>.performClear(false, "Cookie", "entitlement_details")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Neither DAO needs a type converter of its own, so both map to empty lists.
    _typeConvertersMap.put(CookieDao::class, emptyList())
    _typeConvertersMap.put(EntitlementDetailsDao::class, emptyList())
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

  public override fun cookieDao(): CookieDao = _cookieDao.value

  public override fun entitlementDetailsDao(): EntitlementDetailsDao = _entitlementDetailsDao.value
}
