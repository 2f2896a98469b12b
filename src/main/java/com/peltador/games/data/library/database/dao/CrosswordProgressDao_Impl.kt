/*
 * Maps crossword progress records to and from the `crossword_progress` table on a Room database.
 * Each public DAO method hands a lambda to `performSuspending` (one-shot work) or `createFlow`
 * (re-run when the table changes), and that lambda calls a static body in the companion that
 * prepares, binds, steps and closes one SQLite statement. Writes go through a single insert
 * adapter whose `bind` turns an entity into 17 positional parameters. Reads rebuild the entity
 * column by column, using the same three converter fields and the enum helpers in reverse. The
 * column list in the insert SQL, the bind indices and the positional constructor call in each read
 * body must stay in the same order.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.performSuspending
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.coroutines.createFlow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.converters.IntegerListJsonConverter
import com.peltador.games.data.library.database.converters.IntegerStringMapJsonConverter
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity

import java.time.ZonedDateTime

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow


/**
 * Implements the abstract DAO by overriding its query methods. The `saveCrosswordProgress`
 * overloads delegate to the parent's own bodies, wrapped in a transaction. The constructor's
 * database is the only outside dependency; the converters and the insert adapter are built per
 * instance.
 */
@Suppress("ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "DEPRECATED_IDENTITY_EQUALS", "EnumEntryName",
    "LocalVariableName", "NAME_SHADOWING", "PropertyName", "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UNUSED_PARAMETER",
    "USELESS_CAST")
