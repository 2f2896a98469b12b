/*
 * Room-style data access for the push subscription and its tags, run on the RoomDatabase it is
 * given. Writes go through two insert adapters that bind entity fields to positional SQL
 * parameters. Reads step a prepared statement and map its columns back into Subscription or Tag. A
 * subscription's tag set passes through one StringSetTypeConverter as JSON text in both
 * directions. One-shot reads and writes suspend through performSuspending, while the observe
 * methods return flows that re-run their query when the named table changes.
 */
package com.peltador.android.internal.pushmessaging.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.android.internal.pushmessaging.model.StringSetTypeConverter
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class PushMessagingDao_Impl(
  __db: RoomDatabase,
) : PushMessagingDao() {
  private val __db: RoomDatabase

  /**
   * Shared by the insert binding and readSubscription, so the tags column is written and read in
   * the same JSON format.
   */
  val stringSetTypeConverter: StringSetTypeConverter = StringSetTypeConverter()

  val subscriptionInsertAdapter: EntityInsertAdapter<Subscription>

  val listInsertAdapter: EntityInsertAdapter<Tag>
  init {
    this.__db = __db
    // INSERT OR REPLACE keyed on id: a Subscription whose id is already stored replaces that row
    // whole, so with the default id of 0 the table keeps a single row that each update overwrites.
    this.subscriptionInsertAdapter = object : EntityInsertAdapter<Subscription>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Subscription` (`token`,`tags`,`regiId`,`appVersion`,`isReady`,`environment`,`id`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Subscription) {
        statement.bindText(1, entity.token)
        statement.bindText(2, stringSetTypeConverter.toJson(entity.tags))
        // regiId and id are Ints widened to Long for SQLite; readSubscription narrows them back
        // with toInt, which round-trips any Int.
        statement.bindLong(3, entity.regiId.toLong())
        statement.bindText(4, entity.appVersion)
        // Booleans are stored as 1 or 0 and read back with any nonzero value meaning true.
        statement.bindLong(5, if (entity.isReady) 1L else 0L)
        statement.bindText(6, entity.environment)
        statement.bindLong(7, entity.id.toLong())
      }
    }
    // INSERT OR IGNORE keyed on tagId: a Tag whose tagId is already present is skipped and the
    // stored row stays as it was, so this adapter adds new tags but never changes existing ones.
    this.listInsertAdapter = object : EntityInsertAdapter<Tag>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `tags` (`tagId`,`label`,`description`,`isToggledOn`,`isRequired`,`labelAccessibilityContentDescription`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Tag) {
        statement.bindText(1, entity.tagId)
        bindNullable(statement, 2, entity.label)
        bindNullable(statement, 3, entity.description)
        statement.bindLong(4, if (entity.isToggledOn) 1L else 0L)
        statement.bindLong(5, if (entity.isRequired) 1L else 0L)
        bindNullable(statement, 6, entity.labelAccessibilityContentDescription)
      }
    }
  }

  /**
   * label, description and the accessibility description are nullable columns, so a null value is
   * bound as SQL NULL rather than as text.
   */
  private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  public override fun observeSubscription(): Flow<Subscription?> {
    val _sql: String = "SELECT * FROM subscription"
    // Neither read-only nor in a transaction; the flow emits a fresh result each time a write
    // invalidates the subscription table.
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readSubscription(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSubscription(): Subscription? {
    val _sql: String = "SELECT * FROM subscription"
    // Read-only connection and no transaction, unlike the writes below.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readSubscription(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves every column index first, so a table missing any column throws before any row is
   * read. Only the first row is mapped; an empty table gives null, and any further rows are
   * ignored.
   */
  private fun readSubscription(_stmt: SQLiteStatement): Subscription? {
    val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
    val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
    val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
    val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
    val _columnIndexOfIsReady: Int = getColumnIndexOrThrow(_stmt, "isReady")
    val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    if (!_stmt.step()) {
      return null
    }
    return Subscription(
        _stmt.getText(_columnIndexOfToken),
        stringSetTypeConverter.fromJson(_stmt.getText(_columnIndexOfTags)),
        _stmt.getLong(_columnIndexOfRegiId).toInt(),
        _stmt.getText(_columnIndexOfAppVersion),
        _stmt.getLong(_columnIndexOfIsReady).toInt() != 0,
        _stmt.getText(_columnIndexOfEnvironment),
        _stmt.getLong(_columnIndexOfId).toInt())
  }

  public override fun observeTags(): Flow<List<Tag>> {
    val _sql: String = "SELECT * FROM tags"
    return createFlow(__db, false, arrayOf("tags")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tagId")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsToggledOn: Int = getColumnIndexOrThrow(_stmt, "isToggledOn")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfLabelAccessibilityContentDescription: Int = getColumnIndexOrThrow(_stmt, "labelAccessibilityContentDescription")
        val _result: MutableList<Tag> = mutableListOf()
        // Maps every row; an empty table gives an empty list, not null.
        while (_stmt.step()) {
          _result.add(Tag(
              _stmt.getText(_columnIndexOfTagId),
              if (_stmt.isNull(_columnIndexOfLabel)) null else _stmt.getText(_columnIndexOfLabel),
              if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
              _stmt.getLong(_columnIndexOfIsToggledOn).toInt() != 0,
              _stmt.getLong(_columnIndexOfIsRequired).toInt() != 0,
              if (_stmt.isNull(_columnIndexOfLabelAccessibilityContentDescription)) null else _stmt.getText(_columnIndexOfLabelAccessibilityContentDescription)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes run on a writable connection inside a transaction.
   */
  public override suspend fun updateSubscription(subscription: Subscription): Unit = performSuspending(__db, false, true) { _connection ->
    subscriptionInsertAdapter.insert(_connection, subscription)
  }

  /**
   * All tags in the list are inserted in that one transaction; for each row the OR IGNORE rule
   * above applies, so tags with stored ids are dropped without error.
   */
  public override suspend fun insertTags(tags: List<Tag>): Unit = performSuspending(__db, false, true) { _connection ->
    listInsertAdapter.insert(_connection, tags)
  }

  /**
   * Has no WHERE clause: every row of tags is removed.
   */
  public override suspend fun deleteTag() {
    val _sql: String = "DELETE FROM tags"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countTags(): Int {
    val _sql: String = "SELECT COUNT(*) FROM tags"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(*) always yields one row; the 0 branch only guards a step that returns no row.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the base class's replaceAllTags inside one transaction, so whatever database work it does
   * commits together or, if it throws, rolls back together.
   */
  public override suspend fun replaceAllTags(tags: List<Tag>): Unit = performInTransactionSuspending(__db) {
    super@PushMessagingDao_Impl.replaceAllTags(tags)
  }
}
