/*
 * Implements StrandsPuzzleDao with Room for the strands_puzzle table, which holds puzzleId,
 * printDate and wordCount. An insert adapter built in init writes entities. The two Flow readers
 * watch the table and run their query again when it changes, while getStrandsPuzzleByDate reads
 * once and blocks. A shared Iso8601DateConverter turns printDate into text both when it is stored
 * and when it is bound as a query argument. Date matching therefore depends on the converter
 * producing identical text each time.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.StrandsPuzzleEntity

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class StrandsPuzzleDao_Impl(
  __db: RoomDatabase,
) : StrandsPuzzleDao {
  private val __db: RoomDatabase

  /**
   * Reused by saveStrandsPuzzle; its bind order must follow the column list in its INSERT.
   */
  private val __insertAdapterOfStrandsPuzzleEntity: EntityInsertAdapter<StrandsPuzzleEntity>

  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfStrandsPuzzleEntity = object : EntityInsertAdapter<StrandsPuzzleEntity>() {
      // With OR REPLACE, SQLite replaces a row that conflicts on a unique key instead of aborting
      // the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `strands_puzzle` (`puzzleId`,`printDate`,`wordCount`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StrandsPuzzleEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
        // A null string from the converter is stored as SQL NULL, which every reader below then
        // rejects with an error.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.printDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.wordCount.toLong())
      }
    }
  }

  /**
   * Runs as a write in a transaction. A getStrandsPuzzle Flow still running afterwards hits the
   * empty-result error on its next run.
   */
  public override suspend fun clearStrandsPuzzles() {
    val _sql: String = "DELETE FROM strands_puzzle"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the progress lookup, this result is not nullable.
   */
  public override fun getStrandsPuzzle(puzzleId: Int): Flow<StrandsPuzzleEntity> {
    val _sql: String = "SELECT * FROM strands_puzzle WHERE puzzleId = (?)"
    return createFlow(__db, false, arrayOf("strands_puzzle")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, puzzleId.toLong())
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _result: StrandsPuzzleEntity
        // Only the first matching row is used.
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
          // A null from the converter, for example from a NULL column, raises an error instead of
          // returning the row.
          val _tmp_1: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_1
          }
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          _result = StrandsPuzzleEntity(_tmpPuzzleId, _tmpPrintDate, _tmpWordCount)
        } else {
          // An id with no row throws from inside the Flow, so collectors get an exception instead
          // of a value.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peltador.games.`data`.library.database.entities.StrandsPuzzleEntity>.")
        }
        return@createFlow _result
      } finally {
        // Closing in finally also covers the two error paths above.
        _stmt.close()
      }
    }
  }

  /**
   * Arguments true, false: a read-only query without a transaction, run on the calling thread and
   * returning null when nothing matches.
   */
  public override fun getStrandsPuzzleByDate(printDate: LocalDate): StrandsPuzzleEntity? {
    val _sql: String = "SELECT * FROM strands_puzzle WHERE printDate = (?)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The date is bound through the same converter used on insert, so it matches only when
        // both give the same text.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(printDate)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _result: StrandsPuzzleEntity?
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
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          _result = StrandsPuzzleEntity(_tmpPuzzleId, _tmpPrintDate, _tmpWordCount)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every puzzle whose printDate lies in the inclusive range from startDate to endDate.
   */
  public override fun getStrandsPuzzleInDateRange(startDate: LocalDate, endDate: LocalDate):
      Flow<List<StrandsPuzzleEntity>> {
    val _sql: String = "SELECT * FROM strands_puzzle where printDate BETWEEN ? AND ?"
    return createFlow(__db, false, arrayOf("strands_puzzle")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Both bounds go through the converter. For example, 1 March to 31 March yields the March
        // rows, provided the text sorts like the dates.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(startDate)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(endDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _result: MutableList<StrandsPuzzleEntity> = mutableListOf()
        // No ORDER BY, so the order of rows is not guaranteed, and an empty range emits an empty
        // list.
        while (_stmt.step()) {
          val _item: StrandsPuzzleEntity
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpPrintDate: LocalDate
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPrintDate)
          }
          val _tmp_3: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_3
          }
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          _item = StrandsPuzzleEntity(_tmpPuzzleId, _tmpPrintDate, _tmpWordCount)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted inside one write transaction, each entity replacing any row it
   * conflicts with.
   */
  public override suspend fun saveStrandsPuzzle(puzzle: List<StrandsPuzzleEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfStrandsPuzzleEntity.insert(_connection, puzzle)
    }
  }

  public companion object {
    /**
     * Empty because the converter this class needs is created internally.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
