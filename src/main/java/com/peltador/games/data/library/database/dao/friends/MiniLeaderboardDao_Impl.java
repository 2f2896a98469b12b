/*
 * Stores and reads a friends leaderboard made of two SQLite tables: `leaderboard_players` (one row
 * per player) and `mini_leaderboard` (scores keyed by player and puzzle date). Writes bind entity
 * fields into statements and run inside a transaction on Room's coroutine executor. The per-player
 * statements are prepared once and shared, while `removeAllPlayers` compiles its statement on each
 * call. Reads either return Flows that re-query whenever one of their observed tables changes, or
 * a list computed once on the caller's thread. `upsertLeaderboard` wraps the interface's own
 * multi-step logic in one `withTransaction` block, so players and scores are committed together or
 * not at all.
 */
package com.peltador.games.data.library.database.dao.friends;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.games.data.library.database.converters.Iso8601DateConverter;
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity;
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboard;
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboardScoreEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class MiniLeaderboardDao_Impl implements MiniLeaderboardDao {
  /**
   * The database every adapter, shared statement and query here is built against; each write
   * begins and ends its transaction on this object.
   */
  private final RoomDatabase db;

  /**
   * Plain insert of a single player; because the SQL is INSERT OR REPLACE, a row with an existing
   * `regiId` is deleted and rewritten rather than rejected.
   */
  private final EntityInsertionAdapter<LeaderboardPlayerEntity> __insertionAdapterOfLeaderboardPlayerEntity;

  /**
   * One converter instance serves both the write binds and the read path, so a `LocalDate` is
   * stored and compared as the same text form that `getLeaderboardForDate` binds for its
   * `puzzleDate` match.
   */
  private final Iso8601DateConverter iso8601DateConverter = new Iso8601DateConverter();

  /**
   * Each shared statement is compiled once and handed out with acquire; callers must release it in
   * a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfBlockLeaderboardPlayer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLeaderboardPlayer;

  private final SharedSQLiteStatement __preparedStmtOfClearLeaderboardPlayers;

  /**
   * Upsert adapters pair an INSERT with an UPDATE: Room tries the insert first and, when it fails
   * on a unique or primary-key constraint, runs the update for that entity instead.
   */
  private final EntityUpsertionAdapter<LeaderboardPlayerEntity> __upsertionAdapterOfLeaderboardPlayerEntity;

  private final EntityUpsertionAdapter<MiniLeaderboardScoreEntity> __upsertionAdapterOfMiniLeaderboardScoreEntity;

  /**
   * Only builds the adapter and statement objects; their SQL is compiled against `__db` when first
   * used, so the constructor itself touches no tables.
   */
  public MiniLeaderboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // Slots 1 to 5 follow the column list in `createQuery` exactly; reordering either side would
    // write values into the wrong columns.
    this.__insertionAdapterOfLeaderboardPlayerEntity = new EntityInsertionAdapter<LeaderboardPlayerEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeaderboardPlayerEntity entity) {
        // A null getter value binds SQL NULL instead of calling `bindString`, so nullable fields
        // never reach the string bind.
        if (entity.getRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRegiId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatarUrl());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0 and read back as "non-zero
        // means true".
        final int _tmp = entity.isBlocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentUser() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)";
      }
    };
    // Sets only the `isBlocked` flag and keeps the row, so a blocked player stays in
    // `leaderboard_players` but is dropped by the `isBlocked = 0` filter in
    // `getLeaderboardForDate`.
    this.__preparedStmtOfBlockLeaderboardPlayer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = ?";
        return _query;
      }
    };
    // Removes a single player row by `regiId`; scores in `mini_leaderboard` are not touched by
    // this statement.
    this.__preparedStmtOfDeleteLeaderboardPlayer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM leaderboard_players WHERE regiId = ?";
        return _query;
      }
    };
    // No WHERE clause, so every player row is removed while the score table stays as it is.
    this.__preparedStmtOfClearLeaderboardPlayers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM leaderboard_players";
        return _query;
      }
    };
    // The insert half uses plain INSERT, not OR REPLACE, so a duplicate `regiId` raises the
    // constraint error that makes the adapter fall back to the UPDATE below.
    this.__upsertionAdapterOfLeaderboardPlayerEntity = new EntityUpsertionAdapter<LeaderboardPlayerEntity>(new EntityInsertionAdapter<LeaderboardPlayerEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeaderboardPlayerEntity entity) {
        if (entity.getRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRegiId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatarUrl());
        }
        final int _tmp = entity.isBlocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentUser() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<LeaderboardPlayerEntity>(__db) {
      // Binds the same five values as the insert, then binds `regiId` a second time into slot 6
      // for the WHERE clause, so the key is rewritten to the value it already has.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeaderboardPlayerEntity entity) {
        if (entity.getRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRegiId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatarUrl());
        }
        final int _tmp = entity.isBlocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentUser() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // Slot 6 must hold the entity's own `regiId`; if it were null, `regiId = NULL` would match
        // no row and the update would change nothing.
        if (entity.getRegiId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRegiId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `leaderboard_players` SET `regiId` = ?,`username` = ?,`avatarUrl` = ?,`isBlocked` = ?,`isCurrentUser` = ? WHERE `regiId` = ?";
      }
    });
    // The score upsert uses the same insert-then-update pattern, with the composite key of user
    // and puzzle date taking the place of `regiId`.
    this.__upsertionAdapterOfMiniLeaderboardScoreEntity = new EntityUpsertionAdapter<MiniLeaderboardScoreEntity>(new EntityInsertionAdapter<MiniLeaderboardScoreEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MiniLeaderboardScoreEntity entity) {
        if (entity.getUserRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserRegiId());
        }
        // The date is stored as the converter's string; a null result binds NULL instead of
        // calling `bindString`.
        final String _tmp = iso8601DateConverter.fromLocalDateToString(entity.getPuzzleDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Solve time is bound as a whole number of seconds, and the gold-star flag is stored as 1
        // or 0 in slot 4.
        statement.bindLong(3, entity.getSolveTimeInSeconds());
        statement.bindLong(4, entity.isGoldStar() ? 1 : 0);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `mini_leaderboard` (`userRegiId`,`puzzleDate`,`solveTimeInSeconds`,`isGoldStar`) VALUES (?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<MiniLeaderboardScoreEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MiniLeaderboardScoreEntity entity) {
        if (entity.getUserRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserRegiId());
        }
        final String _tmp = iso8601DateConverter.fromLocalDateToString(entity.getPuzzleDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getSolveTimeInSeconds());
        statement.bindLong(4, entity.isGoldStar() ? 1 : 0);
        if (entity.getUserRegiId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRegiId());
        }
        // The date is converted again for the WHERE slot; it must match the stored text exactly,
        // or no row is updated.
        final String _tmp_1 = iso8601DateConverter.fromLocalDateToString(entity.getPuzzleDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Rows are keyed by user and puzzle date together; binds 5 and 6 repeat the key values, so
        // a player keeps one score per date and a re-upsert replaces its solve time.
        return "UPDATE `mini_leaderboard` SET `userRegiId` = ?,`puzzleDate` = ?,`solveTimeInSeconds` = ?,`isGoldStar` = ? WHERE `userRegiId` = ? AND `puzzleDate` = ?";
      }
    });
  }

  /**
   * Passing true to `CoroutinesRoom.execute` runs the callable on Room's transaction executor and
   * suspends the caller until it finishes; the `Continuation` parameter is how a Kotlin suspend
   * function appears from Java.
   */
  @Override
  public Object insertLeaderboardPlayer(
      final LeaderboardPlayerEntity leaderboardPlayer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // `setTransactionSuccessful` must run before `endTransaction`; if insert throws, it is
        // skipped and `endTransaction` in the finally block rolls the insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfLeaderboardPlayerEntity.insert(leaderboardPlayer);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Marks one player as blocked; an id that matches no row changes nothing and raises no error.
   */
  @Override
  public Object blockLeaderboardPlayer(final String leaderboardPlayerRegiId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared slot even when the update or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfBlockLeaderboardPlayer.acquire();
        // A null id binds NULL, and because `regiId = NULL` is never true in SQL, no row is
        // blocked.
        if (leaderboardPlayerRegiId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, leaderboardPlayerRegiId);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfBlockLeaderboardPlayer.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same acquire, bind, transact, release sequence as `blockLeaderboardPlayer`, applied to the
   * delete statement.
   */
  @Override
  public Object deleteLeaderboardPlayer(final String leaderboardPlayerRegiId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeaderboardPlayer.acquire();
        if (leaderboardPlayerRegiId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, leaderboardPlayerRegiId);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLeaderboardPlayer.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Takes no arguments, so nothing is bound before the statement runs; the whole table is emptied
   * inside one transaction.
   */
  @Override
  public Object clearLeaderboardPlayers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLeaderboardPlayers.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearLeaderboardPlayers.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every player whose `regiId` is in `ids` with a single statement, so the removal is one
   * atomic step rather than one delete per id.
   */
  @Override
  public Object removeAllPlayers(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM leaderboard_players WHERE regiId IN (");
        final int _inputSize = ids.size();
        // One placeholder is written per list element; for example, three ids give `IN (?,?,?)`,
        // and binding then fills slots 1, 2 and 3 in list order.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled afresh on each call because the SQL text depends on the list size, so it cannot
        // use the shared prepared statements.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // `_argIndex` starts at 1 because SQLite bind positions are 1-based; a null element binds
        // NULL, which matches no row in an IN test.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole list in one transaction: each entity is inserted, or updated if its `regiId`
   * already exists, and a failure on any element rolls back all of them.
   */
  @Override
  public Object upsertLeaderboardPlayers(final List<LeaderboardPlayerEntity> leaderboardPlayers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfLeaderboardPlayerEntity.upsert(leaderboardPlayers);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same as the player upsert but for scores; a second score for the same user and date replaces
   * the stored solve time and gold-star flag.
   */
  @Override
  public Object upsertLeaderboardScores(
      final List<MiniLeaderboardScoreEntity> leaderboardScores,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfMiniLeaderboardScoreEntity.upsert(leaderboardScores);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Delegates to the interface's default body, passing this object so that body's own DAO calls
   * come back to the methods here; no transaction is opened at this level.
   */
  @Override
  public Object deleteUpsertAllFriendsPlayers(final List<LeaderboardPlayerEntity> players,
      final Continuation<? super Unit> continuation) {
    return MiniLeaderboardDao.DefaultImpls.deleteUpsertAllFriendsPlayers(this, players, continuation);
  }

  /**
   * Same delegation as `deleteUpsertAllFriendsPlayers`, and likewise without an enclosing
   * transaction here.
   */
  @Override
  public Object deleteUpsertUnblockedFriendsPlayers(final List<LeaderboardPlayerEntity> players,
      final Continuation<? super Unit> continuation) {
    return MiniLeaderboardDao.DefaultImpls.deleteUpsertUnblockedFriendsPlayers(this, players, continuation);
  }

  @Override
  public Object upsertLeaderboard(final List<LeaderboardPlayerEntity> players,
      final List<MiniLeaderboardScoreEntity> scores,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a single database transaction
    return RoomDatabaseKt.withTransaction(db, (transactionContinuation) ->
        MiniLeaderboardDao.DefaultImpls.upsertLeaderboard(MiniLeaderboardDao_Impl.this, players, scores,
            transactionContinuation), continuation);
  }

  @Override
  public Flow<List<MiniLeaderboard>> getLeaderboardForDate(final LocalDate date) {
    // The date test sits in the ON clause, not in WHERE, so a player without a score for that date
    // still produces a row with null score columns instead of being dropped; only the blocked
    // filter removes players.
    final String _sql = " \n"
            + "            SELECT * FROM leaderboard_players\n"
            + "            LEFT JOIN mini_leaderboard\n"
            + "            ON leaderboard_players.regiId =  mini_leaderboard.userRegiId\n"
            + "            AND mini_leaderboard.puzzleDate = ?\n"
            + "            WHERE leaderboard_players.isBlocked = 0\n"
            + "        ";
    // The query is acquired with one argument slot, matching the single `?` for `puzzleDate`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If the converter yields null, NULL is bound; `puzzleDate = NULL` never matches, so every
    // unblocked player comes back with no score.
    final String _tmp = iso8601DateConverter.fromLocalDateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // false means the query does not run in a transaction; the Flow re-runs `call` whenever either
    // named table is written, so new scores and new players both push a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"leaderboard_players",
      "mini_leaderboard"}, new Callable<List<MiniLeaderboard>>() {
      @Override
      @NonNull
      public List<MiniLeaderboard> call() throws Exception {
        // Each run reads from the same bound statement; the cursor is closed in finally so an
        // exception while mapping does not leak it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column lookups are by name, and the player and score tables use different key names
          // (`regiId` and `userRegiId`), so `SELECT *` over the join gives no ambiguous column
          // here.
          final int _cursorIndexOfRegiId = CursorUtil.getColumnIndexOrThrow(_cursor, "regiId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfUserRegiId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegiId");
          final int _cursorIndexOfPuzzleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleDate");
          final int _cursorIndexOfSolveTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "solveTimeInSeconds");
          final int _cursorIndexOfIsGoldStar = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoldStar");
          // Capacity is preset to the row count, which equals the number of unblocked players
          // because the LEFT JOIN on a unique user and date key adds at most one score row per
          // player.
          final List<MiniLeaderboard> _result = new ArrayList<MiniLeaderboard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeaderboardPlayerEntity _tmpFirst;
            final String _tmpRegiId;
            if (_cursor.isNull(_cursorIndexOfRegiId)) {
              _tmpRegiId = null;
            } else {
              _tmpRegiId = _cursor.getString(_cursorIndexOfRegiId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final boolean _tmpIsBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_1 != 0;
            final boolean _tmpIsCurrentUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmp_2 != 0;
            // The player half of the pair is always built, since every row of the join comes from
            // `leaderboard_players`.
            _tmpFirst = new LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl, _tmpIsBlocked, _tmpIsCurrentUser);
            final MiniLeaderboardScoreEntity _tmpSecond;
            // All score columns are null when the player has no score for this date
            if (_cursor.isNull(_cursorIndexOfUserRegiId) && _cursor.isNull(_cursorIndexOfPuzzleDate) && _cursor.isNull(_cursorIndexOfSolveTimeInSeconds)) {
              _tmpSecond = null;
            } else {
              final String _tmpUserRegiId;
              if (_cursor.isNull(_cursorIndexOfUserRegiId)) {
                _tmpUserRegiId = null;
              } else {
                _tmpUserRegiId = _cursor.getString(_cursorIndexOfUserRegiId);
              }
              final LocalDate _tmpPuzzleDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPuzzleDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfPuzzleDate);
              }
              // The stored text is parsed back into a `LocalDate` by the same converter that wrote
              // it.
              _tmpPuzzleDate = iso8601DateConverter.fromIso8601LocalDate(_tmp_3);
              final long _tmpSolveTimeInSeconds;
              // `getLong` and `getInt` are read without null checks here, because this branch is
              // reached only when at least one of the tested score columns is not null.
              _tmpSolveTimeInSeconds = _cursor.getLong(_cursorIndexOfSolveTimeInSeconds);
              final boolean _tmpIsGoldStar = _cursor.getInt(_cursorIndexOfIsGoldStar) != 0;
              _tmpSecond = new MiniLeaderboardScoreEntity(_tmpUserRegiId, _tmpPuzzleDate, _tmpSolveTimeInSeconds, _tmpIsGoldStar);
            }
            // Each entry pairs a player with their score for the date or with null; for example,
            // two unblocked players where only one has a score give two entries, one of them
            // holding null.
            _result.add(new MiniLeaderboard(_tmpFirst, _tmpSecond));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is kept for the life of the Flow's callable, because every re-query
      // reuses it; it is released only when that callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike `getLeaderboardForDate`, this Flow returns every player, blocked ones included, and
   * ignores scores.
   */
  @Override
  public Flow<List<LeaderboardPlayerEntity>> getLeaderboardPlayers() {
    final String _sql = "SELECT * FROM leaderboard_players";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only `leaderboard_players`, so changes to `mini_leaderboard` do not trigger a
    // re-query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"leaderboard_players"}, new Callable<List<LeaderboardPlayerEntity>>() {
      @Override
      @Nullable
      public List<LeaderboardPlayerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRegiId = CursorUtil.getColumnIndexOrThrow(_cursor, "regiId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final List<LeaderboardPlayerEntity> _result = new ArrayList<LeaderboardPlayerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeaderboardPlayerEntity _item;
            final String _tmpRegiId;
            if (_cursor.isNull(_cursorIndexOfRegiId)) {
              _tmpRegiId = null;
            } else {
              _tmpRegiId = _cursor.getString(_cursorIndexOfRegiId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final boolean _tmpIsBlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp != 0;
            final boolean _tmpIsCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
            _tmpIsCurrentUser = _tmp_1 != 0;
            _item = new LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl, _tmpIsBlocked, _tmpIsCurrentUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns a single snapshot rather than a stream.
   */
  @Override
  public List<LeaderboardPlayerEntity> getLeaderboardPlayersList() {
    final String _sql = "SELECT * FROM leaderboard_players";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called on a thread where a suspending Room transaction is in progress, since a
    // blocking query there could deadlock against that transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRegiId = CursorUtil.getColumnIndexOrThrow(_cursor, "regiId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
      final List<LeaderboardPlayerEntity> _result = new ArrayList<LeaderboardPlayerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeaderboardPlayerEntity _item;
        final String _tmpRegiId;
        if (_cursor.isNull(_cursorIndexOfRegiId)) {
          _tmpRegiId = null;
        } else {
          _tmpRegiId = _cursor.getString(_cursorIndexOfRegiId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final boolean _tmpIsBlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp != 0;
        final boolean _tmpIsCurrentUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
        _tmpIsCurrentUser = _tmp_1 != 0;
        _item = new LeaderboardPlayerEntity(_tmpRegiId, _tmpUsername, _tmpAvatarUrl, _tmpIsBlocked, _tmpIsCurrentUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement serves one query only, so it is released together with the cursor
      // rather than in a finalizer.
      _statement.release();
    }
  }

  /**
   * Empty because `Iso8601DateConverter` is created directly as a field of this class, not
   * supplied to the DAO as a registered type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
