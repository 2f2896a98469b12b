/*
 * Implements data access for the leaderboard_players table on a Room database. Each write runs as
 * a suspending call inside a write transaction. The two reads turn rows into
 * LeaderboardPlayerEntity objects, and one of them is exposed as a Flow. Two adapters, built once
 * in init, hold the SQL and bindings for whole-entity writes: one for overwriting inserts and one
 * for upserts. Booleans are stored as integer 1 or 0 and turned back into Boolean on read.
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

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * The fields are set once in init and never reassigned, so the methods share only the database and
 * the two prebuilt adapters.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LeaderboardPlayersDao_Impl(
  __db: RoomDatabase,
) : LeaderboardPlayersDao {
  private val __db: RoomDatabase

  /**
   * Writes whole entities with INSERT OR REPLACE, so a conflicting row is removed and the new
   * values take its place instead of the insert failing.
   */
  private val __insertAdapterOfLeaderboardPlayerEntity: EntityInsertAdapter<LeaderboardPlayerEntity>

  /**
   * Pairs a plain INSERT with an UPDATE keyed on regiId. The insert is tried first, and on a
   * unique constraint conflict the update runs instead, so existing rows are changed in place
   * rather than deleted and reinserted.
   */
  private val __upsertAdapterOfLeaderboardPlayerEntity:
      EntityUpsertAdapter<LeaderboardPlayerEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfLeaderboardPlayerEntity = object :
        EntityInsertAdapter<LeaderboardPlayerEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity) {
        statement.bindText(1, entity.regiId)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.avatarUrl)
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the reads
        // treat any nonzero value as true.
        val _tmp: Int = if (entity.isBlocked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }
    this.__upsertAdapterOfLeaderboardPlayerEntity =
        EntityUpsertAdapter<LeaderboardPlayerEntity>(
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
              // The sixth placeholder is the WHERE key, taken from the entity's own regiId, so the
              // first binding sets the key to the value it already has.
              statement.bindText(6, entity.regiId)
            }
          },
        )
  }

  /**
   * The arguments false, true ask for a write connection inside a transaction; the adapter's OR
   * REPLACE settles any conflicting row.
   */
  public override suspend fun insertLeaderboardPlayer(leaderboardPlayer: LeaderboardPlayerEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLeaderboardPlayerEntity.insert(_connection, leaderboardPlayer)
  }

  /**
   * Every entity in the list is upserted within the one transaction opened here, so an exception
   * part way through rolls back the earlier rows of the same call.
   */
  public override suspend fun upsertLeaderboardPlayers(leaderboardPlayers:
      List<LeaderboardPlayerEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLeaderboardPlayerEntity.upsert(_connection, leaderboardPlayers)
  }

  /**
   * Runs the interface's own default body, not generated SQL, inside one transaction, so every DAO
   * call it makes commits or rolls back together.
   */
  public override suspend fun deleteUpsertPlayers(
    newLeaderboardPlayers: List<LeaderboardPlayerEntity>,
    existingPlayerFilter: (LeaderboardPlayerEntity) -> Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@LeaderboardPlayersDao_Impl.deleteUpsertPlayers(newLeaderboardPlayers, existingPlayerFilter)
  }

  /**
   * Changes only the flag; if no row has the given regiId, nothing is updated and no error is
   * raised.
   */
  public override suspend fun blockLeaderboardPlayer(leaderboardPlayerRegiId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = ?"
    // The statement is closed in finally, so it is released even when binding or stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, leaderboardPlayerRegiId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes the rows whose regiId matches; an unknown id deletes nothing.
   */
  public override suspend fun deleteLeaderboardPlayer(leaderboardPlayerRegiId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM leaderboard_players WHERE regiId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, leaderboardPlayerRegiId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Has no WHERE clause, so every row goes, and collectors of getLeaderboardPlayers then receive
   * an empty list.
   */
  public override suspend fun clearLeaderboardPlayers(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM leaderboard_players"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The query runs again and emits a fresh list whenever leaderboard_players, the only table named
   * for invalidation, changes through this database.
   */
  public override fun getLeaderboardPlayers(): Flow<List<LeaderboardPlayerEntity>> {
    val _tables: Array<String> = arrayOf("leaderboard_players")
    return createFlow(__db, false, _tables) {
          _connection ->
      val _sql: String = "SELECT * FROM leaderboard_players"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the row loop; a missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
        val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
        val _result: MutableList<LeaderboardPlayerEntity> = mutableListOf()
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
          // Example: a stored isBlocked of 1 gives _tmp 1 and so true, while 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsBlocked).toInt()
          _tmpIsBlocked = _tmp != 0
          val _tmpIsCurrentUser: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCurrentUser).toInt()
          _tmpIsCurrentUser = _tmp_1 != 0
          _item =
              LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike getLeaderboardPlayers, this blocks the calling thread and returns a one-time snapshot.
   * The arguments true, false ask for a read-only connection with no transaction.
   */
  public override fun getLeaderboardPlayersList(): List<LeaderboardPlayerEntity> {
    val _sql: String = "SELECT * FROM leaderboard_players"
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
          _item =
              LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is sized to ids before the connection is opened. For three ids the SQL becomes
   * DELETE FROM leaderboard_players WHERE regiId IN (?,?,?).
   */
  public override suspend fun removeAllPlayers(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM leaderboard_players WHERE regiId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One placeholder per id, bound in list order
        var _argIndex: Int = 1
        for (_item in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is bound directly as text or as an
     * integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
