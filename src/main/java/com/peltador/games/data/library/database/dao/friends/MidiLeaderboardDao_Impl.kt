/*
 * Reads and writes leaderboard players and their per-date puzzle scores in two tables,
 * leaderboard_players and midi_leaderboard. Writes go through the adapters built in init or
 * through statements prepared on the spot, and each runs under performSuspending in a write
 * transaction on the shared database. Reads either return a one-off list or a Flow that re-runs
 * its query whenever one of its named tables changes. A single date converter turns LocalDate into
 * text both when scores are stored and when getLeaderboardForDate binds its date, so stored dates
 * and query dates pass through the same conversion.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboard
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboardScoreEntity

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Takes the database that every statement runs on. All adapters are built once in init and reused
 * on every call.
 */
@Suppress("ObjectLiteralToLambda")
class MidiLeaderboardDao_Impl(
  __db: RoomDatabase
) : MidiLeaderboardDao {
  /**
   * Shared by every method; each query and write is run against this database.
   */
  private val __db: RoomDatabase

  /**
   * One instance serves the two score adapters and the date parameter of getLeaderboardForDate.
   */
  private val __iso8601DateConverter: Iso8601DateConverter =
      Iso8601DateConverter()

  /**
   * Used only by insertLeaderboardPlayer. It holds the replace adapter, so a player whose key
   * already exists is overwritten rather than raising a conflict.
   */
  private val __insertAdapterOfLeaderboardPlayerEntity: EntityInsertAdapter<LeaderboardPlayerEntity>

  private val __upsertAdapterOfLeaderboardPlayerEntity:
      EntityUpsertAdapter<LeaderboardPlayerEntity>

  private val __upsertAdapterOfMidiLeaderboardScoreEntity:
      EntityUpsertAdapter<MidiLeaderboardScoreEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfLeaderboardPlayerEntity = LeaderboardPlayerReplaceInsertAdapter()
    // The upsert first tries the plain INSERT adapter and, on a unique-constraint conflict, runs
    // the UPDATE below for that entity. The insert must not be INSERT OR REPLACE, because then the
    // conflict would never surface and this update would never run.
    this.__upsertAdapterOfLeaderboardPlayerEntity =
        EntityUpsertAdapter<LeaderboardPlayerEntity>(
          LeaderboardPlayerInsertAdapter(),
          object : EntityDeleteOrUpdateAdapter<LeaderboardPlayerEntity>() {
            protected override fun createQuery(): String =
                "UPDATE `leaderboard_players` SET `regiId` = ?,`username` = ?,`avatarUrl` = ?,`isBlocked` = ?,`isCurrentUser` = ? WHERE `regiId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity) {
              statement.bindText(1, entity.regiId)
              statement.bindText(2, entity.username)
              statement.bindText(3, entity.avatarUrl)
              val _tmp: Int = if (entity.isBlocked) 1 else 0
              statement.bindLong(4, _tmp.toLong())
              val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
              statement.bindLong(5, _tmp_1.toLong())
              // Index 6 feeds the WHERE clause, so regiId is bound twice: the key column is
              // rewritten with its own value, and only rows with that regiId change.
              statement.bindText(6, entity.regiId)
            }
          }
        )
    // Scores use the same insert-then-update scheme, but the update matches rows on both
    // userRegiId and puzzleDate. An upsert that conflicts for a given player and date therefore
    // rewrites that row's time and gold star.
    this.__upsertAdapterOfMidiLeaderboardScoreEntity =
        EntityUpsertAdapter<MidiLeaderboardScoreEntity>(
          object : EntityInsertAdapter<MidiLeaderboardScoreEntity>() {
            protected override fun createQuery(): String =
                "INSERT INTO `midi_leaderboard` (`userRegiId`,`puzzleDate`,`solveTimeInSeconds`,`isGoldStar`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: MidiLeaderboardScoreEntity) {
              statement.bindText(1, entity.userRegiId)
              // The converter returns a nullable string, so a null result is bound as SQL NULL
              // instead of as text.
              val _tmp: String? =
                  __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
              if (_tmp == null) {
                statement.bindNull(2)
              } else {
                statement.bindText(2, _tmp)
              }
              statement.bindLong(3, entity.solveTimeInSeconds)
              val _tmp_1: Int = if (entity.isGoldStar) 1 else 0
              statement.bindLong(4, _tmp_1.toLong())
            }
          },
          object : EntityDeleteOrUpdateAdapter<MidiLeaderboardScoreEntity>() {
            protected override fun createQuery(): String =
                "UPDATE `midi_leaderboard` SET `userRegiId` = ?,`puzzleDate` = ?,`solveTimeInSeconds` = ?,`isGoldStar` = ? WHERE `userRegiId` = ? AND `puzzleDate` = ?"

            protected override fun bind(statement: SQLiteStatement,
                entity: MidiLeaderboardScoreEntity) {
              statement.bindText(1, entity.userRegiId)
              val _tmp: String? =
                  __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
              if (_tmp == null) {
                statement.bindNull(2)
              } else {
                statement.bindText(2, _tmp)
              }
              statement.bindLong(3, entity.solveTimeInSeconds)
              val _tmp_1: Int = if (entity.isGoldStar) 1 else 0
              statement.bindLong(4, _tmp_1.toLong())
              statement.bindText(5, entity.userRegiId)
              // The date is converted a second time for the WHERE clause; indices 2 and 6 both
              // come from entity.puzzleDate.
              val _tmp_2: String? =
                  __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
              if (_tmp_2 == null) {
                statement.bindNull(6)
              } else {
                statement.bindText(6, _tmp_2)
              }
            }
          }
        )
  }

  /**
   * Every entity in the list goes through the insert-or-update adapter inside one write
   * transaction, so an exception partway through discards the rows written earlier in the same
   * call.
   */
  public override suspend fun upsertLeaderboardPlayers(leaderboardPlayers: List<LeaderboardPlayerEntity>): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection ->
    __upsertAdapterOfLeaderboardPlayerEntity.upsert(_connection,
        leaderboardPlayers)
  })

  public override fun getLeaderboardPlayers(): Flow<List<LeaderboardPlayerEntity>> {
    val _sql: String = "SELECT * FROM leaderboard_players"
    // The Flow re-runs this block whenever leaderboard_players is invalidated and emits a fresh
    // full list; an empty table emits an empty list.
    return createFlow(__db, false, arrayOf("leaderboard_players"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so SELECT * does not depend on column order. A missing column
        // throws before any row is read.
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _result: MutableList<LeaderboardPlayerEntity> = mutableListOf<LeaderboardPlayerEntity>()
        while (_stmt.step()) {
          val _item: LeaderboardPlayerEntity
          val _tmpRegiId: String
          _tmpRegiId = _stmt.getText(_columnIndexOfRegiId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpIsBlocked: Boolean
          val _tmp: Int
          // Any non-zero value reads as true, so 0 gives false and both 1 and 2 give true.
          _tmp = _stmt.getLong(_columnIndexOfIsBlocked).toInt()
          _tmpIsBlocked = _tmp != 0
          val _tmpIsCurrentUser: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt()
          _tmpIsCurrentUser = _tmp_1 != 0
          _item = LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getLeaderboardPlayersList(): List<LeaderboardPlayerEntity> {
    val _sql: String = "SELECT * FROM leaderboard_players"
    // This is a one-time, read-only snapshot taken outside a transaction on the calling thread.
    // Unlike getLeaderboardPlayers, it does not observe later changes.
    return performBlocking(__db, true, false, { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _result: MutableList<LeaderboardPlayerEntity> = mutableListOf<LeaderboardPlayerEntity>()
        while (_stmt.step()) {
          val _item: LeaderboardPlayerEntity
          val _tmpRegiId: String
          _tmpRegiId = _stmt.getText(_columnIndexOfRegiId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpIsBlocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsBlocked).toInt()
          _tmpIsBlocked = _tmp != 0
          val _tmpIsCurrentUser: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt()
          _tmpIsCurrentUser = _tmp_1 != 0
          _item = LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Uses the replace adapter, so inserting a player whose key already exists overwrites that row
   * instead of failing.
   */
  public override suspend fun insertLeaderboardPlayer(leaderboardPlayer: LeaderboardPlayerEntity): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection ->
    __insertAdapterOfLeaderboardPlayerEntity.insert(_connection, leaderboardPlayer)
  })

  public override suspend fun deleteLeaderboardPlayer(leaderboardPlayerRegiId: String) {
    // An id that matches no row deletes nothing and raises no error.
    val _sql: String = "DELETE FROM leaderboard_players WHERE regiId = ?"
    performSuspending(__db, false, true, { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, leaderboardPlayerRegiId)
        _stmt.step()
      } finally {
        // The prepared statement is closed in finally, so it is released even when step throws.
        _stmt.close()
      }
      return@performSuspending
    })
  }

  public override suspend fun blockLeaderboardPlayer(leaderboardPlayerRegiId: String) {
    // Sets only the flag and keeps the row. The player stays in both player lists but is dropped
    // from getLeaderboardForDate, which filters on isBlocked = 0.
    val _sql: String = "UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = ?"
    performSuspending(__db, false, true, { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, leaderboardPlayerRegiId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return@performSuspending
    })
  }

  public override suspend fun clearLeaderboardPlayers() {
    // Removes every row of leaderboard_players in a single statement; the statement names no other
    // table.
    val _sql: String = "DELETE FROM leaderboard_players"
    performSuspending(__db, false, true, { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return@performSuspending
    })
  }

  public override suspend fun removeAllPlayers(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM leaderboard_players WHERE regiId IN (")
    val _inputSize: Int = ids.size
    // Appends one placeholder per id. For example, three ids give "IN (?,?,?)", and the ids are
    // bound at indices 1 to 3 in list order. The SQL is built before the transaction block because
    // it depends only on the list size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true, { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return@performSuspending
    })
  }

  public override fun getLeaderboardForDate(date: LocalDate): Flow<List<MidiLeaderboard>> {
    // The LEFT JOIN keeps every unblocked player even without a score. The date test sits in ON
    // rather than WHERE, so a player with no row for that date still returns, with NULL score
    // columns. Moving the test to WHERE would drop those players.
    val _sql: String =
        "\n            SELECT * FROM leaderboard_players\n            LEFT JOIN midi_leaderboard\n            ON leaderboard_players.regiId = midi_leaderboard.userRegiId\n            AND midi_leaderboard.puzzleDate = ?\n            WHERE leaderboard_players.isBlocked = 0\n        "
    // Observes both tables, so a change to a score or to a player re-emits the whole list.
    return createFlow(__db, false, arrayOf("leaderboard_players", "midi_leaderboard"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        // If the converter yields null, NULL is bound, and puzzleDate = NULL is never true in SQL,
        // so every player would come back without a score.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _columnIndexOfUserRegiId: Int = getColumnIndexOrThrow(_stmt, "userRegiId")
        val _columnIndexOfPuzzleDate: Int = getColumnIndexOrThrow(_stmt, "puzzleDate")
        val _columnIndexOfSolveTimeInSeconds: Int = getColumnIndexOrThrow(_stmt, "solveTimeInSeconds")
        val _columnIndexOfIsGoldStar: Int = getColumnIndexOrThrow(_stmt, "isGoldStar")
        val _result: MutableList<MidiLeaderboard> = mutableListOf<MidiLeaderboard>()
        while (_stmt.step()) {
          val _item: MidiLeaderboard
          val _tmpLeaderboardPlayer: LeaderboardPlayerEntity
          val _tmpRegiId: String
          _tmpRegiId = _stmt.getText(_columnIndexOfRegiId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpIsBlocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBlocked).toInt()
          _tmpIsBlocked = _tmp_1 != 0
          val _tmpIsCurrentUser: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt()
          _tmpIsCurrentUser = _tmp_2 != 0
          _tmpLeaderboardPlayer =
              LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser)
          val _tmpMidiLeaderboardScore: MidiLeaderboardScoreEntity?
          if (_stmt.isNull(_columnIndexOfUserRegiId) && _stmt.isNull(_columnIndexOfPuzzleDate) && _stmt.isNull(_columnIndexOfSolveTimeInSeconds) && _stmt.isNull(_columnIndexOfIsGoldStar)) {
            _tmpMidiLeaderboardScore = null
          } else {
            val _tmpUserRegiId: String
            _tmpUserRegiId = _stmt.getText(_columnIndexOfUserRegiId)
            val _tmpPuzzleDate: LocalDate
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfPuzzleDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfPuzzleDate)
            }
            val _tmp_4: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_3)
            // If the converter returns null for a joined row's date, reading stops with an
            // IllegalStateException instead of building a score without a date.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
            } else {
              _tmpPuzzleDate = _tmp_4
            }
            val _tmpSolveTimeInSeconds: Long
            _tmpSolveTimeInSeconds = _stmt.getLong(_columnIndexOfSolveTimeInSeconds)
            val _tmpIsGoldStar: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfIsGoldStar).toInt()
            _tmpIsGoldStar = _tmp_5 != 0
            _tmpMidiLeaderboardScore =
                MidiLeaderboardScoreEntity(_tmpUserRegiId,_tmpPuzzleDate,_tmpSolveTimeInSeconds,_tmpIsGoldStar)
          }
          _item = MidiLeaderboard(_tmpLeaderboardPlayer,_tmpMidiLeaderboardScore)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Each score goes through the insert-or-update adapter within one write transaction. An insert
   * that conflicts falls back to the UPDATE keyed on userRegiId and puzzleDate.
   */
  public override suspend fun upsertLeaderboardScores(leaderboardScores: List<MidiLeaderboardScoreEntity>): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection ->
    __upsertAdapterOfMidiLeaderboardScoreEntity.upsert(_connection,
        leaderboardScores)
  })

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun deleteUpsertPlayers(newLeaderboardPlayers: List<LeaderboardPlayerEntity>, existingPlayerFilter: (LeaderboardPlayerEntity) -> Boolean): Unit = performInTransactionSuspending(__db) {
    // An exception thrown by the default body aborts the transaction, so none of the writes it
    // made are kept.
    super@MidiLeaderboardDao_Impl.deleteUpsertPlayers(newLeaderboardPlayers, existingPlayerFilter)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun upsertLeaderboard(players: List<LeaderboardPlayerEntity>, leaderboardScores: List<MidiLeaderboardScoreEntity>) : Unit = performInTransactionSuspending(__db) {
    // Whatever the default body writes from players and leaderboardScores commits together or not
    // at all.
    super@MidiLeaderboardDao_Impl.upsertLeaderboard(players, leaderboardScores)
  }

  public companion object {
    /**
     * Returns no classes; the one converter used here is built directly by the field above rather
     * than supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
