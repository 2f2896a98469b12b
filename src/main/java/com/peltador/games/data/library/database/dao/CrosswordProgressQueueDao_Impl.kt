package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueWithDateAndType
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class CrosswordProgressQueueDao_Impl(
    __db: RoomDatabase,
) : CrosswordProgressQueueDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfCrosswordProgressQueueEntity:
            EntityInsertAdapter<CrosswordProgressQueueEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfCrosswordProgressQueueEntity = object :
                EntityInsertAdapter<CrosswordProgressQueueEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `crossword_progress_queue` (`puzzleId`,`lastModified`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: CrosswordProgressQueueEntity) {
                statement.bindLong(index = 1, value = entity.puzzleId.toLong())
                statement.bindLong(index = 2, value = entity.lastModifiedTimestampSeconds)
            }
        }
    }

    public override suspend fun addPuzzleToQueue(crosswordProgressQueueEntity: CrosswordProgressQueueEntity): Unit = performSuspending(db = __db, isReadOnly =
            false, inTransaction = true) { _connection ->
        __insertAdapterOfCrosswordProgressQueueEntity.insert(_connection,
                crosswordProgressQueueEntity)
    }

    public override suspend fun removePuzzlesFromQueue(puzzleIds: List<Int>): Unit {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM crossword_progress_queue WHERE puzzleId in (")
        val _inputSize: Int = puzzleIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(db = __db, isReadOnly =
                false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: Int in puzzleIds) {
                    _stmt.bindLong(index = _argIndex, value = _item.toLong())
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun removePuzzleFromQueue(puzzleId: Int): Unit {
        val _sql: String = "DELETE FROM crossword_progress_queue WHERE puzzleId= ?"
        return performSuspending(db = __db, isReadOnly =
                false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = puzzleId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun clearQueue(): Unit {
        val _sql: String = "DELETE FROM crossword_progress_queue"
        return performSuspending(db = __db, isReadOnly =
                false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getPuzzleInQueue(puzzleId: Int): CrosswordProgressQueueEntity? {
        val _sql: String = "SELECT * FROM crossword_progress_queue WHERE puzzleId = ?"
        return performSuspending(db = __db, isReadOnly =
                true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = puzzleId.toLong())
                val _columnIndexOfPuzzleId: Int =
                        getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfLastModifiedTimestampSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "lastModified")
                val _result: CrosswordProgressQueueEntity?
                if (_stmt.step()) {
                    val _tmpPuzzleId: Int
                    _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpLastModifiedTimestampSeconds: Long
                    _tmpLastModifiedTimestampSeconds =
                            _stmt.getLong(_columnIndexOfLastModifiedTimestampSeconds)
                    _result = CrosswordProgressQueueEntity(puzzleId = _tmpPuzzleId,
                        lastModifiedTimestampSeconds = _tmpLastModifiedTimestampSeconds)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun isPuzzleInQueue(puzzleId: Int): Boolean {
        val _sql: String = "SELECT EXISTS (SELECT * FROM crossword_progress_queue WHERE puzzleId = ?)"
        return performSuspending(db = __db, isReadOnly =
                true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = puzzleId.toLong())
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAllPuzzlesInQueue(): List<CrosswordProgressQueueWithDateAndType> {
        val _sql: String = "SELECT crossword_progress_queue.*, GameData.publishType, GameData.printDate FROM crossword_progress_queue INNER JOIN GameData ON crossword_progress_queue.puzzleId = GameData.puzzleId"
        return performSuspending(db = __db, isReadOnly =
                true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfPuzzleId: Int =
                        getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfLastModifiedTimestampSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "lastModified")
                val _columnIndexOfPublishType: Int =
                        getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _result: MutableList<CrosswordProgressQueueWithDateAndType> =
                        mutableListOf()
                while (_stmt.step()) {
                    val _item: CrosswordProgressQueueWithDateAndType
                    val _tmpPuzzleId: Int
                    _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpLastModifiedTimestampSeconds: Long
                    _tmpLastModifiedTimestampSeconds =
                            _stmt.getLong(_columnIndexOfLastModifiedTimestampSeconds)
                    val _tmpPublishType: String
                    _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    val _tmpPrintDate: String
                    _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    _item =
                            CrosswordProgressQueueWithDateAndType(puzzleId = _tmpPuzzleId,
                        lastModifiedTimestampSeconds = _tmpLastModifiedTimestampSeconds,
                        publishType = _tmpPublishType, printDate = _tmpPrintDate)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
