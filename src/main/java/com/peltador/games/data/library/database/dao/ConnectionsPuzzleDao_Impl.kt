/*
 * Implements ConnectionsPuzzleDao against a RoomDatabase for the connections_puzzle table, which
 * maps a puzzleId to a printDate. Dates are turned into text by one Iso8601DateConverter before
 * binding and parsed back when read. A null from that parse throws instead of building an entity.
 * Saves use an insert adapter built once at construction and run in a write transaction. The id
 * and range lookups are Flows that run again when the table changes. The single-date lookup runs
 * once on the calling thread and returns null when nothing matches.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.ConnectionsPuzzleEntity
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ConnectionsPuzzleDao_Impl(
  __db: RoomDatabase,
) : ConnectionsPuzzleDao {
  /**
   * Used by every method for connections and transactions.
   */
  private val __db: RoomDatabase

  /**
   * Must be set before the adapter in init, which declaration order ensures, since the adapter's
   * bind calls it.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  private val __insertAdapterOfConnectionsPuzzleEntity:
      EntityInsertAdapter<ConnectionsPuzzleEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfConnectionsPuzzleEntity = object :
        EntityInsertAdapter<ConnectionsPuzzleEntity>() {
      // Bind index 1 is puzzleId and index 2 is printDate, matching this column list.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `connections_puzzle` (`puzzleId`,`printDate`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConnectionsPuzzleEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
        // A null string is stored as SQL NULL. Every reader here throws on a NULL printDate.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.printDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
  }

  /**
   * Writable and transactional, so all puzzles in the list are written as one unit.
   */
  public override suspend fun saveConnectionsPuzzles(connectionsPuzzles: List<ConnectionsPuzzleEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfConnectionsPuzzleEntity.insert(_connection, connectionsPuzzles)
  }

  /**
   * SQLite compares the converted text values, so the range follows date order only as far as the
   * converter's text sorts in date order.
   */
  public override fun getConnectionsPuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate):
      Flow<List<ConnectionsPuzzleEntity>> {
    val _sql: String = "SELECT * FROM connections_puzzle WHERE printDate BETWEEN ? AND ?"
    return createFlow(__db, false,
        arrayOf("connections_puzzle")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(startDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Moves to the second placeholder, which is the end of the range.
        _argIndex = 2
        val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(endDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _result: MutableList<ConnectionsPuzzleEntity> = mutableListOf<ConnectionsPuzzleEntity>()
        while (_stmt.step()) {
          val _item: ConnectionsPuzzleEntity
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpPrintDate: LocalDate
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPrintDate)
          }
          // If the converter returns null, error throws and the flow ends with
          // IllegalStateException.
          val _tmp_3: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_3
          }
          _item = ConnectionsPuzzleEntity(_tmpPuzzleId, _tmpPrintDate)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the progress lookup, a missing row is not emitted as null.
   */
  public override fun getConnectionsPuzzleByPuzzleId(puzzleId: Int):
      Flow<ConnectionsPuzzleEntity> {
    val _sql: String = "SELECT * FROM connections_puzzle WHERE puzzleId = ?"
    return createFlow(__db, false,
        arrayOf("connections_puzzle")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _result: ConnectionsPuzzleEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpPrintDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPrintDate)
          }
          val _tmp_1: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_1
          }
          _result = ConnectionsPuzzleEntity(_tmpPuzzleId, _tmpPrintDate)
        } else {
          _result = null
        }
        // When no row has this puzzleId, error throws inside the flow, so collectors see a failure
        // rather than an empty value.
        if (_result == null) {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peltador.games.`data`.library.database.entities.ConnectionsPuzzleEntity>.")
        } else {
          return@createFlow _result
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The arguments ask for a read-only connection outside a transaction. It runs synchronously
   * through performBlocking, so calling it from the main thread blocks that thread.
   */
  public override fun getConnectionsPuzzleByDate(printDate: LocalDate): ConnectionsPuzzleEntity? {
    val _sql: String = "SELECT * FROM connections_puzzle WHERE printDate = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(printDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _result: ConnectionsPuzzleEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpPrintDate: LocalDate
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPrintDate)
          }
          val _tmp_2: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_2
          }
          _result = ConnectionsPuzzleEntity(_tmpPuzzleId, _tmpPrintDate)
        } else {
          // No row for the date yields null rather than an error.
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in one write transaction. The finally closes the statement even if step
   * fails.
   */
  public override suspend fun clearConnectionsPuzzles(): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM connections_puzzle")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Empty because the date converter is created inside this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
