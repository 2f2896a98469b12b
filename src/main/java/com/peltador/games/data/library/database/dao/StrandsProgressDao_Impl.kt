/*
 * Implements StrandsProgressDao with Room, turning StrandsProgressEntity objects into
 * strands_progress rows and back. Writes go through an insert adapter built in init, which binds
 * the entity's five fields in the column order of its INSERT. Reads prepare a statement, bind the
 * puzzle ids, look up column indexes by name and step through the rows. Both readers return Flows
 * that watch the strands_progress table, so Room runs their query again after a write to it. One
 * Iso8601DateConverter, shared by the adapter and the readers, turns lastModified into text and
 * back.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.StrandsProgressEntity

import java.time.ZonedDateTime

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class StrandsProgressDao_Impl(
  __db: RoomDatabase,
) : StrandsProgressDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by saveStrandsProgress for every batch.
   */
  private val __insertAdapterOfStrandsProgressEntity: EntityInsertAdapter<StrandsProgressEntity>

  /**
   * One converter instance serves both directions, so a timestamp is written and parsed in the
   * same text format.
   */
  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfStrandsProgressEntity = object : EntityInsertAdapter<StrandsProgressEntity>() {
      // With OR REPLACE, SQLite deletes a row that conflicts on a unique key and inserts the new
      // one, rather than aborting the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `strands_progress` (`puzzleId`,`last_modified`,`isSolved`,`hintWordsFound`,`foundWordsCount`) VALUES (?,?,?,?,?)"

      // Bind indexes start at 1 and follow the column list in createQuery, so the two must change
      // together.
      protected override fun bind(statement: SQLiteStatement, entity: StrandsProgressEntity) {
        statement.bindLong(1, entity.puzzleId.toLong())
        // When the converter yields null, SQL NULL is bound; the readers reject a NULL
        // last_modified when they read it back.
        val _tmp: String? = __iso8601DateConverter.fromZoneDateTimeToString(entity.lastModified)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // Booleans are stored as the integers 1 and 0, so a solved puzzle writes isSolved = 1.
        val _tmp_1: Int = if (entity.isSolved) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hintWordsFound) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindLong(5, entity.foundWordsCount.toLong())
      }
    }
  }

  /**
   * Emits null when no row has this puzzleId.
   */
  public override fun getStrandsProgress(puzzleId: Int): Flow<StrandsProgressEntity?> {
    val _sql: String = "SELECT * FROM strands_progress WHERE puzzleId = (?)"
    // The false means the query runs outside a transaction. The table array names what Room
    // watches before it runs this block again.
    return createFlow(__db, false, arrayOf("strands_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, puzzleId.toLong())
        // Indexes are resolved by name, so the column order of SELECT * does not matter. A missing
        // column throws.
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfIsSolved: Int = getColumnIndexOrThrow(_stmt, "isSolved")
        val _columnIndexOfHintWordsFound: Int = getColumnIndexOrThrow(_stmt, "hintWordsFound")
        val _columnIndexOfFoundWordsCount: Int = getColumnIndexOrThrow(_stmt, "foundWordsCount")
        val _result: StrandsProgressEntity?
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
          // A null from the converter, for example from a NULL column, raises an error instead of
          // emitting a partial entity.
          val _tmp_1: ZonedDateTime? = __iso8601DateConverter.fromIso8601ZoneDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastModified = _tmp_1
          }
          val _tmpIsSolved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSolved).toInt()
          // Any nonzero value reads as true, so a stored 2 also counts as solved.
          _tmpIsSolved = _tmp_2 != 0
          val _tmpHintWordsFound: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHintWordsFound).toInt()
          _tmpHintWordsFound = _tmp_3 != 0
          val _tmpFoundWordsCount: Int
          _tmpFoundWordsCount = _stmt.getLong(_columnIndexOfFoundWordsCount).toInt()
          _result = StrandsProgressEntity(_tmpPuzzleId, _tmpLastModified, _tmpIsSolved, _tmpHintWordsFound,
              _tmpFoundWordsCount)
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
   * Runs as a write inside a transaction. The emptied table makes the getStrandsProgress Flows
   * emit null or an empty list.
   */
  public override suspend fun clearStrandsProgress() {
    val _sql: String = "DELETE FROM strands_progress"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built once per call with one placeholder for each id. Three ids give "IN
   * (?,?,?)", and an empty list adds no placeholders.
   */
  public override fun getStrandsProgress(puzzleIds: List<Int>): Flow<List<StrandsProgressEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM strands_progress WHERE puzzleId IN (")
    val _inputSize: Int = puzzleIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("strands_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Ids are bound in list order from index 1 to match the placeholders. A duplicate id takes
        // a slot but still matches its row only once.
        var _argIndex: Int = 1
        for (_item: Int in puzzleIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfIsSolved: Int = getColumnIndexOrThrow(_stmt, "isSolved")
        val _columnIndexOfHintWordsFound: Int = getColumnIndexOrThrow(_stmt, "hintWordsFound")
        val _columnIndexOfFoundWordsCount: Int = getColumnIndexOrThrow(_stmt, "foundWordsCount")
        val _result: MutableList<StrandsProgressEntity> = mutableListOf()
        // There is no ORDER BY, so rows need not follow the order of puzzleIds. Ids that have no
        // row are simply absent.
        while (_stmt.step()) {
          val _item_1: StrandsProgressEntity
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
            // A single row with an unreadable last_modified fails the whole list.
            error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          } else {
            _tmpLastModified = _tmp_1
          }
          val _tmpIsSolved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSolved).toInt()
          _tmpIsSolved = _tmp_2 != 0
          val _tmpHintWordsFound: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHintWordsFound).toInt()
          _tmpHintWordsFound = _tmp_3 != 0
          val _tmpFoundWordsCount: Int
          _tmpFoundWordsCount = _stmt.getLong(_columnIndexOfFoundWordsCount).toInt()
          _item_1 = StrandsProgressEntity(_tmpPuzzleId, _tmpLastModified, _tmpIsSolved, _tmpHintWordsFound,
              _tmpFoundWordsCount)
          _result.add(_item_1)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted inside one write transaction, with each entity replacing any row it
   * conflicts with.
   */
  public override suspend fun saveStrandsProgress(progress: List<StrandsProgressEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfStrandsProgressEntity.insert(_connection, progress)
    }
  }

  public companion object {
    /**
     * Empty because the only converter used here is created by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
