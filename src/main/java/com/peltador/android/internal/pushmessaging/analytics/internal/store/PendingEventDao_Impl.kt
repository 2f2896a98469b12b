/*
 * Implements PendingEventDao on Room's connection API: each query method prepares its SQL, binds
 * arguments from index 1, steps the statement and closes it in a finally block. Inserts go through
 * an insert adapter built once in init. Writes run on a writable connection inside a transaction,
 * and loadPending runs on a read-only one without a transaction. The SQL text matches the queries
 * declared on the interface.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

public class PendingEventDao_Impl(
  __db: RoomDatabase,
) : PendingEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPendingEventRow: EntityInsertAdapter<PendingEventRow>
  init {
    this.__db = __db
    this.__insertAdapterOfPendingEventRow = object : EntityInsertAdapter<PendingEventRow>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id; a row
      // with id 5 keeps 5, and a clash with an existing id aborts the insert with an error.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `pending_events` (`id`,`eventType`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingEventRow) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventType)
        statement.bindText(3, entity.payload)
        statement.bindLong(4, entity.createdAt)
      }
    }
  }

  public override suspend fun insert(row: PendingEventRow): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfPendingEventRow.insert(_connection, row)
  }

  public override suspend fun loadPending(limit: Int): List<PendingEventRow> {
    val _sql: String = "SELECT * FROM pending_events ORDER BY id LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once before the loop and reused for every row; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PendingEventRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: PendingEventRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = PendingEventRow(_tmpId,_tmpEventType,_tmpPayload,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM pending_events WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder is appended per id, so the SQL text depends on the list size: three ids give
    // IN (?,?,?), bound in list order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOlderThan(cutoffMillis: Long) {
    val _sql: String = "DELETE FROM pending_events WHERE createdAt < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The comparison is strict: with cutoffMillis 1000, a row created at 1000 stays and one
        // created at 999 is deleted.
        _stmt.bindLong(_argIndex, cutoffMillis)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
