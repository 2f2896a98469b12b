/*
 * Builds and checks the SQLite schema for the draft database and hands out its single DAO. Room
 * calls the open delegate to create the table on first open, to start invalidation tracking on
 * each open, and to compare the live table against the expected columns. The tracker created here
 * watches draft_comment, which is how the DAO's Flow learns of writes.
 */
package com.peltador.android.comments.data.db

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
public class DraftCommentDatabase_Impl : DraftCommentDatabase() {
  /**
   * lazy builds the DAO on the first draftCommentDao() call and returns that same instance
   * afterwards.
   */
  private val _draftCommentDaoImpl: Lazy<DraftCommentDao> = lazy { DraftCommentDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Both hash strings are identical and equal the value written into room_master_table below,
    // and version 1 matches the @Database annotation.
    val _openDelegate = object : RoomOpenDelegate(1, "5afb9b48f0a83a2562bd79f360fca88b", "5afb9b48f0a83a2562bd79f360fca88b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key on parentUrl and parentCommentId is what makes an INSERT OR
        // REPLACE for the same parent overwrite the earlier draft. All three columns are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_comment` (`parentUrl` TEXT NOT NULL, `parentCommentId` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`parentUrl`, `parentCommentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room compares this stored hash with the delegate's hash on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5afb9b48f0a83a2562bd79f360fca88b')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `draft_comment`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This runs on each open so that the invalidation tracker can record writes to
        // draft_comment.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDraftComment: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDraftComment.put("parentUrl", TableInfo.Column("parentUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The fourth argument is the column's position in the primary key: parentUrl is 1,
        // parentCommentId is 2, and content is 0 because it is not part of the key. These
        // positions must agree with the CREATE TABLE statement.
        _columnsDraftComment.put("parentCommentId", TableInfo.Column("parentCommentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftComment.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftComment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftComment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftComment: TableInfo = TableInfo("draft_comment", _columnsDraftComment, _foreignKeysDraftComment, _indicesDraftComment)
        val _existingDraftComment: TableInfo = TableInfo.read(connection, "draft_comment")
        // Any difference between the expected and found table gives an invalid result, with both
        // table descriptions in the message.
        if (!_infoDraftComment.equals(_existingDraftComment)) {
          return ValidationResult(false, "draft_comment(com.peltador.android.comments.data.db.DraftCommentEntity).\n Expected:\n" + _infoDraftComment + "\n Found:\n" + _existingDraftComment)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so only the one table name is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "draft_comment")
  }

  public override fun clearAllTables() {
    super<DraftCommentDatabase>.performClear(false, "draft_comment")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO declares no type converters.
    _typeConvertersMap.put(DraftCommentDao::class, emptyList())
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

  public override fun draftCommentDao(): DraftCommentDao = _draftCommentDaoImpl.value
}
