/*
 * Implements WordleProgressDao with Room, turning WordleProgressEntity into rows of the
 * wordle_progress table and back. Saving and clearing run through performSuspending as write
 * transactions. Saving reuses one insert adapter built in init, and clearing runs a single DELETE.
 * The reads return Flows from createFlow that watch wordle_progress, so each collector re-runs its
 * query whenever that table changes. Both directions share one Iso8601DateConverter for
 * last_modified, and the win flag is kept as 1 or 0.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.coroutines.createFlow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL"
)
public class WordleProgressDao_Impl(
  __db: RoomDatabase,
) : WordleProgressDao {
  private val __db: RoomDatabase

  /**
   * The insert binding and both readers share this converter, so last_modified is written and
   * parsed with the same rules.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  private val __insertAdapterOfWordleProgressEntity: EntityInsertAdapter<WordleProgressEntity>

  init {
    this.__db = __db
    // Built once per DAO, then reused for every entity passed to saveWordleProgresses.
    this.__insertAdapterOfWordleProgressEntity = object : EntityInsertAdapter<WordleProgressEntity>() {
      // INSERT OR REPLACE makes a save overwrite: a row that conflicts on a unique or primary key
      // is deleted and the new one inserted, instead of the insert failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wordle_progress` (`puzzleId`,`last_modified`,`guesses`,`win`) VALUES (?,?,?,?)"

      // Bind indexes are 1-based and follow the column order in createQuery: 1 puzzleId, 2
      // last_modified, 3 guesses, 4 win.
      protected override fun bind(statement: SQLiteStatement, entity: WordleProgressEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
        val _tmp: String? = __iso8601DateConverter.fromZoneDateTimeToString(entity.lastModified)
        // A null from the converter is stored as SQL NULL, and the readers below throw when that
        // column converts back to null.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.guesses.toLong())
        // The win flag is stored as an integer column
        val _tmp_1: Int = if (entity.win) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
      }
    }
  }

  /**
   * Writes the whole list inside one write transaction (read-only false, in-transaction true), so
   * an exception part-way rolls back the earlier rows; an empty list writes nothing.
   */
  public override suspend fun saveWordleProgresses(progresses: List<WordleProgressEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWordleProgressEntity.insert(_connection, progresses)
  }

  /**
   * One step runs the DELETE to completion. The statement is closed in finally even if the step
   * throws, and Flows watching wordle_progress re-query afterwards.
   */
  public override suspend fun clearWordleProgresses(): Unit {
    val _sql: String = "DELETE FROM wordle_progress"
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
   * Emits null while no row has this puzzleId, and a new value each time wordle_progress changes.
   * Column indexes are looked up by name, so the order of the select-star columns does not matter,
   * but a missing column throws.
   */
  public override fun getWordleProgress(puzzleId: Int): Flow<WordleProgressEntity?> {
    val _sql: String = "SELECT * FROM wordle_progress WHERE puzzleId = (?)"
    return createFlow(__db, false, arrayOf("wordle_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfGuesses: Int = getColumnIndexOrThrow(_stmt, "guesses")
        val _columnIndexOfWin: Int = getColumnIndexOrThrow(_stmt, "win")
        val _result: WordleProgressEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpLastModified: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastModified)
          }
          val _tmp_1: ZonedDateTime? = __iso8601DateConverter.fromIso8601ZoneDateTime(_tmp)
          // A NULL last_modified, or text the converter maps to null, makes error() throw
          // IllegalStateException, which reaches the Flow's collector.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastModified = _tmp_1
          }
          val _tmpGuesses: Int
          _tmpGuesses = _stmt.getLong(_columnIndexOfGuesses).toInt()
          val _tmpWin: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWin).toInt()
          // Any nonzero value reads as true: a stored 1 or 2 both give win = true, and 0 gives
          // false.
          _tmpWin = _tmp_2 != 0
          _result = WordleProgressEntity(
            puzzleId = _tmpPuzzleId,
            lastModified = _tmpLastModified,
            guesses = _tmpGuesses,
            win = _tmpWin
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

  /**
   * The SQL is built once, with one placeholder per id. For example, ids [5, 9] give IN (?,?),
   * with 5 bound at index 1 and 9 at index 2. Rows come back in the database's order, not the
   * order of puzzleIds, and ids with no row are simply absent.
   */
  public override fun getWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgressEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM wordle_progress WHERE puzzleId IN (")
    appendPlaceholders(_stringBuilder, puzzleIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("wordle_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in puzzleIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfGuesses: Int = getColumnIndexOrThrow(_stmt, "guesses")
        val _columnIndexOfWin: Int = getColumnIndexOrThrow(_stmt, "win")
        val _result: MutableList<WordleProgressEntity> = mutableListOf()
        // Each matching row is mapped with the same rules as getWordleProgress, so one unreadable
        // last_modified fails the whole emission.
        while (_stmt.step()) {
          val _item_1: WordleProgressEntity
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpLastModified: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastModified)
          }
          val _tmp_1: ZonedDateTime? = __iso8601DateConverter.fromIso8601ZoneDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastModified = _tmp_1
          }
          val _tmpGuesses: Int
          _tmpGuesses = _stmt.getLong(_columnIndexOfGuesses).toInt()
          val _tmpWin: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWin).toInt()
          _tmpWin = _tmp_2 != 0
          _item_1 = WordleProgressEntity(_tmpPuzzleId,_tmpLastModified,_tmpGuesses,_tmpWin)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Declares no converters that the database must supply; this class constructs its own
     * Iso8601DateConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
