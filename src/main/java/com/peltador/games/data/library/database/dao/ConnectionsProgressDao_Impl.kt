/*
 * Implements ConnectionsProgressDao against a RoomDatabase, keeping progress rows for Connections
 * puzzles in the connections_progress table. Writes pass through one insert adapter built at
 * construction, whose INSERT OR REPLACE overwrites any row that clashes on a unique key. Reads are
 * Flows from createFlow, which run the query again whenever connections_progress is changed
 * through this database. Each read maps a row by column name, turning the stored last_modified
 * text back into a ZonedDateTime with the same converter used on write, and is_completed from 0/1
 * into a Boolean.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.ConnectionsProgressEntity
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ConnectionsProgressDao_Impl(
  __db: RoomDatabase,
) : ConnectionsProgressDao {
  /**
   * Shared by every method here as the source of connections and transactions.
   */
  private val __db: RoomDatabase

  /**
   * Created here rather than supplied by the database, which is why getRequiredConverters returns
   * an empty list.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  private val __insertAdapterOfConnectionsProgressEntity:
      EntityInsertAdapter<ConnectionsProgressEntity>

  /**
   * The adapter's bind reads __iso8601DateConverter, which is already set because property
   * initializers run in declaration order before this block.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfConnectionsProgressEntity = object :
        EntityInsertAdapter<ConnectionsProgressEntity>() {
      // The column order here fixes the bind indices below: puzzleId 1, last_modified 2,
      // solved_categories 3, is_completed 4, mistakes 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `connections_progress` (`puzzleId`,`last_modified`,`solved_categories`,`is_completed`,`mistakes`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConnectionsProgressEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
        // A null from the converter is stored as SQL NULL, but the read paths throw on such a row,
        // so a saved null timestamp breaks later reads.
        val _tmp: String? = __iso8601DateConverter.fromZoneDateTimeToString(entity.lastModified)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.solvedCategories.toLong())
        // Stored as 1 or 0; the readers treat any nonzero value as true.
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindLong(5, entity.mistakes.toLong())
      }
    }
  }

  /**
   * The arguments ask for a writable connection inside a transaction, so the whole list is written
   * as one unit.
   */
  public override suspend fun saveConnectionsProgress(progress: List<ConnectionsProgressEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfConnectionsProgressEntity.insert(_connection, progress)
  }

  public override suspend fun clearConnectionsProgress(): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM connections_progress")
        // The finally closes the statement even when step throws.
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Emits null when no row has this puzzleId. If several rows matched, only the first stepped row
   * would be used.
   */
  public override fun getConnectionsProgress(puzzleId: Int):
      Flow<ConnectionsProgressEntity?> {
    val _sql: String = "SELECT * FROM connections_progress WHERE puzzleId = (?)"
    return createFlow(__db, false,
        arrayOf("connections_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, puzzleId.toLong())
        // Columns are looked up by name, so a missing column throws instead of reading the wrong
        // field.
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSolvedCategories: Int = getColumnIndexOrThrow(_stmt,
            "solved_categories")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfMistakes: Int = getColumnIndexOrThrow(_stmt, "mistakes")
        val _result: ConnectionsProgressEntity?
        if (_stmt.step()) {
          val _tmpPuzzleId: Int
          // getLong is narrowed with toInt, so values outside the Int range wrap.
          _tmpPuzzleId = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
          val _tmpLastModified: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastModified)
          }
          // If the converter returns null, error throws IllegalStateException, which ends the flow
          // with that exception.
          val _tmp_1: ZonedDateTime? = __iso8601DateConverter.fromIso8601ZoneDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastModified = _tmp_1
          }
          val _tmpSolvedCategories: Int
          _tmpSolvedCategories = _stmt.getLong(_columnIndexOfSolvedCategories).toInt()
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpMistakes: Int
          _tmpMistakes = _stmt.getLong(_columnIndexOfMistakes).toInt()
          _result =
              ConnectionsProgressEntity(_tmpPuzzleId, _tmpLastModified, _tmpSolvedCategories,
              _tmpIsCompleted, _tmpMistakes)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built once per call with one placeholder per id. For example, ids 3, 7 and 9 give
   * "IN (?,?,?)", bound 3 to 1, 7 to 2 and 9 to 3 each time the query runs.
   */
  public override fun getConnectionsProgress(puzzleIds: List<Int>):
      Flow<List<ConnectionsProgressEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM connections_progress WHERE puzzleId IN (")
    val _inputSize: Int = puzzleIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false,
        arrayOf("connections_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in puzzleIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSolvedCategories: Int = getColumnIndexOrThrow(_stmt,
            "solved_categories")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfMistakes: Int = getColumnIndexOrThrow(_stmt, "mistakes")
        val _result: MutableList<ConnectionsProgressEntity> =
            mutableListOf<ConnectionsProgressEntity>()
        // Each matching row is read once, so a duplicated id in puzzleIds does not duplicate
        // results. With no ORDER BY, the result order need not follow puzzleIds.
        while (_stmt.step()) {
          val _item_1: ConnectionsProgressEntity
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
          val _tmpSolvedCategories: Int
          _tmpSolvedCategories = _stmt.getLong(_columnIndexOfSolvedCategories).toInt()
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpMistakes: Int
          _tmpMistakes = _stmt.getLong(_columnIndexOfMistakes).toInt()
          _item_1 =
              ConnectionsProgressEntity(_tmpPuzzleId, _tmpLastModified, _tmpSolvedCategories,
              _tmpIsCompleted, _tmpMistakes)
          _result.add(_item_1)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empty because the date converter is created inside this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
