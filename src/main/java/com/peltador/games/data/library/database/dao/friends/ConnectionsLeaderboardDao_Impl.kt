/*
 * Room DAO implementation that stores leaderboard players and their per-date Connections scores in
 * SQLite, and reads them back as reactive flows or a one-off list. The init block builds the
 * insert and upsert adapters that bind entity fields to statement parameters. Every shared
 * statement and query goes through the single RoomDatabase field. Booleans are stored as 0/1 and
 * puzzle dates as strings through one shared Iso8601DateConverter. Writes run as suspending calls
 * inside a transaction. The two composite operations run the interface's default bodies inside one
 * transaction. Query flows re-run whenever a table they name is written.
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
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboard
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class ConnectionsLeaderboardDao_Impl(
    __db: RoomDatabase,
) : ConnectionsLeaderboardDao {
    /**
     * Database handle used by every adapter call, flow and statement in this class; it is assigned
     * once in init before any adapter is built.
     */
    private val __db: RoomDatabase

    /**
     * Single converter shared by the score adapters and the date query, so bound dates and stored
     * dates are formatted the same way and equality in SQL compares like with like.
     */
    private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

    /**
     * Used only by insertLeaderboardPlayer; its INSERT OR REPLACE makes SQLite delete any row that
     * hits a unique conflict and write the new one in its place, instead of failing.
     */
    private val __insertAdapterOfLeaderboardPlayerEntity: EntityInsertAdapter<LeaderboardPlayerEntity>

    /**
     * Upsert adapter: it first tries the plain INSERT, and when that fails on a unique-key
     * conflict it runs the UPDATE matched on regiId for that entity instead.
     */
    private val __upsertAdapterOfLeaderboardPlayerEntity: EntityUpsertAdapter<LeaderboardPlayerEntity>

    /**
     * Score upsert keyed on the pair of userRegiId and puzzleDate, so one user can hold one score
     * row per puzzle date.
     */
    private val __upsertAdapterOfConnectionsLeaderboardScoreEntity: EntityUpsertAdapter<ConnectionsLeaderboardScoreEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfLeaderboardPlayerEntity = object :
                EntityInsertAdapter<LeaderboardPlayerEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity): Unit {
                statement.bindText(1, entity.regiId)
                statement.bindText(2, entity.username)
                statement.bindText(3, entity.avatarUrl)
                // Booleans are written as integers, e.g. isBlocked = true binds 1 to the fourth
                // placeholder and false binds 0; the readers below turn any non-zero value back
                // into true.
                val _tmp: Int = if (entity.isBlocked) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
            }
        }
        this.__upsertAdapterOfLeaderboardPlayerEntity =
                EntityUpsertAdapter<LeaderboardPlayerEntity>(object :
                    EntityInsertAdapter<LeaderboardPlayerEntity>() {
                    // Plain INSERT with no conflict clause, so a duplicate key raises the
                    // constraint error that the upsert adapter catches before switching to the
                    // UPDATE below.
                    protected override fun createQuery(): String = "INSERT INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

                    protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity): Unit {
                        statement.bindText(1, entity.regiId)
                        statement.bindText(2, entity.username)
                        statement.bindText(3, entity.avatarUrl)
                        val _tmp: Int = if (entity.isBlocked) 1 else 0
                        statement.bindLong(4, _tmp.toLong())
                        val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
                        statement.bindLong(5, _tmp_1.toLong())
                    }
                }, object : EntityDeleteOrUpdateAdapter<LeaderboardPlayerEntity>() {
                    // The sixth placeholder re-binds the same regiId as the WHERE key, so an
                    // upsert rewrites the other columns of the existing row and leaves its key
                    // unchanged.
                    protected override fun createQuery(): String = "UPDATE `leaderboard_players` SET `regiId` = ?,`username` = ?,`avatarUrl` = ?,`isBlocked` = ?,`isCurrentUser` = ? WHERE `regiId` = ?"

                    protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity): Unit {
                        statement.bindText(1, entity.regiId)
                        statement.bindText(2, entity.username)
                        statement.bindText(3, entity.avatarUrl)
                        val _tmp: Int = if (entity.isBlocked) 1 else 0
                        statement.bindLong(4, _tmp.toLong())
                        val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
                        statement.bindLong(5, _tmp_1.toLong())
                        statement.bindText(6, entity.regiId)
                    }
                })
        this.__upsertAdapterOfConnectionsLeaderboardScoreEntity =
                EntityUpsertAdapter<ConnectionsLeaderboardScoreEntity>(object :
                    EntityInsertAdapter<ConnectionsLeaderboardScoreEntity>() {
                    protected override fun createQuery(): String = "INSERT INTO `connections_leaderboard` (`userRegiId`,`puzzleDate`,`mistakes`) VALUES (?,?,?)"

                    protected override fun bind(statement: SQLiteStatement, entity: ConnectionsLeaderboardScoreEntity): Unit {
                        statement.bindText(1, entity.userRegiId)
                        // When the converter returns null for the date, the column gets SQL NULL
                        // instead of text.
                        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
                        if (_tmp == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, _tmp)
                        }
                        statement.bindLong(3, entity.mistakes.toLong())
                    }
                }, object : EntityDeleteOrUpdateAdapter<ConnectionsLeaderboardScoreEntity>() {
                    // The WHERE clause matches on both key columns, so parameters 4 and 5 repeat
                    // the user id and the converted date after the three SET values.
                    protected override fun createQuery(): String = "UPDATE `connections_leaderboard` SET `userRegiId` = ?,`puzzleDate` = ?,`mistakes` = ? WHERE `userRegiId` = ? AND `puzzleDate` = ?"

                    protected override fun bind(statement: SQLiteStatement, entity: ConnectionsLeaderboardScoreEntity): Unit {
                        statement.bindText(1, entity.userRegiId)
                        val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
                        if (_tmp == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindText(2, _tmp)
                        }
                        statement.bindLong(3, entity.mistakes.toLong())
                        statement.bindText(4, entity.userRegiId)
                        // The date is converted a second time for the WHERE clause; both
                        // conversions use the same input, so SET and WHERE receive the same
                        // string.
                        val _tmp_1: String? = __iso8601DateConverter.fromLocalDateToString(entity.puzzleDate)
                        if (_tmp_1 == null) {
                            statement.bindNull(5)
                        } else {
                            statement.bindText(5, _tmp_1)
                        }
                    }
                })
    }

    /**
     * Single-row write; performSuspending is called as a writable connection inside a transaction.
     */
    public override suspend fun insertLeaderboardPlayer(leaderboardPlayer: LeaderboardPlayerEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLeaderboardPlayerEntity.insert(_connection, leaderboardPlayer)
    }

    /**
     * Wraps the interface's default upsertLeaderboard in one transaction, so the player and score
     * writes it performs commit together or roll back together if any step throws.
     */
    public override suspend fun upsertLeaderboard(players: List<LeaderboardPlayerEntity>,
            leaderboardScores: List<ConnectionsLeaderboardScoreEntity>): Unit = performInTransactionSuspending(__db) {
        super@ConnectionsLeaderboardDao_Impl.upsertLeaderboard(players, leaderboardScores)
    }

    /**
     * Runs the interface's default deleteUpsertPlayers, with the caller's filter, inside one
     * transaction, so the deletes and upserts it performs become visible at once.
     */
    public override suspend fun deleteUpsertPlayers(newLeaderboardPlayers: List<LeaderboardPlayerEntity>,
            existingPlayerFilter: (LeaderboardPlayerEntity) -> Boolean): Unit = performInTransactionSuspending(__db) {
        super@ConnectionsLeaderboardDao_Impl.deleteUpsertPlayers(newLeaderboardPlayers, existingPlayerFilter)
    }

    public override fun getLeaderboardForDate(date: LocalDate):
            Flow<List<ConnectionsLeaderboard>> {
        // The date test sits in the ON clause, not in WHERE, so every unblocked player still
        // yields a row. A player with no score for that date gets a row whose
        // connections_leaderboard columns are all NULL; only blocked players are dropped.
        val _sql: String = " \n            SELECT * FROM leaderboard_players\n            LEFT JOIN connections_leaderboard\n            ON leaderboard_players.regiId =  connections_leaderboard.userRegiId\n            AND connections_leaderboard.puzzleDate = ? \n            WHERE leaderboard_players.isBlocked = 0\n        "
        // The flow watches both tables, so an upsert of players or scores, a block or a delete
        // re-runs this query and emits a fresh list.
        return createFlow(__db, false, arrayOf("leaderboard_players", "connections_leaderboard")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The date is formatted by the same converter used on insert; if it yields null,
                // the comparison puzzleDate = NULL is never true, and every player comes back
                // without a score.
                val _tmp: String? = __iso8601DateConverter.fromLocalDateToString(date)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                // Columns are looked up by name in the joined SELECT * result;
                // getColumnIndexOrThrow throws if a name is absent, so renaming a column in either
                // table breaks this query at run time.
                val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
                val _columnIndexOfIsBlocked: Int = getColumnIndexOrThrow(_stmt, "isBlocked")
                val _columnIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_stmt, "isCurrentUser")
                val _columnIndexOfUserRegiId: Int = getColumnIndexOrThrow(_stmt, "userRegiId")
                val _columnIndexOfPuzzleDate: Int = getColumnIndexOrThrow(_stmt, "puzzleDate")
                val _columnIndexOfMistakes: Int = getColumnIndexOrThrow(_stmt, "mistakes")
                val _result: MutableList<ConnectionsLeaderboard> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ConnectionsLeaderboard
                    val _item_leaderboardPlayer: LeaderboardPlayerEntity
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
                    _item_leaderboardPlayer = LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername,
                        _tmpAvatarUrl, _tmpIsBlocked, _tmpIsCurrentUser)
                    // The score is nullable because of the LEFT JOIN; the check below builds it
                    // unless all three joined columns are NULL.
                    val _item_connectionsScore: ConnectionsLeaderboardScoreEntity?
                    // The joined score columns are all null when the player has no score for the date.
                    if (!(_stmt.isNull(_columnIndexOfUserRegiId) && _stmt.isNull(_columnIndexOfPuzzleDate) && _stmt.isNull(_columnIndexOfMistakes))) {
                        val _tmpUserRegiId: String
                        // Read as non-null text: a joined row always carries userRegiId, because
                        // the ON clause requires it to equal the player's regiId.
                        _tmpUserRegiId = _stmt.getText(_columnIndexOfUserRegiId)
                        val _tmpPuzzleDate: LocalDate
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPuzzleDate)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPuzzleDate)
                        }
                        // The stored text is parsed back into a LocalDate; a null result throws
                        // IllegalStateException, and the exception escapes the query block for
                        // this emission instead of leaving the date unset.
                        val _tmp_4: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp_3)
                        if (_tmp_4 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            _tmpPuzzleDate = _tmp_4
                        }
                        val _tmpMistakes: Int
                        _tmpMistakes = _stmt.getLong(_columnIndexOfMistakes).toInt()
                        _item_connectionsScore = ConnectionsLeaderboardScoreEntity(_tmpUserRegiId,
                            _tmpPuzzleDate, _tmpMistakes)
                    } else {
                        _item_connectionsScore = null
                    }
                    // Each result pairs one player with its optional score, and rows keep the
                    // order SQLite returns them in, since the query has no ORDER BY.
                    _item = ConnectionsLeaderboard(_item_leaderboardPlayer, _item_connectionsScore)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Unlike the date query, this returns blocked players too, and it re-emits only when
     * leaderboard_players changes, not when scores change.
     */
    public override fun getLeaderboardPlayers(): Flow<List<LeaderboardPlayerEntity>> {
        val _sql: String = "SELECT * FROM leaderboard_players"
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
                    _item = LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl,
                        _tmpIsBlocked, _tmpIsCurrentUser)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Upserts the whole list through one transaction: each element is inserted, or updated by
     * regiId if it already exists.
     */
    public override suspend fun upsertLeaderboardPlayers(leaderboardPlayers: List<LeaderboardPlayerEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfLeaderboardPlayerEntity.upsert(_connection, leaderboardPlayers)
    }

    /**
     * Each score is inserted or, on a key conflict, updated in place, matched by user and puzzle
     * date; like the player upsert, it runs in one transaction.
     */
    public override suspend fun upsertLeaderboardScores(leaderboardScores: List<ConnectionsLeaderboardScoreEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfConnectionsLeaderboardScoreEntity.upsert(_connection, leaderboardScores)
    }

    /**
     * Blocking, non-observing read: performBlocking runs on the caller's thread as a read-only
     * connection with no transaction, and returns a single snapshot list instead of a Flow.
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
                    _item = LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl,
                        _tmpIsBlocked, _tmpIsCurrentUser)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes at most the rows whose regiId equals the argument; an unknown id matches nothing and
     * completes without error.
     */
    public override suspend fun deleteLeaderboardPlayer(leaderboardPlayerRegiId: String): Unit = performSuspending(__db, false, true) { _connection ->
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
     * Sets the blocked flag to 1, which hides the player from getLeaderboardForDate while
     * getLeaderboardPlayers and getLeaderboardPlayersList still return them; observers of
     * leaderboard_players re-run.
     */
    public override suspend fun blockLeaderboardPlayer(leaderboardPlayerRegiId: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = ?"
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
     * Empties leaderboard_players with a single statement; this statement itself names no other
     * table.
     */
    public override suspend fun clearLeaderboardPlayers(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM leaderboard_players"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * The SQL is built per call with one placeholder per id, e.g. three ids give "regiId IN
     * (?,?,?)". The ids are then bound to positions 1 to 3 in list order.
     */
    public override suspend fun removeAllPlayers(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM leaderboard_players WHERE regiId IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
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
    }

    public companion object {
        /**
         * The DAO constructs its Iso8601DateConverter itself, so it asks Room for no externally
         * supplied type converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
