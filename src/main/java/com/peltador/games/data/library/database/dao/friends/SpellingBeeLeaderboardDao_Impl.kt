/*
 * Stores and reads friends-leaderboard data for Spelling Bee in two SQLite tables through Room:
 * one table of players and one of per-date scores keyed by player id and puzzle date. Writes run
 * as suspending calls on a writable connection inside a transaction, using hand-bound SQL
 * statements or the insert and upsert adapters built once in init. Reads either return a Flow that
 * Room re-runs whenever the named tables change, or block the caller for a one-off list. Dates
 * cross the database boundary as text through the shared Iso8601DateConverter, and booleans as 1
 * or 0 integers.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboard
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboardScoreEntity

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements the SpellingBeeLeaderboardDao interface against the given RoomDatabase; every query
 * and adapter here uses that one database instance.
 */
public class SpellingBeeLeaderboardDao_Impl public constructor(
  __db: RoomDatabase,
) : SpellingBeeLeaderboardDao {
  /**
   * Every method opens its connections from this database, so the class holds no other connection
   * state.
   */
  private val __db: RoomDatabase

  /**
   * Shared by the score adapters and getLeaderboardForDate, so a date is written and matched in
   * the same text form.
   */
  private val __iso8601DateConverter: Iso8601DateConverter

  /**
   * Used only by insertLeaderboardPlayer; its OR REPLACE clause makes SQLite drop any row with a
   * clashing key before inserting, so a repeated regiId overwrites rather than fails.
   */
  private val __insertAdapterOfLeaderboardPlayerEntity: EntityInsertAdapter<LeaderboardPlayerEntity>

  /**
   * Plain insert first, then the update by regiId when the insert hits a uniqueness conflict, so
   * existing players are changed in place.
   */
  private val __upsertAdapterOfLeaderboardPlayerEntity: EntityUpsertAdapter<LeaderboardPlayerEntity>

  /**
   * Upserts scores the same way, matching existing rows on the pair of userRegiId and puzzleDate.
   */
  private val __upsertAdapterOfSpellingBeeLeaderboardScoreEntity:
      EntityUpsertAdapter<SpellingBeeLeaderboardScoreEntity>

  init {
    this.__db = __db
    this.__iso8601DateConverter = Iso8601DateConverter()
    // Placeholder positions 1 to 5 in this statement follow the column list order, which bind must
    // match.
    this.__insertAdapterOfLeaderboardPlayerEntity = object :
        EntityInsertAdapter<LeaderboardPlayerEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity) {
        statement.bindText(1, entity.regiId)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.avatarUrl)
        // Booleans are stored as 1 for true and 0 for false; readers below treat any non-zero
        // value as true.
        val _tmp: Int = if (entity.isBlocked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }
    // The insert half has no conflict clause, so a duplicate regiId raises the constraint error
    // that makes the upsert adapter run the update half instead.
    this.__upsertAdapterOfLeaderboardPlayerEntity = EntityUpsertAdapter<LeaderboardPlayerEntity>(
        object : EntityInsertAdapter<LeaderboardPlayerEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity) {
            statement.bindText(1, entity.regiId)
            statement.bindText(2, entity.username)
            statement.bindText(3, entity.avatarUrl)
            val _tmp: Int = if (entity.isBlocked) 1 else 0
            statement.bindLong(4, _tmp.toLong())
            val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
            statement.bindLong(5, _tmp_1.toLong())
          }
        },
        object : EntityDeleteOrUpdateAdapter<LeaderboardPlayerEntity>() {
          // The sixth placeholder is the WHERE key, so the row found is the one whose regiId
          // equals the entity's own id.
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
            // Binding regiId again as the key means the update never moves a row to a different
            // id.
            statement.bindText(6, entity.regiId)
          }
        },
    )
    // Same insert-then-update scheme as for players, but the key is composite, so a score for a
    // new date is inserted while one for an existing player and date is overwritten.
    this.__upsertAdapterOfSpellingBeeLeaderboardScoreEntity = EntityUpsertAdapter<SpellingBeeLeaderboardScoreEntity>(
        object : EntityInsertAdapter<SpellingBeeLeaderboardScoreEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `spelling_bee_leaderboard` (`userRegiId`,`puzzleDate`,`score`,`sbRank`) VALUES (?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement,
              entity: SpellingBeeLeaderboardScoreEntity) {
            statement.bindText(1, entity.userRegiId)
            // If the converter returns null for the date, the column is bound as SQL NULL instead
            // of text.
            val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            statement.bindLong(3, entity.score.toLong())
            statement.bindText(4, entity.sbRank)
          }
        },
        object : EntityDeleteOrUpdateAdapter<SpellingBeeLeaderboardScoreEntity>() {
          // Placeholders 5 and 6 are the key columns, bound from the entity's current player id
          // and date.
          protected override fun createQuery(): String =
              "UPDATE `spelling_bee_leaderboard` SET `userRegiId` = ?,`puzzleDate` = ?,`score` = ?,`sbRank` = ? WHERE `userRegiId` = ? AND `puzzleDate` = ?"

          protected override fun bind(statement: SQLiteStatement,
              entity: SpellingBeeLeaderboardScoreEntity) {
            statement.bindText(1, entity.userRegiId)
            val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            statement.bindLong(3, entity.score.toLong())
            statement.bindText(4, entity.sbRank)
            statement.bindText(5, entity.userRegiId)
            // Converts the date a second time for the key placeholder; both bindings come from the
            // same entity value, so they match.
            val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
            if (_tmp_1 == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmp_1)
            }
          }
        },
    )
  }

  /**
   * Sets the flag but keeps the row, so the player drops out of getLeaderboardForDate yet still
   * appears in getLeaderboardPlayers; an unknown id updates no rows.
   */
  public override suspend fun blockLeaderboardPlayer(leaderboardPlayerRegiId: String) {
    val _sql: String = "UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, leaderboardPlayerRegiId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every player row but leaves scores in spelling_bee_leaderboard untouched.
   */
  public override suspend fun clearLeaderboardPlayers() {
    val _sql: String = "DELETE FROM leaderboard_players"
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
   * An id with no matching row deletes nothing and raises no error.
   */
  public override suspend fun deleteLeaderboardPlayer(leaderboardPlayerRegiId: String) {
    val _sql: String = "DELETE FROM leaderboard_players WHERE regiId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, leaderboardPlayerRegiId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun deleteUpsertPlayers(
    newLeaderboardPlayers: List<LeaderboardPlayerEntity>,
    existingPlayerFilter: (LeaderboardPlayerEntity) -> Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    // If the default body throws, the whole transaction rolls back, so its deletes and upserts
    // take effect together or not at all.
    super@SpellingBeeLeaderboardDao_Impl.deleteUpsertPlayers(newLeaderboardPlayers,
        existingPlayerFilter)
  }

  public override fun getLeaderboardForDate(date: LocalDate):
      Flow<List<SpellingBeeLeaderboard>> {
    // The date test sits in the ON clause rather than WHERE, so players with no score on that date
    // still come back once with empty score columns instead of being dropped.
    val _sql: String = " \n            SELECT * FROM leaderboard_players\n            LEFT JOIN spelling_bee_leaderboard\n            ON leaderboard_players.regiId =  spelling_bee_leaderboard.userRegiId\n            AND spelling_bee_leaderboard.puzzleDate = ?\n            WHERE leaderboard_players.isBlocked = 0\n        "
    // Watching both tables means a change to either players or scores re-runs the query and emits
    // a fresh list.
    return createFlow(__db, false, arrayOf("leaderboard_players", "spelling_bee_leaderboard")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With a null date text, the comparison puzzleDate = NULL is never true in SQL, so every
        // row would come back with no score.
        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        // Indexes are looked up by name once, before stepping; a missing column throws here
        // instead of reading wrong data later.
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _columnIndexOfUserRegiId: Int = getColumnIndexOrThrow(_stmt, "userRegiId")
        val _columnIndexOfPuzzleDate: Int = getColumnIndexOrThrow(_stmt, "puzzleDate")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfSbRank: Int = getColumnIndexOrThrow(_stmt, "sbRank")
        val _result: MutableList<SpellingBeeLeaderboard> = mutableListOf()
        // Each step yields one player row, so the result holds one entry per unblocked player, in
        // the order SQLite returns them.
        while (_stmt.step()) {
          val _tmpRegiId: String = _stmt.getText(_columnIndexOfRegiId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpAvatarUrl: String = _stmt.getText(_columnIndexOfAvatarUrl)
          // A stored 0 becomes false and any other integer, such as 1, becomes true.
          val _tmpIsBlocked: Boolean = _stmt.getLong(_columnIndexOfIsBlocked).toInt() != 0
          val _tmpIsCurrentUser: Boolean = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt() != 0
          val _tmpPlayer: LeaderboardPlayerEntity = LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername,
              _tmpAvatarUrl, _tmpIsBlocked, _tmpIsCurrentUser)
          // The joined score columns are all null when the player has no score for this date.
          val _tmpScoreEntity: SpellingBeeLeaderboardScoreEntity?
          if (!(_stmt.isNull(_columnIndexOfUserRegiId) && _stmt.isNull(_columnIndexOfPuzzleDate) &&
              _stmt.isNull(_columnIndexOfScore) && _stmt.isNull(_columnIndexOfSbRank))) {
            // Reached when at least one joined column is non-null; a matched row always has all
            // four, since the ON clause requires both userRegiId and puzzleDate to match.
            val _tmpUserRegiId: String = _stmt.getText(_columnIndexOfUserRegiId)
            val _tmpPuzzleDateText: String?
            if (_stmt.isNull(_columnIndexOfPuzzleDate)) {
              _tmpPuzzleDateText = null
            } else {
              _tmpPuzzleDateText = _stmt.getText(_columnIndexOfPuzzleDate)
            }
            val _tmpPuzzleDate: LocalDate? =
                __iso8601DateConverter.fromIso8601LocalDate(_tmpPuzzleDateText)
            // Throws IllegalStateException for a score row whose date text is missing or converts
            // to null, which ends the Flow with that error.
            if (_tmpPuzzleDate == null) {
              error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
            }
            val _tmpScore: Int = _stmt.getLong(_columnIndexOfScore).toInt()
            val _tmpSbRank: String = _stmt.getText(_columnIndexOfSbRank)
            _tmpScoreEntity = SpellingBeeLeaderboardScoreEntity(_tmpUserRegiId, _tmpPuzzleDate,
                _tmpScore, _tmpSbRank)
          } else {
            _tmpScoreEntity = null
          }
          // A player with no score on the date appears with a null score entity rather than being
          // omitted.
          _result.add(SpellingBeeLeaderboard(_tmpPlayer, _tmpScoreEntity))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLeaderboardPlayers(): Flow<List<LeaderboardPlayerEntity>> {
    val _sql: String = "SELECT * FROM leaderboard_players"
    // Re-queries only on changes to leaderboard_players and, unlike the dated leaderboard,
    // includes blocked players.
    return createFlow(__db, false, arrayOf("leaderboard_players")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _result: MutableList<LeaderboardPlayerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpRegiId: String = _stmt.getText(_columnIndexOfRegiId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpAvatarUrl: String = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpIsBlocked: Boolean = _stmt.getLong(_columnIndexOfIsBlocked).toInt() != 0
          val _tmpIsCurrentUser: Boolean = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt() != 0
          _result.add(LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl, _tmpIsBlocked,
              _tmpIsCurrentUser))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLeaderboardPlayersList(): List<LeaderboardPlayerEntity> {
    val _sql: String = "SELECT * FROM leaderboard_players"
    // Read-only and outside a transaction; this runs on the calling thread and blocks it until
    // every row has been read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _result: MutableList<LeaderboardPlayerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpRegiId: String = _stmt.getText(_columnIndexOfRegiId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpAvatarUrl: String = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpIsBlocked: Boolean = _stmt.getLong(_columnIndexOfIsBlocked).toInt() != 0
          val _tmpIsCurrentUser: Boolean = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt() != 0
          _result.add(LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl, _tmpIsBlocked,
              _tmpIsCurrentUser))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single-entity insert inside a write transaction, using the OR REPLACE adapter.
   */
  public override suspend fun insertLeaderboardPlayer(leaderboardPlayer: LeaderboardPlayerEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLeaderboardPlayerEntity.insert(_connection, leaderboardPlayer)
  }

  /**
   * The IN list is built with one placeholder per id, so the SQL text changes with the list size;
   * for three ids it reads IN (?,?,?).
   */
  public override suspend fun removeAllPlayers(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM leaderboard_players WHERE regiId IN (")
    // For zero ids no placeholders are appended, and the loop below binds nothing.
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are numbered from 1, so the first id goes to position 1 and the n-th
        // to position n.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the whole DELETE; ids with no matching row are ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun upsertLeaderboard(players: List<LeaderboardPlayerEntity>,
      leaderboardScores: List<SpellingBeeLeaderboardScoreEntity>): Unit = performInTransactionSuspending(__db) {
    // Rolls back everything the default body wrote if any step throws, so players and scores never
    // end up half-updated.
    super@SpellingBeeLeaderboardDao_Impl.upsertLeaderboard(players, leaderboardScores)
  }

  /**
   * The whole list is upserted in one transaction; each entity is inserted or, on a regiId
   * conflict, updated.
   */
  public override suspend fun upsertLeaderboardPlayers(leaderboardPlayers: List<LeaderboardPlayerEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLeaderboardPlayerEntity.upsert(_connection, leaderboardPlayers)
  }

  /**
   * Rows are upserted one by one in list order, so if the list repeats a player and date, the
   * later entry's values remain.
   */
  public override suspend fun upsertLeaderboardScores(leaderboardScores: List<SpellingBeeLeaderboardScoreEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSpellingBeeLeaderboardScoreEntity.upsert(_connection, leaderboardScores)
  }

  public companion object {
    /**
     * Returns an empty list: no converter class has to be supplied from outside for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
