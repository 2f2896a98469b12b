/*
 * Stores friends-leaderboard players and their daily Wordle scores in the SQLite tables
 * leaderboard_players and wordle_leaderboard through Room, and reads them back as a one-shot list
 * or as Flows that re-query when a table changes. Each write runs inside CoroutinesRoom.execute
 * with a transaction begun and ended around the work, so the write commits only if it reaches
 * setTransactionSuccessful. All methods share the database handle, the statements built once in
 * the constructor, and one date converter. That converter turns puzzleDate into text for both
 * writing scores and querying by date, so both sides use the same format. Two delete-then-upsert
 * methods forward to the interface's default implementations, and upsertLeaderboard runs its
 * default inside a single withTransaction.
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
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboard;
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboardScoreEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements WordleLeaderboardDao over one RoomDatabase; every statement and adapter is created
 * once in the constructor and reused by each call.
 */
@SuppressWarnings("unchecked")
public final class WordleLeaderboardDao_Impl implements WordleLeaderboardDao {
  /**
   * Database that every statement, transaction and query runs on; the Flows returned here are tied
   * to its invalidation tracking for the two tables.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a player row that clashes with an existing row on a unique key
   * replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<LeaderboardPlayerEntity> __insertionAdapterOfLeaderboardPlayerEntity;

  /**
   * Single converter for puzzleDate in both directions; the score adapters and the date query must
   * produce identical text, or the join in getLeaderboardForDate finds no matching score.
   */
  private final Iso8601DateConverter __iso8601DateConverter = new Iso8601DateConverter();

  /**
   * Reusable compiled statements; each use must acquire one and release it afterwards so the
   * shared instance goes back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfBlockLeaderboardPlayer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLeaderboardPlayer;

  private final SharedSQLiteStatement __preparedStmtOfClearLeaderboardPlayers;

  /**
   * Player upsert: Room's EntityUpsertionAdapter first tries the plain INSERT below and, on a
   * unique-constraint conflict, falls back to the UPDATE keyed by regiId.
   */
  private final EntityUpsertionAdapter<LeaderboardPlayerEntity> __upsertionAdapterOfLeaderboardPlayerEntity;

  /**
   * Score upsert, keyed by the pair userRegiId and puzzleDate, so each player has at most one row
   * that an upsert can update per date.
   */
  private final EntityUpsertionAdapter<WordleLeaderboardScoreEntity> __upsertionAdapterOfWordleLeaderboardScoreEntity;

