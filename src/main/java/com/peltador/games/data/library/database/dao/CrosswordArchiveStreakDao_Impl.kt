/*
 * Implements CrosswordArchiveStreakDao over Room's SQLite connection for the
 * crossword_archive_streak table. Each row holds a crossword type, a direction, a start date and
 * an end date. All writes go through one upsert adapter, and its insert and update statements
 * store enums as text and dates through Iso8601DateConverter. The two read queries map rows back
 * through the reverse conversions and return Flows that Room re-runs when the table changes.
 * Upsert and delete run as suspending calls in a write transaction. The private enum helpers are
 * the only mapping between Kotlin values and stored text, so both directions must stay in step.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.CrosswordArchiveStreakEntity
import com.peltador.games.data.library.database.entities.StreakDirection

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
internal class CrosswordArchiveStreakDao_Impl(
  __db: RoomDatabase,
) : CrosswordArchiveStreakDao {
  private val __db: RoomDatabase

  /**
   * A single converter instance is shared by the insert, update and query bindings. It is created
   * here rather than supplied by the database.
   */
  private val __iso8601DateConverter: Iso8601DateConverter

  /**
   * Pairs an insert with a keyed update, so callers need not check whether a streak row already
   * exists before writing it.
   */
  private val __upsertAdapterOfCrosswordArchiveStreakEntity: EntityUpsertAdapter<CrosswordArchiveStreakEntity>
  init {
    this.__db = __db
    this.__iso8601DateConverter = Iso8601DateConverter()
    this.__upsertAdapterOfCrosswordArchiveStreakEntity = EntityUpsertAdapter<CrosswordArchiveStreakEntity>(
      object : EntityInsertAdapter<CrosswordArchiveStreakEntity>() {
        public override fun createQuery(): String {
          // The column order here fixes bind indexes 1 to 4 used in bind below.
          return "INSERT INTO `crossword_archive_streak` (`crosswordType`,`direction`,`startDate`,`endDate`) VALUES (?,?,?,?)"
        }

        public override fun bind(statement: SQLiteStatement, entity: CrosswordArchiveStreakEntity) {
          statement.bindText(1, __CrosswordType_enumToString(entity.crosswordType))
          statement.bindText(2, __StreakDirection_enumToString(entity.direction))
          // A null from the converter is stored as SQL NULL. Both read queries reject such a row
          // later, because the entity's dates are non-null.
          val _tmp1: String? = __iso8601DateConverter.fromLocalDateToString(entity.startDate)
          if (_tmp1 == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmp1)
          }
          val _tmp2: String? = __iso8601DateConverter.fromLocalDateToString(entity.endDate)
          if (_tmp2 == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmp2)
          }
        }
      },
      object : EntityDeleteOrUpdateAdapter<CrosswordArchiveStreakEntity>() {
        public override fun createQuery(): String {
          // The WHERE clause matches on crosswordType, direction and startDate, and SET writes
          // those same values back, so in effect only endDate changes. Example: a DAILY HORIZONTAL
          // streak with the same start, whose end moved one day later, is updated in place instead
          // of being added as a new row.
          return "UPDATE `crossword_archive_streak` SET `crosswordType` = ?,`direction` = ?,`startDate` = ?,`endDate` = ? WHERE `crosswordType` = ? AND `direction` = ? AND `startDate` = ?"
        }

        public override fun bind(statement: SQLiteStatement, entity: CrosswordArchiveStreakEntity) {
          statement.bindText(1, __CrosswordType_enumToString(entity.crosswordType))
          statement.bindText(2, __StreakDirection_enumToString(entity.direction))
          val _tmp1: String? = __iso8601DateConverter.fromLocalDateToString(entity.startDate)
          if (_tmp1 == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmp1)
          }
          val _tmp2: String? = __iso8601DateConverter.fromLocalDateToString(entity.endDate)
          if (_tmp2 == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmp2)
          }
          // Indexes 5 to 7 repeat the key values for the WHERE clause, and their order must match
          // crosswordType, direction, startDate in the query.
          statement.bindText(5, __CrosswordType_enumToString(entity.crosswordType))
          statement.bindText(6, __StreakDirection_enumToString(entity.direction))
          val _tmp3: String? = __iso8601DateConverter.fromLocalDateToString(entity.startDate)
          if (_tmp3 == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmp3)
          }
        }
      }
    )
  }

  /**
   * Runs the upsert inside a write transaction, so a failure partway through the list is not
   * committed. An empty list writes nothing.
   */
  public override suspend fun updateStreaks(streaks: List<CrosswordArchiveStreakEntity>): Unit = performSuspending(this.__db, false, true) { _connection ->
    __upsertAdapterOfCrosswordArchiveStreakEntity.upsert(_connection, streaks)
  }

  public override val streaks: Flow<List<CrosswordArchiveStreakEntity>>
    get() {
    // Reads every row with no filter and no ORDER BY, so the list order is whatever SQLite
    // returns.
    val _sql: String = "SELECT * FROM crossword_archive_streak"
    // Registering the table makes the flow emit a fresh list after writes to it, including
    // updateStreaks and deleteAllStreaks.
    return createFlow(this.__db, false, arrayOf("crossword_archive_streak")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once per run, and a missing column throws before
        // any row is read.
        val _columnIndexOfCrosswordType: Int = getColumnIndexOrThrow(_stmt, "crosswordType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _result: MutableList<CrosswordArchiveStreakEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CrosswordArchiveStreakEntity
          val _tmpCrosswordType: CrosswordType
          val _tmp: String
          // If the stored text does not name a known constant, the mapping helper throws
          // IllegalArgumentException and that error propagates to the flow's collector.
          _tmp = _stmt.getText(_columnIndexOfCrosswordType)
          _tmpCrosswordType = __CrosswordType_stringToEnum(_tmp)
          val _tmpDirection: StreakDirection
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDirection)
          _tmpDirection = __StreakDirection_stringToEnum(_tmp_1)
          val _tmpStartDate: LocalDate
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStartDate)
          }
          // A NULL column reaches the converter as a null string. A null result is then rejected
          // by error(), which throws IllegalStateException.
          val _tmp_3: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_3
          }
          val _tmpEndDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEndDate)
          }
          val _tmp_5: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpEndDate = _tmp_5
          }
          _item = CrosswordArchiveStreakEntity(crosswordType=_tmpCrosswordType, direction=_tmpDirection, startDate=_tmpStartDate, endDate=_tmpEndDate)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits streaks of the given type that overlap the month bounded by monthStart and monthEnd.
   * Unlike streaks, it filters in SQL rather than in Kotlin.
   */
  public override fun getStreaksByMonth(
    crosswordType: CrosswordType,
    monthStart: LocalDate,
    monthEnd: LocalDate,
  ): Flow<List<CrosswordArchiveStreakEntity>> {
    // Dates are compared as stored text, so the result follows date order only as far as the
    // converter's strings sort in that order.
    val _sql: String = "\n        SELECT * FROM crossword_archive_streak\n        WHERE crosswordType = ? AND startDate <= ? AND endDate >= ?\n        "
    return createFlow(this.__db, false, arrayOf("crossword_archive_streak")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __CrosswordType_enumToString(crosswordType))
        // Streaks overlapping the month: starting by its end and ending after its start.
        _argIndex = 2
        // Placeholder 2 is compared with startDate, so it takes monthEnd, and placeholder 3 takes
        // monthStart. Example: a streak that starts three days before monthStart and ends two days
        // after it passes both tests and is returned. A streak that ends the day before monthStart
        // fails the second test.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(monthEnd)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 3
        val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(monthStart)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfCrosswordType: Int = getColumnIndexOrThrow(_stmt, "crosswordType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _result: MutableList<CrosswordArchiveStreakEntity> = mutableListOf()
        // Row mapping repeats the one in streaks, so any change to the entity's columns must be
        // made in both places.
        while (_stmt.step()) {
          val _item: CrosswordArchiveStreakEntity
          val _tmpCrosswordType: CrosswordType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCrosswordType)
          _tmpCrosswordType = __CrosswordType_stringToEnum(_tmp_2)
          val _tmpDirection: StreakDirection
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfDirection)
          _tmpDirection = __StreakDirection_stringToEnum(_tmp_3)
          val _tmpStartDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_5: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_5
          }
          val _tmpEndDate: LocalDate
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfEndDate)
          }
          val _tmp_7: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpEndDate = _tmp_7
          }
          _item = CrosswordArchiveStreakEntity(crosswordType=_tmpCrosswordType, direction=_tmpDirection, startDate=_tmpStartDate, endDate=_tmpEndDate)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in a write transaction. After the single step runs the DELETE, collectors of
   * both flows receive an empty list.
   */
  public override suspend fun deleteAllStreaks(): Unit = performSuspending(this.__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM crossword_archive_streak")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stored names equal the constant names. Because this when has no else branch, a new
   * CrosswordType constant fails to compile until it is mapped here and in
   * __CrosswordType_stringToEnum.
   */
  private fun __CrosswordType_enumToString(_value: CrosswordType): String = when(_value) {
     CrosswordType.DAILY -> "DAILY"
     CrosswordType.MIDI -> "MIDI"
     CrosswordType.MINI -> "MINI"
  }

  /**
   * Reverses the mapping above and matches case exactly, so text such as lowercase daily throws
   * IllegalArgumentException.
   */
  private fun __CrosswordType_stringToEnum(_value: String): CrosswordType = when (_value) {
     "DAILY" -> CrosswordType.DAILY
     "MIDI" -> CrosswordType.MIDI
     "MINI" -> CrosswordType.MINI
     else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  /**
   * Like the CrosswordType mapping, this when is exhaustive, so a new direction must be added here
   * and in __StreakDirection_stringToEnum.
   */
  private fun __StreakDirection_enumToString(_value: StreakDirection): String = when(_value) {
     StreakDirection.VERTICAL -> "VERTICAL"
     StreakDirection.HORIZONTAL -> "HORIZONTAL"
  }

  /**
   * Any other stored text throws and aborts the read in progress.
   */
  private fun __StreakDirection_stringToEnum(_value: String): StreakDirection = when (_value) {
     "VERTICAL" -> StreakDirection.VERTICAL
     "HORIZONTAL" -> StreakDirection.HORIZONTAL
     else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  public companion object {
    /**
     * Returns an empty list because the one converter this class uses is constructed in init
     * rather than provided.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
