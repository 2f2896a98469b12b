/*
 * Stores and reads archived crossword puzzle rows in the crossword_archive_puzzle table through a
 * RoomDatabase. Writes go through performSuspending in a writable transaction. Live reads go
 * through createFlow, so each collector gets a fresh result whenever that table changes. The
 * single date-and-type lookup runs with performBlocking on the calling thread. Every read builds
 * an ArchiveCrosswordPuzzleEntity from a row the same way: puzzleId from a long, printDate parsed
 * by the shared date converter, and crosswordType mapped from its stored name by the private enum
 * helpers, which also produce those names on write.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.coroutines.createFlow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow


/**
 * Implements ArchiveCrosswordPuzzleDao over the given database. The converter and the insert
 * adapter are built once in init and reused by every call.
 */
@Suppress("ktlint", "ForbiddenComment", "ktlint:standard:property-naming", "ArrayInDataClass", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MemberVisibilityCanBePrivate", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport")
public class ArchiveCrosswordPuzzleDao_Impl(
    __db: RoomDatabase,
) : ArchiveCrosswordPuzzleDao {
    private val __db: RoomDatabase

    /**
     * Shared by writes and reads. A lookup by printDate only matches when the text that
     * fromLocalDateToString produces for the argument equals the text it produced when the row was
     * saved.
     */
    private val __iso8601DateConverter: Iso8601DateConverter

    private val __insertAdapterOfArchiveCrosswordPuzzleEntity:
        EntityInsertAdapter<ArchiveCrosswordPuzzleEntity>

    init {
        this.__db = __db
        this.__iso8601DateConverter = Iso8601DateConverter()
        this.__insertAdapterOfArchiveCrosswordPuzzleEntity =
            object : EntityInsertAdapter<ArchiveCrosswordPuzzleEntity>() {
                // INSERT OR REPLACE deletes an existing row that clashes on a primary key or
                // unique constraint and puts the new row in its place, so re-saving a puzzle
                // overwrites it instead of throwing.
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `crossword_archive_puzzle` (`puzzleId`,`printDate`,`crosswordType`) VALUES (?,?,?)"

                // Binds by position in the column list of createQuery: 1 is puzzleId, 2 is
                // printDate and 3 is crosswordType. Changing the column order in the query means
                // changing these indices too.
                override fun bind(statement: SQLiteStatement, entity: ArchiveCrosswordPuzzleEntity) {
                    statement.bindLong(1, entity.puzzleId.toLong())
                    // A null from the converter is stored as SQL NULL rather than text, and every
                    // read path below rejects such a row with an error.
                    val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.printDate)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmp)
                    }
                    // The type is stored as its enum name, so MINI becomes the text MINI, which
                    // __CrosswordType_stringToEnum turns back into the constant on read.
                    statement.bindText(3, __CrosswordType_enumToString(entity.crosswordType))
                }
            }
    }

    /**
     * Inserts the whole list inside one writable transaction (read-only false, in-transaction
     * true), so a failing row rolls back the earlier rows of the same call. An empty list writes
     * nothing.
     */
    override suspend fun savePuzzles(puzzles: List<ArchiveCrosswordPuzzleEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfArchiveCrosswordPuzzleEntity.insert(_connection, puzzles)
        }
    }

    /**
     * Deletes every row of the table in one writable transaction. Any active flow from the getters
     * below re-runs afterwards, because the table is reported as changed.
     */
    override suspend fun clearPuzzles() {
        val _sql: String = "DELETE FROM crossword_archive_puzzle"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is closed in finally, so it is released even when step throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the puzzle with this id and re-runs the query each time crossword_archive_puzzle
     * changes. There is no empty case: if no row has the id, or the stored printDate converts to
     * null, error throws IllegalStateException inside the flow and the collector receives it.
     */
    override fun getPuzzleByPuzzleId(puzzleId: Int): Flow<ArchiveCrosswordPuzzleEntity> {
        val _sql: String = "SELECT * FROM crossword_archive_puzzle WHERE puzzleId = ?"
        return createFlow(__db, false, arrayOf("crossword_archive_puzzle"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, puzzleId.toLong())
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfCrosswordType: Int = getColumnIndexOrThrow(_stmt, "crosswordType")
                val _result: ArchiveCrosswordPuzzleEntity
                // Only the first row is read; any further row with the same puzzleId is ignored.
                if (_stmt.step()) {
                    val _tmpPuzzleId: Int
                    // toInt keeps the low 32 bits of the stored long, so a stored 4294967297 would
                    // come back as 1.
                    _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPrintDate: java.time.LocalDate?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    // A NULL column is passed to the converter as null, and a null result then
                    // throws, because a non-null date is required to build the entity.
                    val _tmp_1: java.time.LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpPrintDate = _tmp_1
                    }
                    val _tmpCrosswordType: CrosswordType
                    val _tmp_2: String
                    // Unknown text, such as daily in lower case, makes
                    // __CrosswordType_stringToEnum throw IllegalArgumentException out of the flow.
                    _tmp_2 = _stmt.getText(_columnIndexOfCrosswordType)
                    _tmpCrosswordType = __CrosswordType_stringToEnum(_tmp_2)
                    _result =
                        ArchiveCrosswordPuzzleEntity(
                            puzzleId = _tmpPuzzleId,
                            printDate = _tmpPrintDate,
                            crosswordType = _tmpCrosswordType,
                        )
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peltador.games.`data`.library.database.entities.ArchiveCrosswordPuzzleEntity>.")
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Emits every puzzle of the given type whose printDate lies between startDate and endDate,
     * both ends included, and re-runs on each table change. No matches give an empty list, not an
     * error.
     */
    override fun getPuzzlesInDateRange(
        startDate: LocalDate,
        endDate: LocalDate,
        type: CrosswordType,
    ): Flow<List<ArchiveCrosswordPuzzleEntity>> {
        // BETWEEN compares the stored text, so the range follows the string order of the
        // converter's output. If startDate's text sorts after endDate's, no row matches.
        val _sql: String =
            "SELECT * FROM crossword_archive_puzzle WHERE crosswordType = ? AND printDate BETWEEN ? AND ?"
        return createFlow(__db, false, arrayOf("crossword_archive_puzzle"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholders are bound in query order: the type first, then the start date, then
                // the end date.
                _stmt.bindText(_argIndex, __CrosswordType_enumToString(type))
                _argIndex = 2
                val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(startDate)
                // A NULL bound into BETWEEN makes the comparison unknown for every row, so the
                // list comes back empty.
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 3
                val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(endDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfCrosswordType: Int = getColumnIndexOrThrow(_stmt, "crosswordType")
                val _result: MutableList<ArchiveCrosswordPuzzleEntity> = mutableListOf<ArchiveCrosswordPuzzleEntity>()
                // Rows are added in the order SQLite returns them. The query has no ORDER BY, so
                // the list is not guaranteed to be in date order.
                while (_stmt.step()) {
                    val _item: ArchiveCrosswordPuzzleEntity
                    val _tmpPuzzleId: Int
                    _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPrintDate: java.time.LocalDate?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmp_3: java.time.LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_2)
                    if (_tmp_3 == null) {
                        // One row with a bad date fails the whole emission rather than being
                        // skipped.
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpPrintDate = _tmp_3
                    }
                    val _tmpCrosswordType: CrosswordType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfCrosswordType)
                    _tmpCrosswordType = __CrosswordType_stringToEnum(_tmp_4)
                    _item =
                        ArchiveCrosswordPuzzleEntity(
                            puzzleId = _tmpPuzzleId,
                            printDate = _tmpPrintDate,
                            crosswordType = _tmpCrosswordType,
                        )
                    _result.add(_item)
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Blocks the calling thread for a read-only query outside a transaction (true, false). Returns
     * null when no row has this printDate and type; if several rows match, it returns the first
     * one SQLite gives.
     */
    override fun getPuzzleByDateAndType(printDate: LocalDate, type: CrosswordType): ArchiveCrosswordPuzzleEntity? {
        val _sql: String =
            "SELECT * FROM crossword_archive_puzzle WHERE printDate = ? AND crosswordType = ?"
        return performBlocking(
            __db,
            true,
            false,
            { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(printDate)
                    if (_tmp == null) {
                        // If the converter gives null, printDate = NULL is never true in SQL, so
                        // the method returns null.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    _stmt.bindText(_argIndex, __CrosswordType_enumToString(type))
                    val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                    val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                    val _columnIndexOfCrosswordType: Int = getColumnIndexOrThrow(_stmt, "crosswordType")
                    val _result: ArchiveCrosswordPuzzleEntity?
                    if (_stmt.step()) {
                        val _tmpPuzzleId: Int
                        _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                        val _tmpPrintDate: java.time.LocalDate?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfPrintDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfPrintDate)
                        }
                        val _tmp_2: java.time.LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            _tmpPrintDate = _tmp_2
                        }
                        val _tmpCrosswordType: CrosswordType
                        val _tmp_3: String
                        _tmp_3 = _stmt.getText(_columnIndexOfCrosswordType)
                        _tmpCrosswordType = __CrosswordType_stringToEnum(_tmp_3)
                        _result =
                            ArchiveCrosswordPuzzleEntity(
                                puzzleId = _tmpPuzzleId,
                                printDate = _tmpPrintDate,
                                crosswordType = _tmpCrosswordType,
                            )
                    } else {
                        _result = null
                    }
                    return@performBlocking _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Every constant is listed with no else branch, so adding a constant to CrosswordType stops
     * this from compiling until a name is added here, and in __CrosswordType_stringToEnum for
     * reads.
     */
    private fun __CrosswordType_enumToString(_value: CrosswordType): String = when (_value) {
        CrosswordType.DAILY -> "DAILY"
        CrosswordType.MINI -> "MINI"
        CrosswordType.MIDI -> "MIDI"
    }

    /**
     * Matching is exact and case-sensitive. Any other text, including an empty string, throws
     * IllegalArgumentException, which reaches the caller of whichever read met the row.
     */
    private fun __CrosswordType_stringToEnum(_value: String): CrosswordType = when (_value) {
        "DAILY" -> CrosswordType.DAILY
        "MINI" -> CrosswordType.MINI
        "MIDI" -> CrosswordType.MIDI
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    public companion object {
        /**
         * Reports no converter classes for the database to supply, because the date converter is
         * created directly in init.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<kotlin.reflect.KClass<*>>()
    }
}
