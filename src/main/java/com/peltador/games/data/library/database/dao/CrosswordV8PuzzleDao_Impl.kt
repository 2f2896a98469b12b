/*
 * Stores and reads crossword puzzle rows in the SQLite table crossword_v8_puzzle through Room,
 * turning each CrosswordV8PuzzleEntity into twelve column values and back. Writes go through one
 * insert adapter. Its bind step and the query methods share the same three converter objects and
 * the two private variant mappers, so a value written as text or bytes must come back through the
 * matching reverse conversion. Each public method is a suspend function that runs its statement
 * inside performSuspending on the held database: read-only for lookups and checks, and in a
 * transaction for the insert and the deletes. Puzzles can be addressed either by puzzleId or by
 * the pair of print date and variant, and the lookup, the delete and the existence check each
 * exist in both forms. Every prepared statement is closed in a finally block, whether its step
 * succeeds or throws.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.CrosswordV8ContentProtoConverter
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.converters.StringListJsonConverter
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordVariant
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * Every method reaches the database only through performSuspending on the stored __db. The second
 * argument marks read-only work and the third asks for a transaction.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SUSPICIOUS_VARIABLE_REFERENCE_IN_LAMBDA")
public class CrosswordV8PuzzleDao_Impl(
  __db: RoomDatabase,
) : CrosswordV8PuzzleDao {
  /**
   * Database handle given to the constructor; each suspend method passes it to performSuspending
   * to get a connection.
   */
  private val __db: RoomDatabase

  /**
   * Adapter that builds and binds the insert statement; insertPuzzle is its only user.
   */
  private val __insertAdapterOfCrosswordV8PuzzleEntity: EntityInsertAdapter<CrosswordV8PuzzleEntity>

  /**
   * Converts print dates and lastUpdated to and from text. The same instance writes these columns
   * in bind, reads them back in both lookups, and turns query arguments into text for the
   * date-based methods.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  /**
   * Turns the constructors list into one text column and back. On reading, a null from
   * toStringList makes the lookup throw rather than return a partial entity.
   */
  private val __stringListJsonConverter: StringListJsonConverter = StringListJsonConverter()

  /**
   * Turns the content object into a blob and back. As with constructors, a null result on reading
   * aborts the lookup with an error.
   */
  private val __crosswordV8ContentProtoConverter: CrosswordV8ContentProtoConverter =
      CrosswordV8ContentProtoConverter()
  init {
    this.__db = __db
    // The column list and the twelve placeholders line up one to one, and bind fills placeholder n
    // at index n. Adding a column therefore means changing the list, the placeholder count and
    // bind together.
    this.__insertAdapterOfCrosswordV8PuzzleEntity = object :
        EntityInsertAdapter<CrosswordV8PuzzleEntity>() {
      // OR REPLACE means that when the new row conflicts with an existing row on a primary key or
      // unique constraint, SQLite deletes the old row and inserts this one instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `crossword_v8_puzzle` (`puzzleId`,`variant`,`printDate`,`title`,`editor`,`constructors`,`width`,`height`,`version`,`lastUpdated`,`makeFree`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Statement indexes start at 1. Nullable entity values, and converter outputs that come back
      // null, are bound as SQL NULL; the others are bound directly by type.
      protected override fun bind(statement: SQLiteStatement, `entity`: CrosswordV8PuzzleEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
        // The variant is stored as its constant name, so MINI becomes the text MINI, which
        // __CrosswordVariant_stringToEnum maps back.
        val _tmpVariant: String = __CrosswordVariant_enumToString(entity.variant)
        statement.bindText(2, _tmpVariant)
        val _tmpPrintDate: String? =
            __iso8601DateConverter.fromLocalDateToString(entity.printDate)
        if (_tmpPrintDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPrintDate)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpEditor: String? = entity.editor
        if (_tmpEditor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEditor)
        }
        val _tmpConstructors: String? =
            __stringListJsonConverter.fromStringList(entity.constructors)
        if (_tmpConstructors == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpConstructors)
        }
        // Width and height are Int in the entity but are bound through bindLong; reading narrows
        // them back with toInt.
        statement.bindLong(7, entity.width.toLong())
        statement.bindLong(8, entity.height.toLong())
        // version is bound without a null check, so the entity must hold it as non-null text.
        statement.bindText(9, entity.version)
        val _tmpLastUpdated: String? =
            __iso8601DateConverter.fromZoneDateTimeToString(entity.lastUpdated)
        if (_tmpLastUpdated == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastUpdated)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reading treats any
        // non-zero value as true.
        val _tmp: Int = if (entity.makeFree) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmpContent: ByteArray? =
            __crosswordV8ContentProtoConverter.fromCrosswordContent(entity.content)
        if (_tmpContent == null) {
          statement.bindNull(12)
        } else {
          statement.bindBlob(12, _tmpContent)
        }
      }
    }
  }

  /**
   * Runs writable and in a transaction; the adapter prepares, binds and steps the insert on the
   * given connection.
   */
  public override suspend fun insertPuzzle(puzzle: CrosswordV8PuzzleEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCrosswordV8PuzzleEntity.insert(_connection, puzzle)
  }

  /**
   * Returns the row whose puzzleId matches, or null when no row matches.
   */
  public override suspend fun getPuzzleById(puzzleId: Int): CrosswordV8PuzzleEntity? {
    val _sql: String = "SELECT * FROM crossword_v8_puzzle WHERE puzzleId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        // Columns are looked up by name, so reading does not depend on the table's column order.
        // getColumnIndexOrThrow throws if a name is absent from the result, before any row is
        // read.
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfVariant: Int = getColumnIndexOrThrow(_stmt, "variant")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
        val _columnIndexOfConstructors: Int = getColumnIndexOrThrow(_stmt, "constructors")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfMakeFree: Int = getColumnIndexOrThrow(_stmt, "makeFree")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _result: CrosswordV8PuzzleEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpVariant: CrosswordVariant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfVariant)
          // Text that is not one of the six known names throws IllegalArgumentException here,
          // failing the whole lookup.
          _tmpVariant = __CrosswordVariant_stringToEnum(_tmp)
          val _tmpPrintDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPrintDate)
          }
          // A NULL column reaches the converter as null; whatever the converter returns, including
          // null, becomes printDate.
          _tmpPrintDate = __iso8601DateConverter.fromIso8601LocalDate(_tmp_1)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpEditor: String?
          if (_stmt.isNull(_columnIndexOfEditor)) {
            _tmpEditor = null
          } else {
            _tmpEditor = _stmt.getText(_columnIndexOfEditor)
          }
          val _tmpConstructors: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfConstructors)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfConstructors)
          }
          // The entity needs a non-null list. A NULL column, or any text the converter maps to
          // null, ends in an IllegalStateException from error().
          val _tmpConstructorsOrNull: List<String>? = __stringListJsonConverter.toStringList(_tmp_2)
          if (_tmpConstructorsOrNull == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpConstructors = _tmpConstructorsOrNull
          }
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpLastUpdated: ZonedDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastUpdated)
          }
          _tmpLastUpdated = __iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_3)
          val _tmpMakeFree: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMakeFree).toInt()
          // Example: a stored 1 gives true, 0 gives false, and any other non-zero value also gives
          // true.
          _tmpMakeFree = _tmp_4 != 0
          val _tmpContent: CrosswordV8PuzzleEntity.Content
          val _tmp_5: ByteArray?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getBlob(_columnIndexOfContent)
          }
          val _tmpContentOrNull: CrosswordV8PuzzleEntity.Content? =
              __crosswordV8ContentProtoConverter.toCrosswordContent(_tmp_5)
          if (_tmpContentOrNull == null) {
            error("Expected NON-NULL 'com.peltador.games.`data`.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity.Content', but it was NULL.")
          } else {
            _tmpContent = _tmpContentOrNull
          }
          _result = CrosswordV8PuzzleEntity(_tmpPuzzleId, _tmpVariant, _tmpPrintDate, _tmpTitle,
              _tmpEditor, _tmpConstructors, _tmpWidth, _tmpHeight, _tmpVersion, _tmpLastUpdated,
              _tmpMakeFree, _tmpContent)
        } else {
          _result = null
        }
        // The finally block still closes the statement after this return.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches rows on the exact text that the date converter and the variant mapper produce, so a
   * row is found only if it was written through the same conversions. If several rows match, only
   * the first one SQLite yields is returned, and without ORDER BY that choice is not fixed.
   */
  public override suspend fun getPuzzleByDateAndVariant(printDate: LocalDate,
      variant: CrosswordVariant): CrosswordV8PuzzleEntity? {
    val _sql: String = "SELECT * FROM crossword_v8_puzzle WHERE printDate = ? AND variant = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpPrintDate: String? =
            __iso8601DateConverter.fromLocalDateToString(printDate)
        // If the converter returns null, NULL is bound. Because printDate = NULL is never true in
        // SQL, no row would then match.
        if (_tmpPrintDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpPrintDate)
        }
        // The variant fills the second placeholder, after the date.
        _argIndex = 2
        val _tmpVariant: String = __CrosswordVariant_enumToString(variant)
        _stmt.bindText(_argIndex, _tmpVariant)
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfVariant: Int = getColumnIndexOrThrow(_stmt, "variant")
        val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
        val _columnIndexOfConstructors: Int = getColumnIndexOrThrow(_stmt, "constructors")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfMakeFree: Int = getColumnIndexOrThrow(_stmt, "makeFree")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _result: CrosswordV8PuzzleEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: Int
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpVariant_1: CrosswordVariant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfVariant)
          _tmpVariant_1 = __CrosswordVariant_stringToEnum(_tmp)
          val _tmpPrintDate_1: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPrintDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPrintDate)
          }
          _tmpPrintDate_1 = __iso8601DateConverter.fromIso8601LocalDate(_tmp_1)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpEditor: String?
          if (_stmt.isNull(_columnIndexOfEditor)) {
            _tmpEditor = null
          } else {
            _tmpEditor = _stmt.getText(_columnIndexOfEditor)
          }
          val _tmpConstructors: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfConstructors)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfConstructors)
          }
          val _tmpConstructorsOrNull: List<String>? = __stringListJsonConverter.toStringList(_tmp_2)
          if (_tmpConstructorsOrNull == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpConstructors = _tmpConstructorsOrNull
          }
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpLastUpdated: ZonedDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastUpdated)
          }
          _tmpLastUpdated = __iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_3)
          val _tmpMakeFree: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMakeFree).toInt()
          _tmpMakeFree = _tmp_4 != 0
          val _tmpContent: CrosswordV8PuzzleEntity.Content
          val _tmp_5: ByteArray?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getBlob(_columnIndexOfContent)
          }
          val _tmpContentOrNull: CrosswordV8PuzzleEntity.Content? =
              __crosswordV8ContentProtoConverter.toCrosswordContent(_tmp_5)
          if (_tmpContentOrNull == null) {
            error("Expected NON-NULL 'com.peltador.games.`data`.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity.Content', but it was NULL.")
          } else {
            _tmpContent = _tmpContentOrNull
          }
          _result = CrosswordV8PuzzleEntity(_tmpPuzzleId, _tmpVariant_1, _tmpPrintDate_1, _tmpTitle,
              _tmpEditor, _tmpConstructors, _tmpWidth, _tmpHeight, _tmpVersion, _tmpLastUpdated,
              _tmpMakeFree, _tmpContent)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a transaction. step executes the delete and its result is ignored, so deleting an
   * absent puzzleId changes nothing and reports nothing.
   */
  public override suspend fun deletePuzzleById(puzzleId: Int) {
    val _sql: String = "DELETE FROM crossword_v8_puzzle WHERE puzzleId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with this date and variant, not just the first. Matching uses the same text
   * comparison as getPuzzleByDateAndVariant.
   */
  public override suspend fun deletePuzzleByDateAndVariant(printDate: LocalDate,
      variant: CrosswordVariant) {
    val _sql: String = "DELETE FROM crossword_v8_puzzle WHERE printDate = ? AND variant = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpPrintDate: String? =
            __iso8601DateConverter.fromLocalDateToString(printDate)
        if (_tmpPrintDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpPrintDate)
        }
        _argIndex = 2
        val _tmpVariant: String = __CrosswordVariant_enumToString(variant)
        _stmt.bindText(_argIndex, _tmpVariant)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table with one statement inside a transaction. Afterwards both lookups
   * return null and both hasPuzzle overloads return false.
   */
  public override suspend fun clearPuzzles(): Unit = performSuspending(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM crossword_v8_puzzle"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * EXISTS yields one row holding 1 or 0, and the else branch returns false if no row comes back.
   * Example: if puzzle 42 is stored, the value is 1 and the method returns true.
   */
  public override suspend fun hasPuzzle(puzzleId: Int): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM crossword_v8_puzzle WHERE puzzleId = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same check keyed by date and variant, with the arguments converted exactly as in
   * getPuzzleByDateAndVariant.
   */
  public override suspend fun hasPuzzle(printDate: LocalDate, variant: CrosswordVariant): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM crossword_v8_puzzle WHERE printDate = ? AND variant = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpPrintDate: String? =
            __iso8601DateConverter.fromLocalDateToString(printDate)
        if (_tmpPrintDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpPrintDate)
        }
        _argIndex = 2
        val _tmpVariant: String = __CrosswordVariant_enumToString(variant)
        _stmt.bindText(_argIndex, _tmpVariant)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so adding a CrosswordVariant constant stops compilation until the
   * new constant is mapped here and in __CrosswordVariant_stringToEnum.
   */
  private fun __CrosswordVariant_enumToString(_value: CrosswordVariant): String = when (_value) {
    CrosswordVariant.DAILY -> "DAILY"
    CrosswordVariant.MINI -> "MINI"
    CrosswordVariant.MIDI -> "MIDI"
    CrosswordVariant.BONUS -> "BONUS"
    CrosswordVariant.PROMO -> "PROMO"
    CrosswordVariant.UNDATED -> "UNDATED"
  }

  /**
   * Matching is exact and case-sensitive. Text such as daily, or an unknown name such as WEEKLY,
   * throws IllegalArgumentException, which fails the calling lookup.
   */
  private fun __CrosswordVariant_stringToEnum(_value: String): CrosswordVariant = when (_value) {
    "DAILY" -> CrosswordVariant.DAILY
    "MINI" -> CrosswordVariant.MINI
    "MIDI" -> CrosswordVariant.MIDI
    "BONUS" -> CrosswordVariant.BONUS
    "PROMO" -> CrosswordVariant.PROMO
    "UNDATED" -> CrosswordVariant.UNDATED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Returns an empty list because all three converters are created here as fields instead of being
   * supplied from the database.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
