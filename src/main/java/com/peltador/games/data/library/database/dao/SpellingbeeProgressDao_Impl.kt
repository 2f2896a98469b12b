/*
 * Stores and reads per-puzzle Spelling Bee progress in the spelling_bee_progress table through
 * Room. Writes run through performSuspending in a write transaction. Saving goes through an insert
 * adapter that binds each entity's fields: the date is turned into text by the converter, the rank
 * is stored as its name, and the flag as 1 or 0. Reads are Flows from createFlow on the same
 * table, so they run again whenever it changes. The companion helpers map each row back using the
 * same converter and stringToEnum, reaching the DAO's converter instance through their dao
 * parameter.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.SpellingBeeProgressEntity

import java.time.ZonedDateTime

import kotlin.collections.emptyList
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class SpellingbeeProgressDao_Impl(
    __db: RoomDatabase,
) : SpellingbeeProgressDao {
    private val db: RoomDatabase

    private val iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

    /**
     * Assigned in init after iso8601DateConverter, because the adapter's bind uses that converter
     * and properties initialise in declaration order.
     */
    private val __insertAdapterOfSpellingBeeProgressEntity: EntityInsertAdapter<SpellingBeeProgressEntity>
    init {
        this.db = __db
        this.__insertAdapterOfSpellingBeeProgressEntity = object : EntityInsertAdapter<SpellingBeeProgressEntity>() {
            // OR REPLACE makes a row that collides with an existing one on a unique constraint
            // overwrite it instead of aborting the insert.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `spelling_bee_progress` (`puzzleId`,`last_modified`,`rank`,`is_revealed`) VALUES (?,?,?,?)"

            // Bind indices are 1-based and must follow the column order written in createQuery.
            public override fun bind(statement: SQLiteStatement, entity: SpellingBeeProgressEntity) {
                statement.bindLong(1, entity.puzzleId.toLong())
                val _tmp: String? = iso8601DateConverter.fromZoneDateTimeToString(entity.lastModified)
                // A null string from the converter is stored as SQL NULL, but both read helpers
                // throw when they meet that NULL.
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                // Stored as the enum name, which stringToEnum must map back exactly.
                statement.bindText(3, entity.rank.rankToString())
                val _tmp_1: Int = if (entity.isRevealed) 1 else 0
                // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
                statement.bindLong(4, _tmp_1.toLong())
            }
        }
    }

    /**
     * The flags mean not read-only and in a transaction, so every row is deleted inside one write
     * transaction.
     */
    public override suspend fun clearSpellingBeeProgresses(): Unit = performSuspending(db, false, true) { connection -> deleteSpellingBeeProgresses(connection) }

    /**
     * The Flow reruns the query whenever spelling_bee_progress is invalidated and emits null while
     * the puzzle has no row.
     */
    public override fun getSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgressEntity?> = createFlow(db, false, arrayOf("spelling_bee_progress")) { connection -> querySpellingBeeProgress(puzzleId, this, connection) }

    public override fun getSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgressEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM spelling_bee_progress WHERE puzzleId IN (")
        // Adds one placeholder per id, so the ids [3, 7, 9] give "... IN (?,?,?)". A repeated id
        // only adds a repeated placeholder, and each matching row is still returned once.
        appendPlaceholders(_stringBuilder, puzzleIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The SQL is built once per call and reused on every re-emission, with the same puzzleIds
        // bound each time.
        return createFlow(db, false, arrayOf("spelling_bee_progress")) { connection -> querySpellingBeeProgresses(_sql, puzzleIds, this, connection) }
    }

    /**
     * The whole list is inserted inside one write transaction on the caller's coroutine.
     */
    public override suspend fun saveSpellingBeeProgresses(progresses: List<SpellingBeeProgressEntity>): Unit = performSuspending(db, false, true) { connection -> insertSpellingBeeProgresses(this, progresses, connection) }

    private fun SpellingBeeRank.rankToString(): String {
        val _tmp: String
        // An exhaustive when on the enum, so a new SpellingBeeRank constant won't compile until it
        // gets a name here.
        _tmp = when (this) {
            SpellingBeeRank.UNPLAYED -> "UNPLAYED"
            SpellingBeeRank.BEGINNER -> "BEGINNER"
            SpellingBeeRank.GOOD_START -> "GOOD_START"
            SpellingBeeRank.MOVING_UP -> "MOVING_UP"
            SpellingBeeRank.GOOD -> "GOOD"
            SpellingBeeRank.SOLID -> "SOLID"
            SpellingBeeRank.NICE -> "NICE"
            SpellingBeeRank.GREAT -> "GREAT"
            SpellingBeeRank.AMAZING -> "AMAZING"
            SpellingBeeRank.GENIUS -> "GENIUS"
            SpellingBeeRank.QUEEN_BEE -> "QUEEN_BEE"
        }
        return _tmp
    }

    /**
     * Case-sensitive reverse of rankToString: stored text such as "queen_bee" matches no branch
     * and reaches the throw.
     */
    private fun String.stringToEnum(): SpellingBeeRank {
        when (this) {
            "UNPLAYED" -> return SpellingBeeRank.UNPLAYED
            "BEGINNER" -> return SpellingBeeRank.BEGINNER
            "GOOD_START" -> return SpellingBeeRank.GOOD_START
            "MOVING_UP" -> return SpellingBeeRank.MOVING_UP
            "GOOD" -> return SpellingBeeRank.GOOD
            "SOLID" -> return SpellingBeeRank.SOLID
            "NICE" -> return SpellingBeeRank.NICE
            "GREAT" -> return SpellingBeeRank.GREAT
            "AMAZING" -> return SpellingBeeRank.AMAZING
            "GENIUS" -> return SpellingBeeRank.GENIUS
            "QUEEN_BEE" -> return SpellingBeeRank.QUEEN_BEE
            else -> {
                throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
            }
        }
    }

    public companion object {
        /**
         * Empty because the only converter in use is constructed inside the DAO itself.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()

        // Reads every progress row whose puzzleId is bound to the placeholders of the given query.
        private fun querySpellingBeeProgresses(s: String, list: List<Int>, dao: SpellingbeeProgressDao_Impl, connection: SQLiteConnection): List<SpellingBeeProgressEntity> {
            // The finally block closes the statement even when binding or row mapping throws.
            val _stmt: SQLiteStatement = connection.prepare(s)
            try {
                // Placeholders are 1-based, so list element i binds to placeholder i + 1. The list
                // must hold exactly as many ids as the SQL has placeholders.
                var _argIndex: Int = 1
                for (_item: Int in list) {
                    val _tmp: Long = _item.toLong()
                    _stmt.bindLong(_argIndex, _tmp)
                    _argIndex++
                }
                // Column positions are looked up once before the loop, and the lookup throws if
                // SELECT * lacks a column.
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
                val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
                val _columnIndexOfIsRevealed: Int = getColumnIndexOrThrow(_stmt, "is_revealed")
                val _result: MutableList<SpellingBeeProgressEntity> = mutableListOf<SpellingBeeProgressEntity>()
                while (_stmt.step()) {
                    val _item_1: SpellingBeeProgressEntity
                    val _tmpPuzzleId: Int
                    // Stored as a 64-bit integer and narrowed back to Int.
                    _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpLastModified: ZonedDateTime
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfLastModified)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfLastModified)
                    }
                    // A NULL column or a null from the converter makes error() throw
                    // IllegalStateException, which aborts the whole list read.
                    _tmpLastModified = dao.iso8601DateConverter.fromIso8601ZoneDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    val _tmpRank: SpellingBeeRank
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfRank)
                    // stringToEnum is a private member extension of the DAO, so it needs a DAO
                    // receiver in scope to be called from the companion.
                    _tmpRank = with(dao) { _tmp_2.stringToEnum() }
                    val _tmpIsRevealed: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsRevealed).toInt()
                    _tmpIsRevealed = _tmp_3 != 0
                    _item_1 = SpellingBeeProgressEntity(_tmpPuzzleId,_tmpLastModified,_tmpRank,_tmpIsRevealed)
                    _result.add(_item_1)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Has no WHERE clause, so it empties the table. It runs inside the transaction opened by
         * clearSpellingBeeProgresses.
         */
        private fun deleteSpellingBeeProgresses(connection: SQLiteConnection): Unit {
            val _sql: String = "DELETE FROM spelling_bee_progress"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // A single step executes the DELETE, since it returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Reads the progress row of one puzzle, or null when there is none.
        private fun querySpellingBeeProgress(puzzleId: Int, dao: SpellingbeeProgressDao_Impl, connection: SQLiteConnection): SpellingBeeProgressEntity? {
            val _sql: String = "SELECT * FROM spelling_bee_progress WHERE puzzleId = (?)"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                val _tmpPuzzleId: Long = puzzleId.toLong()
                _stmt.bindLong(1, _tmpPuzzleId)
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
                val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
                val _columnIndexOfIsRevealed: Int = getColumnIndexOrThrow(_stmt, "is_revealed")
                val _result: SpellingBeeProgressEntity?
                if (_stmt.step()) {
                    val _tmpPuzzleId_1: Int
                    _tmpPuzzleId_1 = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpLastModified: ZonedDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfLastModified)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfLastModified)
                    }
                    // Same rule as the list read: a missing or unconvertible date throws instead
                    // of yielding a row.
                    _tmpLastModified = dao.iso8601DateConverter.fromIso8601ZoneDateTime(_tmp) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    val _tmpRank: SpellingBeeRank
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfRank)
                    _tmpRank = with(dao) { _tmp_1.stringToEnum() }
                    val _tmpIsRevealed: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsRevealed).toInt()
                    _tmpIsRevealed = _tmp_2 != 0
                    _result = SpellingBeeProgressEntity(_tmpPuzzleId_1,_tmpLastModified,_tmpRank,_tmpIsRevealed)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun insertSpellingBeeProgresses(dao: SpellingbeeProgressDao_Impl, list: List<SpellingBeeProgressEntity>, connection: SQLiteConnection): Unit {
            // The adapter prepares its INSERT once and binds each entity in turn, inside the
            // transaction opened by saveSpellingBeeProgresses.
            dao.__insertAdapterOfSpellingBeeProgressEntity.insert(connection, list)
        }
    }
}
