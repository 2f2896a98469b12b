/*
 * Room-style implementation of ActivePuzzlesDao that maps ActivePuzzleEntity rows to and from
 * SQLite statements. The init block builds one insert adapter that binds each entity's fields to
 * the five INSERT OR REPLACE placeholders. Dates and constructor lists go through the two
 * converter fields, and the puzzle type is written as its enum name. Writes go through
 * performSuspending, and replaceActivePuzzles wraps the interface's default body in a suspending
 * transaction. getActivePuzzles returns a Flow that reruns its query when active_puzzles changes
 * and decodes each row back through the same converters.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.converters.StringListJsonConverter
import com.peltador.games.data.library.database.entities.ActivePuzzleEntity
import com.peltador.games.data.library.database.entities.ActivePuzzleType
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
)
public class ActivePuzzlesDao_Impl(
  __db: RoomDatabase,
) : ActivePuzzlesDao {
  private val __db: RoomDatabase

  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  private val __stringListJsonConverter: StringListJsonConverter = StringListJsonConverter()

  private val __insertAdapterOfActivePuzzleEntity: EntityInsertAdapter<ActivePuzzleEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfActivePuzzleEntity = object : EntityInsertAdapter<ActivePuzzleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `active_puzzles` (`id`,`title`,`printDate`,`puzzleType`,`constructors`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ActivePuzzleEntity) {
        // Placeholders are 1-based in column order; the Int id is widened to Long for the integer
        // bind.
        statement.bindLong(1, entity.id.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        // printDate is written as ISO yyyy-MM-dd text, the same form the reader parses back.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.printDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // The enum is stored by name, so renaming a constant changes the stored text and stops
        // older rows from reading back.
        statement.bindText(4, __ActivePuzzleType_enumToString(entity.puzzleType))
        // Constructors are written as a Gson JSON array string.
        val _tmp_1: String? = __stringListJsonConverter.fromStringList(entity.constructors)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
      }
    }
  }

  /**
   * The whole list goes through one adapter call, and a row that clashes with an existing key
   * replaces the stored row.
   */
  public override suspend fun saveActivePuzzles(activePuzzles: List<ActivePuzzleEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfActivePuzzleEntity.insert(_connection, activePuzzles)
  }

  /**
   * super runs the interface's default body, which calls this class's clearActivePuzzles and
   * saveActivePuzzles, so both run inside the one transaction opened here.
   */
  public override suspend fun replaceActivePuzzles(activePuzzles: List<ActivePuzzleEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceActivePuzzles(activePuzzles)
  }

  public override fun getActivePuzzles(): Flow<List<ActivePuzzleEntity>> {
    val _sql: String = "SELECT * FROM active_puzzles"
    // The table name list tells Room which table's changes make the Flow rerun the query and emit
    // a fresh list.
    return createFlow(__db, false, arrayOf("active_puzzles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are resolved by name once per query, and a missing column throws here
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _columnIndexOfPuzzleType: Int = getColumnIndexOrThrow(_stmt, "puzzleType")
        val _columnIndexOfConstructors: Int = getColumnIndexOrThrow(_stmt, "constructors")
        val _result: MutableList<ActivePuzzleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActivePuzzleEntity
          val _tmpId: Int
          // The id column is read as Long and narrowed to Int, the reverse of the widening done on
          // insert.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPrintDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPrintDate)
          }
          // A NULL printDate converts to null, which the entity cannot hold, so error() throws
          // IllegalStateException and the whole emission fails.
          val _tmp_1: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpPrintDate = _tmp_1
          }
          val _tmpPuzzleType: ActivePuzzleType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPuzzleType)
          // Text that matches no enum name throws IllegalArgumentException from the mapping below.
          _tmpPuzzleType = __ActivePuzzleType_stringToEnum(_tmp_2)
          val _tmpConstructors: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfConstructors)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfConstructors)
          }
          // NULL or empty text both give a null constructors list.
          _tmpConstructors = __stringListJsonConverter.toStringList(_tmp_3)
          _item = ActivePuzzleEntity(_tmpId, _tmpTitle, _tmpPrintDate, _tmpPuzzleType, _tmpConstructors)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so a row that throws during mapping still releases
        // it.
        _stmt.close()
      }
    }
  }

  public override suspend fun clearActivePuzzles() {
    val _sql: String = "DELETE FROM active_puzzles"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE, which returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This when is exhaustive over the enum, so adding a constant fails to compile until it gets a
   * name here.
   */
  private fun __ActivePuzzleType_enumToString(_value: ActivePuzzleType): String = when (_value) {
    ActivePuzzleType.DAILY -> "DAILY"
    ActivePuzzleType.MINI -> "MINI"
    ActivePuzzleType.MIDI -> "MIDI"
    ActivePuzzleType.SPELLING_BEE -> "SPELLING_BEE"
    ActivePuzzleType.WORDLE -> "WORDLE"
    ActivePuzzleType.CONNECTIONS -> "CONNECTIONS"
    ActivePuzzleType.STRANDS -> "STRANDS"
  }

  /**
   * This is the inverse of the mapping above, but it has an else branch, so a new constant missing
   * here only fails at read time.
   */
  private fun __ActivePuzzleType_stringToEnum(_value: String): ActivePuzzleType = when (_value) {
    "DAILY" -> ActivePuzzleType.DAILY
    "MINI" -> ActivePuzzleType.MINI
    "MIDI" -> ActivePuzzleType.MIDI
    "SPELLING_BEE" -> ActivePuzzleType.SPELLING_BEE
    "WORDLE" -> ActivePuzzleType.WORDLE
    "CONNECTIONS" -> ActivePuzzleType.CONNECTIONS
    "STRANDS" -> ActivePuzzleType.STRANDS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns no converter classes; the two converters used here are created directly as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