  public WordleLeaderboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the five columns in the order listed in the SQL: regiId, username, avatarUrl,
    // isBlocked, isCurrentUser.
    this.__insertionAdapterOfLeaderboardPlayerEntity = new EntityInsertionAdapter<LeaderboardPlayerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeaderboardPlayerEntity entity) {
        // bindString rejects null, so each nullable text field is checked and bound as SQL NULL
        // when absent.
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
        // Booleans are stored as integers 1 or 0; the readers below turn them back with a != 0
        // test.
        final int _tmp = entity.isBlocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isCurrentUser() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfBlockLeaderboardPlayer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLeaderboardPlayer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM leaderboard_players WHERE regiId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLeaderboardPlayers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM leaderboard_players";
        return _query;
      }
    };
    // Insert half of the player upsert; unlike the insertion adapter above it has no OR REPLACE,
    // so a clash raises the conflict that sends the row to the update half.
    this.__upsertionAdapterOfLeaderboardPlayerEntity = new EntityUpsertionAdapter<LeaderboardPlayerEntity>(new EntityInsertionAdapter<LeaderboardPlayerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)";
      }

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
    }, new EntityDeletionOrUpdateAdapter<LeaderboardPlayerEntity>(__db) {
      // The sixth placeholder repeats regiId for the WHERE clause, so the update rewrites the row
      // whose key equals the entity's own regiId; for regiId "a1" it runs SET regiId = 'a1', ...
      // WHERE regiId = 'a1'.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `leaderboard_players` SET `regiId` = ?,`username` = ?,`avatarUrl` = ?,`isBlocked` = ?,`isCurrentUser` = ? WHERE `regiId` = ?";
      }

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
        // Binds the WHERE key from the same getter as the first parameter, so the key column
        // itself is set to its current value.
        if (entity.getRegiId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRegiId());
        }
      }
    });
    // Insert half of the score upsert; a second score for the same player and date conflicts and
    // is routed to the update below.
    this.__upsertionAdapterOfWordleLeaderboardScoreEntity = new EntityUpsertionAdapter<WordleLeaderboardScoreEntity>(new EntityInsertionAdapter<WordleLeaderboardScoreEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `wordle_leaderboard` (`userRegiId`,`puzzleDate`,`guesses`,`win`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordleLeaderboardScoreEntity entity) {
        if (entity.getUserRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserRegiId());
        }
        // Date becomes its ISO-8601 text through the shared converter; a null result is stored as
        // SQL NULL.
        final String _tmp = __iso8601DateConverter.fromLocalDateToString(entity.getPuzzleDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // guesses is an int widened to long for binding; win follows the same 1 or 0 encoding as
        // the player flags.
        statement.bindLong(3, entity.getGuesses());
        final int _tmp_1 = entity.getWin() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<WordleLeaderboardScoreEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on both userRegiId and puzzleDate: upserting player "a1" for a date already
        // stored changes only guesses and win, while a new date for "a1" goes in as a new row.
        return "UPDATE `wordle_leaderboard` SET `userRegiId` = ?,`puzzleDate` = ?,`guesses` = ?,`win` = ? WHERE `userRegiId` = ? AND `puzzleDate` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordleLeaderboardScoreEntity entity) {
        if (entity.getUserRegiId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserRegiId());
        }
        final String _tmp = __iso8601DateConverter.fromLocalDateToString(entity.getPuzzleDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getGuesses());
        final int _tmp_1 = entity.getWin() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (entity.getUserRegiId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRegiId());
        }
        // Converts the date a second time for the WHERE parameter, so the key text matches the
        // text written by the insert half.
        final String _tmp_2 = __iso8601DateConverter.fromLocalDateToString(entity.getPuzzleDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; the date converter is constructed directly in a field of this
    // class rather than obtained from the database.
    return Collections.emptyList();
  }

  @Override
  public Object blockLeaderboardPlayer(final String leaderboardPlayerRegiId,
      final Continuation<? super Unit> continuation) {
    // Marks one player as blocked by setting isBlocked to 1; no other column changes, and a regiId
    // that matches no row updates nothing without error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the outer try, and its release sits in the outer
        // finally so it is returned even if the update or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfBlockLeaderboardPlayer.acquire();
        int _argIndex = 1;
        if (leaderboardPlayerRegiId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, leaderboardPlayerRegiId);
        }
        try {
          // The transaction commits only when setTransactionSuccessful runs before endTransaction;
          // an exception skips it, and endTransaction then rolls the change back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfBlockLeaderboardPlayer.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLeaderboardPlayer(final String leaderboardPlayerRegiId,
      final Continuation<? super Unit> continuation) {
    // Removes the player row with this regiId; the statement touches only leaderboard_players, not
    // that player's score rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeaderboardPlayer.acquire();
        int _argIndex = 1;
        if (leaderboardPlayerRegiId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, leaderboardPlayerRegiId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLeaderboardPlayer.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUpsertAllFriendsPlayers(final List<LeaderboardPlayerEntity> leaderboardPlayers,
      final Continuation<? super Unit> continuation) {
    // Forwards to the interface default implementation with this DAO as the receiver; this method
    // adds no transaction of its own.
    return WordleLeaderboardDao.DefaultImpls.deleteUpsertAllFriendsPlayers(this, leaderboardPlayers, continuation);
  }

  @Override
  public Object deleteUpsertUnblockedFriendsPlayers(final List<LeaderboardPlayerEntity> leaderboardPlayers,
      final Continuation<? super Unit> continuation) {
    // Same forwarding as above for the variant that works on unblocked players; any transaction
    // handling lies in the default implementation.
    return WordleLeaderboardDao.DefaultImpls.deleteUpsertUnblockedFriendsPlayers(this, leaderboardPlayers, continuation);
  }

  @Override
  public Object insertLeaderboardPlayer(final LeaderboardPlayerEntity leaderboardPlayer,
      final Continuation<? super Unit> continuation) {
    // Inserts one player through the OR REPLACE adapter inside its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeaderboardPlayerEntity.insert(leaderboardPlayer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearLeaderboardPlayers(final Continuation<? super Unit> continuation) {
    // Deletes every row of leaderboard_players through the shared statement; wordle_leaderboard
    // keeps its rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLeaderboardPlayers.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearLeaderboardPlayers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllPlayers(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    // The IN list needs one placeholder per id, so the SQL is built and compiled fresh on each
    // call instead of using a shared statement; three ids give "DELETE FROM leaderboard_players
    // WHERE regiId IN (?,?,?)".
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM leaderboard_players WHERE regiId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are 1-based, so the first id binds to index 1 and each later id to the next
        // index, in list order.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The single DELETE runs in one transaction, so either all listed players are removed or
        // none.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertLeaderboard(final List<LeaderboardPlayerEntity> leaderboardPlayers,
      final List<WordleLeaderboardScoreEntity> leaderboardScores,
      final Continuation<? super Unit> continuation) {
    // Runs the default upsert of players and scores inside one withTransaction, so both lists
    // commit together and an exception from either step rolls back both.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WordleLeaderboardDao.DefaultImpls.upsertLeaderboard(
        WordleLeaderboardDao_Impl.this, leaderboardPlayers, leaderboardScores, __cont), continuation);
  }

  @Override
  public Object upsertLeaderboardPlayers(final List<LeaderboardPlayerEntity> leaderboardPlayers,
      final Continuation<? super Unit> continuation) {
    // The whole player list is upserted in one transaction; if one row fails, none of the list is
    // committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfLeaderboardPlayerEntity.upsert(leaderboardPlayers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertLeaderboardScores(
      final List<WordleLeaderboardScoreEntity> leaderboardScores,
      final Continuation<? super Unit> continuation) {
    // Score list upserted in one transaction, each row inserted or, on a clash of player and date,
    // updated.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfWordleLeaderboardScoreEntity.upsert(leaderboardScores);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<WordleLeaderboard>> getLeaderboardForDate(final LocalDate puzzleDate) {
    // The date test sits in the ON clause rather than WHERE, so every unblocked player yields a
    // row even without a score that day. With unblocked players A and B, only A scored, and C
    // blocked, the result is A with its score and B with null score columns; C is left out.
    final String _sql = " \n"
            + "            SELECT * FROM leaderboard_players\n"
            + "            LEFT JOIN wordle_leaderboard\n"
            + "            ON leaderboard_players.regiId =  wordle_leaderboard.userRegiId\n"
            + "            AND wordle_leaderboard.puzzleDate = ?\n"
            + "            WHERE leaderboard_players.isBlocked = 0\n"
            + "        ";
    // Borrows a pooled query with room for one argument, the date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Date goes through the same converter used when scores were written, so the ON comparison is
    // between identically formatted strings.
    final String _tmp = __iso8601DateConverter.fromLocalDateToString(puzzleDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The Flow watches both tables and re-runs this Callable when either changes; the bound query
    // is kept and reused for each re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"leaderboard_players",
        "wordle_leaderboard"}, new Callable<List<WordleLeaderboard>>() {
      @Override
      @NonNull
      public List<WordleLeaderboard> call() throws Exception {
        // Columns are looked up by name across the joined row; player and score column names are
        // all different, and getColumnIndexOrThrow throws if a name is missing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegiId = CursorUtil.getColumnIndexOrThrow(_cursor, "regiId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
          final int _cursorIndexOfUserRegiId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegiId");
          final int _cursorIndexOfPuzzleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleDate");
          final int _cursorIndexOfGuesses = CursorUtil.getColumnIndexOrThrow(_cursor, "guesses");
          final int _cursorIndexOfWin = CursorUtil.getColumnIndexOrThrow(_cursor, "win");
          // Capacity is preset to the row count so the list does not need to grow while rows are
          // copied.
          final List<WordleLeaderboard> _result = new ArrayList<WordleLeaderboard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeaderboardPlayerEntity _tmpLeaderboardPlayer;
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
            _tmpLeaderboardPlayer = new LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser);
            final WordleLeaderboardScoreEntity _tmpWordleLeaderboardScore;
            // A score object is built only when at least one score column is non-null; a player
            // with no matching score (all four columns null from the left join) gets a null score.
            if (_cursor.isNull(_cursorIndexOfUserRegiId) && _cursor.isNull(_cursorIndexOfPuzzleDate) && _cursor.isNull(_cursorIndexOfGuesses) && _cursor.isNull(_cursorIndexOfWin)) {
              _tmpWordleLeaderboardScore = null;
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
              // The converter turns the stored text back into a LocalDate, receiving null when the
              // column is NULL.
              _tmpPuzzleDate = __iso8601DateConverter.fromIso8601LocalDate(_tmp_3);
              final int _tmpGuesses;
              _tmpGuesses = _cursor.getInt(_cursorIndexOfGuesses);
              final boolean _tmpWin;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfWin);
              _tmpWin = _tmp_4 != 0;
              _tmpWordleLeaderboardScore = new WordleLeaderboardScoreEntity(_tmpUserRegiId,_tmpPuzzleDate,_tmpGuesses,_tmpWin);
            }
            // Each row becomes one player paired with its score or null, in the order the cursor
            // returns them.
            final WordleLeaderboard _item = new WordleLeaderboard(_tmpLeaderboardPlayer,_tmpWordleLeaderboardScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, because every re-run of
      // the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LeaderboardPlayerEntity>> getLeaderboardPlayers() {
    // Streams every player, blocked ones included, and re-queries only when leaderboard_players
    // changes.
    final String _sql = "SELECT * FROM leaderboard_players";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"leaderboard_players"}, new Callable<List<LeaderboardPlayerEntity>>() {
      @Override
      @Nullable
      public List<LeaderboardPlayerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _item = new LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser);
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

  @Override
  public List<LeaderboardPlayerEntity> getLeaderboardPlayersList() {
    // Blocking read of every player row, blocked ones included; assertNotSuspendingTransaction
    // throws if the call is made inside a suspending transaction on this thread.
    final String _sql = "SELECT * FROM leaderboard_players";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        _item = new LeaderboardPlayerEntity(_tmpRegiId,_tmpUsername,_tmpAvatarUrl,_tmpIsBlocked,_tmpIsCurrentUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the query at once, since this one-shot read does not
      // reuse the statement the way the Flows do.
      _cursor.close();
      _statement.release();
    }
  }
}