internal class CrosswordProgressDao_Impl(
    __db: RoomDatabase,
) : CrosswordProgressDao() {
  /**
   * Database that every call runs against. `performSuspending`, `performInTransactionSuspending`
   * and `createFlow` receive it to obtain a connection; it is assigned in `init` before the
   * adapter is created.
   */
  private val __db: RoomDatabase

  /**
   * Converts the `guesses` map to text when writing and back when reading, so the column holds one
   * serialized string instead of a child table.
   */
  private val __integerStringMapJsonConverter: IntegerStringMapJsonConverter =
      IntegerStringMapJsonConverter()

  /**
   * Shared by all five cell-index columns (penciled, checked, revealed, modified, confirmed), each
   * stored as one text value per row.
   */
  private val __integerListJsonConverter: IntegerListJsonConverter = IntegerListJsonConverter()

  /**
   * Turns `firstSolveDate` into text for storage and parses that text back into a `ZonedDateTime`
   * on read.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  /**
   * Built once in `init` and reused by both the single and list insert bodies, so its SQL and bind
   * logic are defined in one place.
   */
  private val __insertAdapterOfCrosswordProgressEntity: EntityInsertAdapter<CrosswordProgressEntity>

  init {
    this.__db = __db
    // Supplies the SQL text and the per-entity binding; the inherited `insert` calls presumably
    // prepare this query and run `bind` for each entity.
    this.__insertAdapterOfCrosswordProgressEntity = object :
        EntityInsertAdapter<CrosswordProgressEntity>() {
      // INSERT OR REPLACE means a row that conflicts with an existing row on a uniqueness
      // constraint first deletes that row, then inserts the new one, so saving the same puzzle
      // twice leaves one row. There are 17 columns and 17 placeholders, and the column at position
      // n is filled by `bindX(n, ...)` in `bind`.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `crossword_progress` (`puzzleId`,`guesses`,`penciledCells`,`checkedCells`,`revealedCells`,`modifiedCells`,`confirmedCells`,`firstSolveTimeInSeconds`,`firstSolveDate`,`firstSolveUsedAid`,`firstSolveRevealedOrReset`,`puzzleInfoSeen`,`currentPlayTimeInSeconds`,`isAutocheckEnabled`,`isTimerReset`,`completionFraction`,`star`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions are 1-based and follow the column order in `createQuery`. Reordering either
      // side silently stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: CrosswordProgressEntity) {
        // `puzzleId` is an Int widened to a Long because SQLite binds integers only as 64-bit
        // values.
        statement.bindLong(1, entity.puzzleId.toLong())
        // The converter decides the text. A null result writes SQL NULL rather than an empty
        // string, which matters because the read path rejects a null map.
        val _tmpGuesses: String? = __integerStringMapJsonConverter.fromMap(entity.guesses)
        if (_tmpGuesses == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGuesses)
        }
        // Positions 3 to 7 repeat one pattern. A nullable index list goes through the list
        // converter, and a null result is stored as NULL.
        val _tmpPenciledCellsIndices: List<Int>? = entity.penciledCellsIndices
        val _tmpPenciledCells: String? =
            __integerListJsonConverter.fromIntegerList(_tmpPenciledCellsIndices)
        if (_tmpPenciledCells == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPenciledCells)
        }
        val _tmpCheckedCellsIndices: List<Int>? = entity.checkedCellsIndices
        val _tmpCheckedCells: String? =
            __integerListJsonConverter.fromIntegerList(_tmpCheckedCellsIndices)
        if (_tmpCheckedCells == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCheckedCells)
        }
        val _tmpRevealedCellsIndices: List<Int>? = entity.revealedCellsIndices
        val _tmpRevealedCells: String? =
            __integerListJsonConverter.fromIntegerList(_tmpRevealedCellsIndices)
        if (_tmpRevealedCells == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRevealedCells)
        }
        val _tmpModifiedCellsIndices: List<Int>? = entity.modifiedCellsIndices
        val _tmpModifiedCells: String? =
            __integerListJsonConverter.fromIntegerList(_tmpModifiedCellsIndices)
        if (_tmpModifiedCells == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpModifiedCells)
        }
        val _tmpConfirmedCellsIndices: List<Int>? = entity.confirmedCellsIndices
        val _tmpConfirmedCells: String? =
            __integerListJsonConverter.fromIntegerList(_tmpConfirmedCellsIndices)
        if (_tmpConfirmedCells == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpConfirmedCells)
        }
        // Nullable Long: absence is stored as NULL, not as 0. This is what lets the "has solved"
        // query tell unsolved rows (NULL) apart from rows with a positive time.
        val _tmpFirstSolveTimeInSeconds: Long? = entity.firstSolveTimeInSeconds
        if (_tmpFirstSolveTimeInSeconds == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpFirstSolveTimeInSeconds)
        }
        // Stored as ISO-8601 text, so values compare and sort as strings in SQL and not as
        // timestamps.
        val _tmpFirstSolveDate: ZonedDateTime? = entity.firstSolveDate
        val _tmpFirstSolveDate_1: String? =
            __iso8601DateConverter.fromZoneDateTimeToString(_tmpFirstSolveDate)
        if (_tmpFirstSolveDate_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFirstSolveDate_1)
        }
        // Nullable Boolean becomes a three-state column: null to NULL, true to 1, false to 0. For
        // example, a first solve without aids stores 0, and a puzzle never solved stores NULL.
        val _tmpFirstSolveUsedAid: Boolean? = entity.firstSolveUsedAid
        val _tmp: Int?
        if (_tmpFirstSolveUsedAid == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpFirstSolveUsedAid) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp.toLong())
        }
        // Same three-state encoding as `firstSolveUsedAid`, in column 11.
        val _tmpFirstSolveRevealedOrReset: Boolean? = entity.firstSolveRevealedOrReset
        val _tmp_1: Int?
        if (_tmpFirstSolveRevealedOrReset == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpFirstSolveRevealedOrReset) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
        // Non-null Booleans are always stored as 1 or 0, never NULL. The read side rebuilds them
        // with `!= 0`.
        val _tmp_2: Int = if (entity.puzzleInfoSeen) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        // Stored as-is; no unit conversion happens between the entity and the column.
        statement.bindLong(13, entity.currentPlayTimeInSeconds)
        val _tmp_3: Int = if (entity.isAutocheckEnabled) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isTimerReset) 1 else 0
        statement.bindLong(15, _tmp_4.toLong())
        // Bound as a REAL; the range of the fraction is not checked here.
        statement.bindDouble(16, entity.completionFraction)
        // The enum is stored as its name text, not its ordinal. Reordering `SolvedState` entries
        // therefore does not change stored data, but renaming one does.
        val _tmpStar: SolvedState? = entity.star
        if (_tmpStar == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, __SolvedState_enumToString(_tmpStar))
        }
      }
    }
  }

  /**
   * The `when` has no `else`, so adding a `SolvedState` entry stops compilation until a branch is
   * added here. Each branch returns the exact text the SQL in `getCompletedPuzzlesCountBody`
   * compares against ('Unsolved').
   */
  private fun __SolvedState_enumToString(_value: SolvedState): String {
    return when (_value) {
      SolvedState.Unsolved -> "Unsolved"
      SolvedState.Blue -> "Blue"
      SolvedState.Gold -> "Gold"
    }
  }

  /**
   * Exact, case-sensitive match against the names written by `__SolvedState_enumToString`. Any
   * other stored text, for example "gold", throws `IllegalArgumentException` and fails the whole
   * read that hit that row.
   */
  private fun __SolvedState_stringToEnum(_value: String): SolvedState {
    return when (_value) {
      "Unsolved" -> SolvedState.Unsolved
      "Blue" -> SolvedState.Blue
      "Gold" -> SolvedState.Gold
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Runs the single-entity insert as a write (second flag false) inside a transaction (third flag
   * true).
   */
  public override suspend fun insertCrosswordProgress(crosswordProgress: CrosswordProgressEntity):
      Unit = performSuspending(__db, false, true) { insertCrosswordProgressBody(this, crosswordProgress, it) }

  /**
   * The whole list is written on one connection inside one transaction, so either every entity is
   * stored or, if one fails, none is.
   */
  public override suspend fun insertCrosswordProgresses(crosswordProgress:
      List<CrosswordProgressEntity>): Unit = performSuspending(__db, false, true) { insertCrosswordProgressesBody(this, crosswordProgress, it) }

  /**
   * `performInTransactionSuspending` wraps the parent class's own implementation, so every
   * database call that body makes commits together or rolls back together.
   */
  public override suspend fun saveCrosswordProgress(crosswordProgress: CrosswordProgressEntity):
      Unit = performInTransactionSuspending(__db) {
      super.saveCrosswordProgress(crosswordProgress)
  }

  /**
   * List overload of the transactional save; the parent body's work for all entities shares one
   * transaction.
   */
  public override suspend fun saveCrosswordProgress(crosswordProgresses:
      List<CrosswordProgressEntity>): Unit = performInTransactionSuspending(__db) {
      super.saveCrosswordProgress(crosswordProgresses)
  }

  /**
   * Sets the flag to 1 in SQL without reading the row first. If no row has that `puzzleId`, the
   * UPDATE matches nothing and no row is created.
   */
  public override suspend fun setPuzzleInfoSeen(puzzleId: Int): Unit =
      performSuspending(__db, false, true) { setPuzzleInfoSeenBody(puzzleId, it) }

  /**
   * Removes the row for one puzzle. A missing row is not an error; the DELETE simply affects zero
   * rows.
   */
  public override suspend fun clearCrosswordProgress(puzzleId: Int): Unit =
      performSuspending(__db, false, true) { clearCrosswordProgressBody(puzzleId, it) }

  /**
   * Deletes every row in the table in one statement within a write transaction.
   */
  public override suspend fun clearCrosswordProgresses(): Unit = performSuspending(__db, false, true) { clearCrosswordProgressesBody(it) }

  /**
   * Flags are read-only (true) and no transaction (false). Returns null when no row matches.
   */
  public override suspend fun getCrosswordProgress(puzzleId: Int):
      CrosswordProgressEntity? = performSuspending(__db, true, false) { getCrosswordProgressBody(puzzleId, this, it) }

  /**
   * `createFlow` runs the body once, then runs it again whenever Room marks `crossword_progress`
   * as changed. Any write through this DAO therefore makes collectors receive a fresh entity, or
   * null after the row is deleted.
   */
  public override fun getCrosswordProgressFlow(puzzleId: Int):
      Flow<CrosswordProgressEntity?> = createFlow(__db, false, arrayOf("crossword_progress")) { getCrosswordProgressFlowBody(puzzleId, this, it) }

  /**
   * The IN list needs one placeholder per id, so the SQL is built per call. For ids [4, 9, 12] the
   * text ends in "IN (?,?,?)", and the body binds 4, 9 and 12 to positions 1 to 3. Without ORDER
   * BY the result order is not tied to the input order. A duplicated id still matches its row only
   * once.
   */
  public override suspend fun getCrosswordProgresses(puzzleIds: List<Int>):
      List<CrosswordProgressEntity> {
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM crossword_progress WHERE puzzleId IN (")
    appendPlaceholders(_stringBuilder, puzzleIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL string is built before the lambda so the body receives the exact text whose
    // placeholder count matches `puzzleIds.size`.
    return performSuspending(__db, true, false) { getCrosswordProgressesBody(_sql, puzzleIds, this, it) }
  }

  /**
   * Same placeholder expansion as `getCrosswordProgresses`. The ids and SQL are fixed at call
   * time, so a flow built for [4, 9] keeps querying only those two puzzles on every re-emission.
   */
  public override fun getCrosswordProgressesFlow(puzzleIds: List<Int>):
      Flow<List<CrosswordProgressEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM crossword_progress WHERE puzzleId IN (")
    appendPlaceholders(_stringBuilder, puzzleIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Only `crossword_progress` is observed. Changes to any other table do not re-run this query.
    return createFlow(__db, false, arrayOf("crossword_progress")) { getCrosswordProgressesFlowBody(_sql, puzzleIds, this, it) }
  }

  /**
   * Runs as a read without a transaction; the body always yields a number, 0 when nothing matches.
   */
  public override suspend fun getCompletedPuzzlesCountByCrosswordType(crosswordType: String):
      Long = performSuspending(__db, true, false) { getCompletedPuzzlesCountBody(crosswordType, it) }

  /**
   * Read-only, no transaction; delegates to a single EXISTS query.
   */
  public override suspend fun hasSolvedAnyPuzzle(): Boolean = performSuspending(__db, true, false) { hasSolvedAnyPuzzleBody(it) }

  public companion object {
    /**
     * Returns an empty list because this class builds its three converter fields itself instead of
     * asking for converter instances from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Query bodies run on a connection by the lambdas passed to performSuspending and createFlow.

    @JvmStatic
    public fun insertCrosswordProgressesBody(
     `$self`: CrosswordProgressDao_Impl,
     crosswordProgress: List<CrosswordProgressEntity>,
     __connection: SQLiteConnection,
      ) {
      // Delegates to the shared adapter, which binds and executes its INSERT OR REPLACE for each
      // entity on the given connection.
      `$self`.__insertAdapterOfCrosswordProgressEntity.insert(__connection, crosswordProgress)
    }

    @JvmStatic
    public fun insertCrosswordProgressBody(
     `$self`: CrosswordProgressDao_Impl,
     crosswordProgress: CrosswordProgressEntity,
     __connection: SQLiteConnection,
      ) {
      // Single-entity form of the same adapter insert; the surrounding transaction comes from
      // `performSuspending` in the caller.
      `$self`.__insertAdapterOfCrosswordProgressEntity.insert(__connection, crosswordProgress)
    }

    @JvmStatic
    public fun setPuzzleInfoSeenBody(
     puzzleId: Int,
     __connection: SQLiteConnection,
      ) {
      // Writes the literal 1, which is the stored form of true used by `bind`, so reads turn it
      // back into `puzzleInfoSeen = true`.
      val _sql: String = "UPDATE crossword_progress SET puzzleInfoSeen = 1 WHERE puzzleId = ?"
      // Each prepared statement is closed in `finally`, so a failing bind or step still releases
      // it before the exception propagates.
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        // Parameters are 1-based; the single `?` in the WHERE clause is position 1.
        var _argIndex: kotlin.Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        // `step` executes the UPDATE. Its return value is ignored because an UPDATE produces no
        // result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun clearCrosswordProgressBody(
     puzzleId: Int,
     __connection: SQLiteConnection,
      ) {
      // Deletes by id only; the matching rows disappear together with all their cell lists and
      // solve data.
      val _sql: String = "DELETE FROM crossword_progress WHERE puzzleId = ?"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: kotlin.Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun clearCrosswordProgressesBody(__connection: SQLiteConnection) {
      // No WHERE clause and no parameters, so nothing is bound before `step`.
      val _sql: String = "DELETE FROM crossword_progress"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Looks up every column index by name before stepping, then reads at most one row and converts
     * each column back into the entity field bound at the same position in the insert adapter.
     * Column names differ from some property names; for example, `penciledCellsIndices` lives in
     * column `penciledCells`.
     */
    @JvmStatic
    public fun getCrosswordProgressBody(
     puzzleId: Int,
     `$self`: CrosswordProgressDao_Impl,
     __connection: SQLiteConnection,
      ): CrosswordProgressEntity? {
      val _sql: String = "SELECT * FROM crossword_progress WHERE puzzleId = ?"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: kotlin.Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        // Looking indices up by name makes the read independent of the column order SELECT *
        // returns. A missing column throws immediately instead of reading the wrong data.
        val _columnIndexOfPuzzleId: kotlin.Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfGuesses: kotlin.Int = getColumnIndexOrThrow(_stmt, "guesses")
        val _columnIndexOfPenciledCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "penciledCells")
        val _columnIndexOfCheckedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "checkedCells")
        val _columnIndexOfRevealedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "revealedCells")
        val _columnIndexOfModifiedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "modifiedCells")
        val _columnIndexOfConfirmedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "confirmedCells")
        val _columnIndexOfFirstSolveTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveTimeInSeconds")
        val _columnIndexOfFirstSolveDate: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveDate")
        val _columnIndexOfFirstSolveUsedAid: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveUsedAid")
        val _columnIndexOfFirstSolveRevealedOrReset: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveRevealedOrReset")
        val _columnIndexOfPuzzleInfoSeen: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "puzzleInfoSeen")
        val _columnIndexOfCurrentPlayTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "currentPlayTimeInSeconds")
        val _columnIndexOfIsAutocheckEnabled: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "isAutocheckEnabled")
        val _columnIndexOfIsTimerReset: kotlin.Int = getColumnIndexOrThrow(_stmt, "isTimerReset")
        val _columnIndexOfCompletionFraction: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "completionFraction")
        val _columnIndexOfStar: kotlin.Int = getColumnIndexOrThrow(_stmt, "star")
        val _result: CrosswordProgressEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: kotlin.Int
          // Stored as a 64-bit integer and narrowed to Int, matching the Int that `bind` widened
          // on write.
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpGuesses: Map<kotlin.Int, kotlin.String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfGuesses)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfGuesses)
          }
          // `guesses` is non-null in the entity. Whatever the converter returns for the stored
          // text, including a NULL column, must be a map.
          val _tmp_1: Map<kotlin.Int, kotlin.String>? = `$self`.__integerStringMapJsonConverter.toMap(_tmp)
          // A null from the converter aborts the whole read with `IllegalStateException`; no
          // partial entity is returned.
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.Int, kotlin.String>', but it was NULL.")
          } else {
            _tmpGuesses = _tmp_1
          }
          val _tmpPenciledCellsIndices: List<kotlin.Int>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPenciledCellsIndices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPenciledCellsIndices)
          }
          // The list fields are nullable, so the converter's null result is kept as-is and nothing
          // throws here.
          _tmpPenciledCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_2)
          val _tmpCheckedCellsIndices: List<kotlin.Int>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCheckedCellsIndices)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCheckedCellsIndices)
          }
          _tmpCheckedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_3)
          val _tmpRevealedCellsIndices: List<kotlin.Int>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRevealedCellsIndices)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRevealedCellsIndices)
          }
          _tmpRevealedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_4)
          val _tmpModifiedCellsIndices: List<kotlin.Int>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfModifiedCellsIndices)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfModifiedCellsIndices)
          }
          _tmpModifiedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_5)
          val _tmpConfirmedCellsIndices: List<kotlin.Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfConfirmedCellsIndices)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConfirmedCellsIndices)
          }
          _tmpConfirmedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_6)
          val _tmpFirstSolveTimeInSeconds: Long?
          if (_stmt.isNull(_columnIndexOfFirstSolveTimeInSeconds)) {
            _tmpFirstSolveTimeInSeconds = null
          } else {
            _tmpFirstSolveTimeInSeconds = _stmt.getLong(_columnIndexOfFirstSolveTimeInSeconds)
          }
          val _tmpFirstSolveDate: ZonedDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFirstSolveDate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFirstSolveDate)
          }
          // Parses the ISO-8601 text written by `fromZoneDateTimeToString`; NULL is passed through
          // as null.
          _tmpFirstSolveDate = `$self`.__iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_7)
          val _tmpFirstSolveUsedAid: Boolean?
          val _tmp_8: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveUsedAid)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfFirstSolveUsedAid).toInt()
          }
          // Rebuilds the three-state value. NULL becomes null, 0 becomes false, and any other
          // number becomes true, so a stored 2 also reads as true.
          _tmpFirstSolveUsedAid = _tmp_8?.let { it != 0 }
          val _tmpFirstSolveRevealedOrReset: Boolean?
          val _tmp_9: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveRevealedOrReset)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfFirstSolveRevealedOrReset).toInt()
          }
          // Same three-state decoding for `firstSolveRevealedOrReset`.
          _tmpFirstSolveRevealedOrReset = _tmp_9?.let { it != 0 }
          val _tmpPuzzleInfoSeen: kotlin.Boolean
          val _tmp_10: kotlin.Int
          _tmp_10 = _stmt.getLong(_columnIndexOfPuzzleInfoSeen).toInt()
          // Non-null column: 0 reads as false, anything else as true.
          _tmpPuzzleInfoSeen = _tmp_10 != 0
          val _tmpCurrentPlayTimeInSeconds: kotlin.Long
          _tmpCurrentPlayTimeInSeconds = _stmt.getLong(_columnIndexOfCurrentPlayTimeInSeconds)
          val _tmpIsAutocheckEnabled: kotlin.Boolean
          val _tmp_11: kotlin.Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsAutocheckEnabled).toInt()
          _tmpIsAutocheckEnabled = _tmp_11 != 0
          val _tmpIsTimerReset: kotlin.Boolean
          val _tmp_12: kotlin.Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsTimerReset).toInt()
          _tmpIsTimerReset = _tmp_12 != 0
          val _tmpCompletionFraction: kotlin.Double
          _tmpCompletionFraction = _stmt.getDouble(_columnIndexOfCompletionFraction)
          val _tmpStar: SolvedState?
          if (_stmt.isNull(_columnIndexOfStar)) {
            _tmpStar = null
          } else {
            // Decodes the name text; unknown text throws from `__SolvedState_stringToEnum`.
            _tmpStar = `$self`.__SolvedState_stringToEnum(_stmt.getText(_columnIndexOfStar))
          }
          // Arguments are positional, so their order must follow the entity's constructor
          // parameters exactly, the same order the insert columns use.
          _result = CrosswordProgressEntity(_tmpPuzzleId,_tmpGuesses,_tmpPenciledCellsIndices,_tmpCheckedCellsIndices,_tmpRevealedCellsIndices,_tmpModifiedCellsIndices,_tmpConfirmedCellsIndices,_tmpFirstSolveTimeInSeconds,_tmpFirstSolveDate,_tmpFirstSolveUsedAid,_tmpFirstSolveRevealedOrReset,_tmpPuzzleInfoSeen,_tmpCurrentPlayTimeInSeconds,_tmpIsAutocheckEnabled,_tmpIsTimerReset,_tmpCompletionFraction,_tmpStar)
        } else {
          // No matching row gives null, which callers of `getCrosswordProgress` and the flow see
          // as "no progress yet".
          _result = null
        }
        return _result
      } finally {
        // Closed on every path, including the exception thrown for a null `guesses` map.
        _stmt.close()
      }
    }

    /**
     * Same query and row conversion as `getCrosswordProgressBody`. `createFlow` runs it again on
     * each invalidation of `crossword_progress`, each time on the connection it supplies.
     */
    @JvmStatic
    public fun getCrosswordProgressFlowBody(
     puzzleId: Int,
     `$self`: CrosswordProgressDao_Impl,
     __connection: SQLiteConnection,
      ): CrosswordProgressEntity? {
      val _sql: String = "SELECT * FROM crossword_progress WHERE puzzleId = ?"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        // Single parameter at position 1: the puzzle id.
        var _argIndex: kotlin.Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        val _columnIndexOfPuzzleId: kotlin.Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfGuesses: kotlin.Int = getColumnIndexOrThrow(_stmt, "guesses")
        val _columnIndexOfPenciledCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "penciledCells")
        val _columnIndexOfCheckedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "checkedCells")
        val _columnIndexOfRevealedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "revealedCells")
        val _columnIndexOfModifiedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "modifiedCells")
        val _columnIndexOfConfirmedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "confirmedCells")
        val _columnIndexOfFirstSolveTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveTimeInSeconds")
        val _columnIndexOfFirstSolveDate: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveDate")
        val _columnIndexOfFirstSolveUsedAid: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveUsedAid")
        val _columnIndexOfFirstSolveRevealedOrReset: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveRevealedOrReset")
        val _columnIndexOfPuzzleInfoSeen: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "puzzleInfoSeen")
        val _columnIndexOfCurrentPlayTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "currentPlayTimeInSeconds")
        val _columnIndexOfIsAutocheckEnabled: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "isAutocheckEnabled")
        val _columnIndexOfIsTimerReset: kotlin.Int = getColumnIndexOrThrow(_stmt, "isTimerReset")
        val _columnIndexOfCompletionFraction: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "completionFraction")
        val _columnIndexOfStar: kotlin.Int = getColumnIndexOrThrow(_stmt, "star")
        val _result: CrosswordProgressEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: kotlin.Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpGuesses: Map<kotlin.Int, kotlin.String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfGuesses)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfGuesses)
          }
          val _tmp_1: Map<kotlin.Int, kotlin.String>? = `$self`.__integerStringMapJsonConverter.toMap(_tmp)
          if (_tmp_1 == null) {
            // A bad `guesses` value fails this emission with the exception.
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.Int, kotlin.String>', but it was NULL.")
          } else {
            _tmpGuesses = _tmp_1
          }
          val _tmpPenciledCellsIndices: List<kotlin.Int>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPenciledCellsIndices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPenciledCellsIndices)
          }
          _tmpPenciledCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_2)
          val _tmpCheckedCellsIndices: List<kotlin.Int>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCheckedCellsIndices)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCheckedCellsIndices)
          }
          _tmpCheckedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_3)
          val _tmpRevealedCellsIndices: List<kotlin.Int>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRevealedCellsIndices)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRevealedCellsIndices)
          }
          _tmpRevealedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_4)
          val _tmpModifiedCellsIndices: List<kotlin.Int>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfModifiedCellsIndices)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfModifiedCellsIndices)
          }
          _tmpModifiedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_5)
          val _tmpConfirmedCellsIndices: List<kotlin.Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfConfirmedCellsIndices)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConfirmedCellsIndices)
          }
          _tmpConfirmedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_6)
          val _tmpFirstSolveTimeInSeconds: Long?
          if (_stmt.isNull(_columnIndexOfFirstSolveTimeInSeconds)) {
            _tmpFirstSolveTimeInSeconds = null
          } else {
            _tmpFirstSolveTimeInSeconds = _stmt.getLong(_columnIndexOfFirstSolveTimeInSeconds)
          }
          val _tmpFirstSolveDate: ZonedDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFirstSolveDate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFirstSolveDate)
          }
          _tmpFirstSolveDate = `$self`.__iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_7)
          val _tmpFirstSolveUsedAid: Boolean?
          val _tmp_8: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveUsedAid)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfFirstSolveUsedAid).toInt()
          }
          _tmpFirstSolveUsedAid = _tmp_8?.let { it != 0 }
          val _tmpFirstSolveRevealedOrReset: Boolean?
          val _tmp_9: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveRevealedOrReset)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfFirstSolveRevealedOrReset).toInt()
          }
          _tmpFirstSolveRevealedOrReset = _tmp_9?.let { it != 0 }
          val _tmpPuzzleInfoSeen: kotlin.Boolean
          val _tmp_10: kotlin.Int
          _tmp_10 = _stmt.getLong(_columnIndexOfPuzzleInfoSeen).toInt()
          _tmpPuzzleInfoSeen = _tmp_10 != 0
          val _tmpCurrentPlayTimeInSeconds: kotlin.Long
          _tmpCurrentPlayTimeInSeconds = _stmt.getLong(_columnIndexOfCurrentPlayTimeInSeconds)
          val _tmpIsAutocheckEnabled: kotlin.Boolean
          val _tmp_11: kotlin.Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsAutocheckEnabled).toInt()
          _tmpIsAutocheckEnabled = _tmp_11 != 0
          val _tmpIsTimerReset: kotlin.Boolean
          val _tmp_12: kotlin.Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsTimerReset).toInt()
          _tmpIsTimerReset = _tmp_12 != 0
          val _tmpCompletionFraction: kotlin.Double
          _tmpCompletionFraction = _stmt.getDouble(_columnIndexOfCompletionFraction)
          val _tmpStar: SolvedState?
          if (_stmt.isNull(_columnIndexOfStar)) {
            _tmpStar = null
          } else {
            _tmpStar = `$self`.__SolvedState_stringToEnum(_stmt.getText(_columnIndexOfStar))
          }
          // Built in the same positional order as the insert adapter's columns.
          _result = CrosswordProgressEntity(_tmpPuzzleId,_tmpGuesses,_tmpPenciledCellsIndices,_tmpCheckedCellsIndices,_tmpRevealedCellsIndices,_tmpModifiedCellsIndices,_tmpConfirmedCellsIndices,_tmpFirstSolveTimeInSeconds,_tmpFirstSolveDate,_tmpFirstSolveUsedAid,_tmpFirstSolveRevealedOrReset,_tmpPuzzleInfoSeen,_tmpCurrentPlayTimeInSeconds,_tmpIsAutocheckEnabled,_tmpIsTimerReset,_tmpCompletionFraction,_tmpStar)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Receives SQL already expanded to one `?` per id and binds the ids in list order before
     * reading all matching rows.
     */
    @JvmStatic
    public fun getCrosswordProgressesBody(
     _sql: String,
     puzzleIds: List<Int>,
     `$self`: CrosswordProgressDao_Impl,
     __connection: SQLiteConnection,
      ): List<CrosswordProgressEntity> {
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: kotlin.Int = 1
        // Binds ids to positions 1, 2, … in list order. For [7, 3], 7 goes to position 1 and 3 to
        // position 2, matching the placeholders built by `appendPlaceholders`.
        for (_item: kotlin.Int in puzzleIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfPuzzleId: kotlin.Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfGuesses: kotlin.Int = getColumnIndexOrThrow(_stmt, "guesses")
        val _columnIndexOfPenciledCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "penciledCells")
        val _columnIndexOfCheckedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "checkedCells")
        val _columnIndexOfRevealedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "revealedCells")
        val _columnIndexOfModifiedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "modifiedCells")
        val _columnIndexOfConfirmedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "confirmedCells")
        val _columnIndexOfFirstSolveTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveTimeInSeconds")
        val _columnIndexOfFirstSolveDate: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveDate")
        val _columnIndexOfFirstSolveUsedAid: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveUsedAid")
        val _columnIndexOfFirstSolveRevealedOrReset: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveRevealedOrReset")
        val _columnIndexOfPuzzleInfoSeen: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "puzzleInfoSeen")
        val _columnIndexOfCurrentPlayTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "currentPlayTimeInSeconds")
        val _columnIndexOfIsAutocheckEnabled: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "isAutocheckEnabled")
        val _columnIndexOfIsTimerReset: kotlin.Int = getColumnIndexOrThrow(_stmt, "isTimerReset")
        val _columnIndexOfCompletionFraction: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "completionFraction")
        val _columnIndexOfStar: kotlin.Int = getColumnIndexOrThrow(_stmt, "star")
        // Starts empty, so zero matching rows return an empty list and never null.
        val _result: MutableList<CrosswordProgressEntity> = ArrayList<CrosswordProgressEntity>()
        // Each `step` moves to the next row. Converting one row fully before stepping again is
        // required, because column reads apply to the current row only.
        while (_stmt.step()) {
          val _item_1: CrosswordProgressEntity
          val _tmpPuzzleId: kotlin.Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpGuesses: Map<kotlin.Int, kotlin.String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfGuesses)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfGuesses)
          }
          val _tmp_1: Map<kotlin.Int, kotlin.String>? = `$self`.__integerStringMapJsonConverter.toMap(_tmp)
          if (_tmp_1 == null) {
            // One row with a null map makes the whole list read fail, not just skip that row.
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.Int, kotlin.String>', but it was NULL.")
          } else {
            _tmpGuesses = _tmp_1
          }
          val _tmpPenciledCellsIndices: List<kotlin.Int>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPenciledCellsIndices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPenciledCellsIndices)
          }
          _tmpPenciledCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_2)
          val _tmpCheckedCellsIndices: List<kotlin.Int>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCheckedCellsIndices)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCheckedCellsIndices)
          }
          _tmpCheckedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_3)
          val _tmpRevealedCellsIndices: List<kotlin.Int>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRevealedCellsIndices)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRevealedCellsIndices)
          }
          _tmpRevealedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_4)
          val _tmpModifiedCellsIndices: List<kotlin.Int>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfModifiedCellsIndices)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfModifiedCellsIndices)
          }
          _tmpModifiedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_5)
          val _tmpConfirmedCellsIndices: List<kotlin.Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfConfirmedCellsIndices)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConfirmedCellsIndices)
          }
          _tmpConfirmedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_6)
          val _tmpFirstSolveTimeInSeconds: Long?
          if (_stmt.isNull(_columnIndexOfFirstSolveTimeInSeconds)) {
            _tmpFirstSolveTimeInSeconds = null
          } else {
            _tmpFirstSolveTimeInSeconds = _stmt.getLong(_columnIndexOfFirstSolveTimeInSeconds)
          }
          val _tmpFirstSolveDate: ZonedDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFirstSolveDate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFirstSolveDate)
          }
          _tmpFirstSolveDate = `$self`.__iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_7)
          val _tmpFirstSolveUsedAid: Boolean?
          val _tmp_8: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveUsedAid)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfFirstSolveUsedAid).toInt()
          }
          _tmpFirstSolveUsedAid = _tmp_8?.let { it != 0 }
          val _tmpFirstSolveRevealedOrReset: Boolean?
          val _tmp_9: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveRevealedOrReset)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfFirstSolveRevealedOrReset).toInt()
          }
          _tmpFirstSolveRevealedOrReset = _tmp_9?.let { it != 0 }
          val _tmpPuzzleInfoSeen: kotlin.Boolean
          val _tmp_10: kotlin.Int
          _tmp_10 = _stmt.getLong(_columnIndexOfPuzzleInfoSeen).toInt()
          _tmpPuzzleInfoSeen = _tmp_10 != 0
          val _tmpCurrentPlayTimeInSeconds: kotlin.Long
          _tmpCurrentPlayTimeInSeconds = _stmt.getLong(_columnIndexOfCurrentPlayTimeInSeconds)
          val _tmpIsAutocheckEnabled: kotlin.Boolean
          val _tmp_11: kotlin.Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsAutocheckEnabled).toInt()
          _tmpIsAutocheckEnabled = _tmp_11 != 0
          val _tmpIsTimerReset: kotlin.Boolean
          val _tmp_12: kotlin.Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsTimerReset).toInt()
          _tmpIsTimerReset = _tmp_12 != 0
          val _tmpCompletionFraction: kotlin.Double
          _tmpCompletionFraction = _stmt.getDouble(_columnIndexOfCompletionFraction)
          val _tmpStar: SolvedState?
          if (_stmt.isNull(_columnIndexOfStar)) {
            _tmpStar = null
          } else {
            _tmpStar = `$self`.__SolvedState_stringToEnum(_stmt.getText(_columnIndexOfStar))
          }
          _item_1 = CrosswordProgressEntity(_tmpPuzzleId,_tmpGuesses,_tmpPenciledCellsIndices,_tmpCheckedCellsIndices,_tmpRevealedCellsIndices,_tmpModifiedCellsIndices,_tmpConfirmedCellsIndices,_tmpFirstSolveTimeInSeconds,_tmpFirstSolveDate,_tmpFirstSolveUsedAid,_tmpFirstSolveRevealedOrReset,_tmpPuzzleInfoSeen,_tmpCurrentPlayTimeInSeconds,_tmpIsAutocheckEnabled,_tmpIsTimerReset,_tmpCompletionFraction,_tmpStar)
          // Rows are appended in the order SQLite returns them.
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same binding and row conversion as `getCrosswordProgressesBody`, run on each invalidation of
     * `crossword_progress` for the flow.
     */
    @JvmStatic
    public fun getCrosswordProgressesFlowBody(
     _sql: String,
     puzzleIds: List<Int>,
     `$self`: CrosswordProgressDao_Impl,
     __connection: SQLiteConnection,
      ): List<CrosswordProgressEntity> {
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: kotlin.Int = 1
        // The ids captured when the flow was created are bound again on every re-run.
        for (_item: kotlin.Int in puzzleIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfPuzzleId: kotlin.Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfGuesses: kotlin.Int = getColumnIndexOrThrow(_stmt, "guesses")
        val _columnIndexOfPenciledCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "penciledCells")
        val _columnIndexOfCheckedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "checkedCells")
        val _columnIndexOfRevealedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "revealedCells")
        val _columnIndexOfModifiedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "modifiedCells")
        val _columnIndexOfConfirmedCellsIndices: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "confirmedCells")
        val _columnIndexOfFirstSolveTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveTimeInSeconds")
        val _columnIndexOfFirstSolveDate: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveDate")
        val _columnIndexOfFirstSolveUsedAid: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveUsedAid")
        val _columnIndexOfFirstSolveRevealedOrReset: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "firstSolveRevealedOrReset")
        val _columnIndexOfPuzzleInfoSeen: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "puzzleInfoSeen")
        val _columnIndexOfCurrentPlayTimeInSeconds: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "currentPlayTimeInSeconds")
        val _columnIndexOfIsAutocheckEnabled: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "isAutocheckEnabled")
        val _columnIndexOfIsTimerReset: kotlin.Int = getColumnIndexOrThrow(_stmt, "isTimerReset")
        val _columnIndexOfCompletionFraction: kotlin.Int = getColumnIndexOrThrow(_stmt,
            "completionFraction")
        val _columnIndexOfStar: kotlin.Int = getColumnIndexOrThrow(_stmt, "star")
        // A fresh list is built per run, so each emission is a separate list instance.
        val _result: MutableList<CrosswordProgressEntity> = ArrayList<CrosswordProgressEntity>()
        while (_stmt.step()) {
          val _item_1: CrosswordProgressEntity
          val _tmpPuzzleId: kotlin.Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpGuesses: Map<kotlin.Int, kotlin.String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfGuesses)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfGuesses)
          }
          val _tmp_1: Map<kotlin.Int, kotlin.String>? = `$self`.__integerStringMapJsonConverter.toMap(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.Int, kotlin.String>', but it was NULL.")
          } else {
            _tmpGuesses = _tmp_1
          }
          val _tmpPenciledCellsIndices: List<kotlin.Int>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPenciledCellsIndices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPenciledCellsIndices)
          }
          _tmpPenciledCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_2)
          val _tmpCheckedCellsIndices: List<kotlin.Int>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCheckedCellsIndices)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCheckedCellsIndices)
          }
          _tmpCheckedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_3)
          val _tmpRevealedCellsIndices: List<kotlin.Int>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRevealedCellsIndices)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRevealedCellsIndices)
          }
          _tmpRevealedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_4)
          val _tmpModifiedCellsIndices: List<kotlin.Int>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfModifiedCellsIndices)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfModifiedCellsIndices)
          }
          _tmpModifiedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_5)
          val _tmpConfirmedCellsIndices: List<kotlin.Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfConfirmedCellsIndices)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConfirmedCellsIndices)
          }
          _tmpConfirmedCellsIndices = `$self`.__integerListJsonConverter.toIntegerList(_tmp_6)
          val _tmpFirstSolveTimeInSeconds: Long?
          if (_stmt.isNull(_columnIndexOfFirstSolveTimeInSeconds)) {
            _tmpFirstSolveTimeInSeconds = null
          } else {
            _tmpFirstSolveTimeInSeconds = _stmt.getLong(_columnIndexOfFirstSolveTimeInSeconds)
          }
          val _tmpFirstSolveDate: ZonedDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFirstSolveDate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFirstSolveDate)
          }
          _tmpFirstSolveDate = `$self`.__iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_7)
          val _tmpFirstSolveUsedAid: Boolean?
          val _tmp_8: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveUsedAid)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfFirstSolveUsedAid).toInt()
          }
          _tmpFirstSolveUsedAid = _tmp_8?.let { it != 0 }
          val _tmpFirstSolveRevealedOrReset: Boolean?
          val _tmp_9: kotlin.Int?
          if (_stmt.isNull(_columnIndexOfFirstSolveRevealedOrReset)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfFirstSolveRevealedOrReset).toInt()
          }
          _tmpFirstSolveRevealedOrReset = _tmp_9?.let { it != 0 }
          val _tmpPuzzleInfoSeen: kotlin.Boolean
          val _tmp_10: kotlin.Int
          _tmp_10 = _stmt.getLong(_columnIndexOfPuzzleInfoSeen).toInt()
          _tmpPuzzleInfoSeen = _tmp_10 != 0
          val _tmpCurrentPlayTimeInSeconds: kotlin.Long
          _tmpCurrentPlayTimeInSeconds = _stmt.getLong(_columnIndexOfCurrentPlayTimeInSeconds)
          val _tmpIsAutocheckEnabled: kotlin.Boolean
          val _tmp_11: kotlin.Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsAutocheckEnabled).toInt()
          _tmpIsAutocheckEnabled = _tmp_11 != 0
          val _tmpIsTimerReset: kotlin.Boolean
          val _tmp_12: kotlin.Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsTimerReset).toInt()
          _tmpIsTimerReset = _tmp_12 != 0
          val _tmpCompletionFraction: kotlin.Double
          _tmpCompletionFraction = _stmt.getDouble(_columnIndexOfCompletionFraction)
          val _tmpStar: SolvedState?
          if (_stmt.isNull(_columnIndexOfStar)) {
            _tmpStar = null
          } else {
            _tmpStar = `$self`.__SolvedState_stringToEnum(_stmt.getText(_columnIndexOfStar))
          }
          _item_1 = CrosswordProgressEntity(_tmpPuzzleId,_tmpGuesses,_tmpPenciledCellsIndices,_tmpCheckedCellsIndices,_tmpRevealedCellsIndices,_tmpModifiedCellsIndices,_tmpConfirmedCellsIndices,_tmpFirstSolveTimeInSeconds,_tmpFirstSolveDate,_tmpFirstSolveUsedAid,_tmpFirstSolveRevealedOrReset,_tmpPuzzleInfoSeen,_tmpCurrentPlayTimeInSeconds,_tmpIsAutocheckEnabled,_tmpIsTimerReset,_tmpCompletionFraction,_tmpStar)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Counts progress rows joined to `GameData` by `puzzleId` whose `star` is not 'Unsolved' and
     * whose `publishType` equals the argument. The inner join drops progress rows without a
     * matching `GameData` row. A NULL `star` makes the `!=` test NULL, so those rows are not
     * counted either. For example, stars Gold, Blue, Unsolved and NULL for the same type give a
     * count of 2.
     */
    @JvmStatic
    public fun getCompletedPuzzlesCountBody(crosswordType: String, __connection: SQLiteConnection):
        Long {
      val _sql: String =
          "SELECT COUNT(*) FROM crossword_progress JOIN GameData ON crossword_progress.puzzleId = GameData.puzzleId WHERE crossword_progress.star != 'Unsolved' AND GameData.publishType = ?"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: kotlin.Int = 1
        // The argument is compared as text, so its case and spelling must match
        // `GameData.publishType` exactly.
        _stmt.bindText(_argIndex, crosswordType)
        val _result: kotlin.Long
        // COUNT(*) without GROUP BY always yields one row; the 0 fallback covers only a statement
        // that returns none.
        if (_stmt.step()) {
          val _tmp: kotlin.Long
          // Column index 0 is the single COUNT value.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * EXISTS returns 1 if any row has `firstSolveTimeInSeconds` above 0, otherwise 0. Rows with a
     * NULL or 0 time do not count. For example, rows with times NULL and 0 give false, and one row
     * with 45 gives true.
     */
    @JvmStatic
    public fun hasSolvedAnyPuzzleBody(__connection: SQLiteConnection): Boolean {
      val _sql: String =
          "SELECT EXISTS (SELECT * FROM crossword_progress WHERE firstSolveTimeInSeconds > 0)"
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: kotlin.Int
          // The 0-or-1 integer becomes a Boolean through `!= 0`; the `false` fallback covers a
          // step with no row.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
