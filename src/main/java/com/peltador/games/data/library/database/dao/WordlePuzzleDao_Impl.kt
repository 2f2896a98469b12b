/*
 * Implements WordlePuzzleDao with Room over the wordle_puzzle table, whose rows hold a puzzleId
 * and a printDate stored as text. Saving and clearing run as suspending write transactions, and
 * saving reuses one INSERT OR REPLACE adapter built in init. The lookup by id and the lookup by
 * date range return Flows that re-query whenever wordle_puzzle changes. The lookup by date runs
 * once and blocks the calling thread. One Iso8601DateConverter turns dates into text both when
 * storing rows and when binding query parameters, so every printDate comparison works on that text
 * form.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.coroutines.createFlow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.WordlePuzzleEntity
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL"
)
public class WordlePuzzleDao_Impl(
  __db: RoomDatabase,
) : WordlePuzzleDao {
  private val __db: RoomDatabase

  /**
   * Converts printDate on insert and also converts date parameters, so query arguments have the
   * same text form as stored values; equality and BETWEEN matches depend on that.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  private val __insertAdapterOfWordlePuzzleEntity: EntityInsertAdapter<WordlePuzzleEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfWordlePuzzleEntity = object : EntityInsertAdapter<WordlePuzzleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wordle_puzzle` (`puzzleId`,`printDate`) VALUES (?,?)"

      // Binds 1 puzzleId and 2 printDate, matching the column order in createQuery; a null
      // converted date is stored as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: WordlePuzzleEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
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
   * Inserts the whole list inside one write transaction; a puzzle whose key conflicts with an
   * existing row replaces that row.
   */
  public override suspend fun saveWordlePuzzles(wordlePuzzles: List<WordlePuzzleEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWordlePuzzleEntity.insert(_connection, wordlePuzzles)
  }

  /**
   * Deletes every puzzle with one statement inside a write transaction; the statement is closed
   * even if the step throws.
   */
  public override suspend fun clearWordlePuzzles(): Unit {
    val _sql: String = "DELETE FROM wordle_puzzle"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
  }

  /**
   * Re-emits the puzzle whenever wordle_puzzle changes; only the first matching row is mapped.
   */
  public override fun getWordlePuzzleByPuzzleId(puzzleId: Int): Flow<WordlePuzzleEntity> {
    val _sql: String = "SELECT * FROM wordle_puzzle WHERE puzzleId = ?"
    return createFlow(__db, false, arrayOf("wordle_puzzle")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _result: WordlePuzzleEntity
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
          // A NULL printDate, or text the converter maps to null, throws instead of building an
          // entity.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_1
          }
          _result = WordlePuzzleEntity(
            puzzleId = _tmpPuzzleId,
            printDate = _tmpPrintDate
          )
        } else {
          // The Flow type is non-null, so with no matching row error() throws
          // IllegalStateException to the collector. This happens, for example, after
          // clearWordlePuzzles empties the table while the Flow is being collected.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peltador.games.`data`.library.database.entities.WordlePuzzleEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * BETWEEN is inclusive at both ends and compares the stored text, so results follow the string
   * order of the converted dates. For example, the same date for start and end returns only rows
   * whose printDate text equals it, and a start after the end returns no rows.
   */
  public override fun getWordlePuzzlesInDateRange(startDate: LocalDate,
      endDate: LocalDate): Flow<List<WordlePuzzleEntity>> {
    val _sql: String = "SELECT * FROM wordle_puzzle WHERE printDate BETWEEN ? AND ?"
    return createFlow(__db, false, arrayOf("wordle_puzzle")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both bounds go through the converter used on insert. A null result binds NULL, and a
        // BETWEEN with a NULL bound matches no rows.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(startDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(endDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _result: MutableList<WordlePuzzleEntity> = mutableListOf()
        // Each row in range is mapped with the same date check as the single lookup. Rows arrive
        // in the database's order, since the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: WordlePuzzleEntity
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
          _item = WordlePuzzleEntity(_tmpPuzzleId,_tmpPrintDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Neither a Flow nor suspending: performBlocking runs the query once on the calling thread,
   * read-only and outside a transaction. It returns null when no row has this printDate.
   */
  public override fun getWordlePuzzleByDate(printDate: LocalDate): WordlePuzzleEntity? {
    val _sql: String = "SELECT * FROM wordle_puzzle WHERE printDate = ?"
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
        val _result: WordlePuzzleEntity?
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
          _result = WordlePuzzleEntity(
            puzzleId = _tmpPuzzleId,
            printDate = _tmpPrintDate
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Requests no converters from the database; the Iso8601DateConverter field is created by this
     * class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
