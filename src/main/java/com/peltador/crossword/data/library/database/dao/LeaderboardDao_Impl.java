/*
 * Saves, clears and reads leaderboard player rows in the leaderboard_player table through Room.
 * Each LeaderboardPlayerEntity is flattened into six columns, and its optional
 * LeaderboardScoreEntity fills the spentTime, rank and squaresRevealed columns. Dates are stored
 * as ISO-8601 strings and durations as milliseconds, using two converters owned by this DAO. Every
 * public method takes a Kotlin Continuation and runs its database work inside a Callable handed to
 * CoroutinesRoom.execute. The two write methods each run in one transaction. The read binds its
 * argument on the calling thread and runs the query with a cancellation signal.
 */
package com.peltador.crossword.data.library.database.dao;

import com.peltador.games.data.library.database.dao.LeaderboardDao;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.converters.DurationMillisConverter;
import com.peltador.crossword.data.library.database.converters.Iso8601DateConverter;
import com.peltador.games.data.library.database.entities.LeaderboardPlayerEntity;
import com.peltador.games.data.library.database.entities.LeaderboardScoreEntity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LeaderboardDao_Impl implements LeaderboardDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LeaderboardPlayerEntity> __insertionAdapterOfLeaderboardPlayerEntity;
    /**
     * Shared DELETE statement for clearLeaderboardPlayersData; it must be acquired and released
     * around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearLeaderboardPlayersData;

    private final DurationMillisConverter __durationMillisConverter = new DurationMillisConverter();

    private final Iso8601DateConverter __iso8601DateConverter = new Iso8601DateConverter();

    /**
     * An empty list means neither converter has to be supplied to the database builder; both are
     * created here as fields.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public LeaderboardDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLeaderboardPlayerEntity = new LeaderboardPlayerInsertionAdapter(__db);
        this.__preparedStmtOfClearLeaderboardPlayersData = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM leaderboard_player";
            }
        };
    }

    class LeaderboardPlayerInsertionAdapter extends EntityInsertionAdapter<LeaderboardPlayerEntity> {
        LeaderboardPlayerInsertionAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        @NonNull
        protected String createQuery() {
            // OR REPLACE means a row that breaks a uniqueness constraint is deleted and the new
            // row is written. Saving the same player again overwrites the earlier values instead
            // of failing.
            return "INSERT OR REPLACE INTO `leaderboard_player` (`date`,`userId`,`name`,`spentTime`,`rank`,`squaresRevealed`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull LeaderboardPlayerEntity value) {
            // A date the converter maps to null is stored as SQL NULL.
            String __tmp = LeaderboardDao_Impl.this.__iso8601DateConverter.fromLocalDateToString(value.getDate());
            if (__tmp == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, __tmp);
            }
            if (value.getUserId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getUserId());
            }
            if (value.getName() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getName());
            }
            LeaderboardScoreEntity score = value.getScore();
            // A present score binds its three fields into columns 4 to 6. A null score binds all
            // three as NULL, which is the state the read method treats as "no score".
            if (score != null) {
                // The spent time goes through the converter as milliseconds and becomes NULL when
                // the converter returns null.
                Long __tmpLong = LeaderboardDao_Impl.this.__durationMillisConverter.durationToMillis(score.getSpentTime());
                if (__tmpLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, __tmpLong.longValue());
                }
                if (score.getRank() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, score.getRank());
                }
                statement.bindLong(6, score.getSquaresRevealed());
                // The early return keeps the NULL bindings below from overwriting the score values
                // just bound.
                return;
            }
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
        }
    }

    @Override
    public Object saveLeaderboardPlayersData(final List<LeaderboardPlayerEntity> list, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the Callable inside a transaction. The returned
        // Object is either the Unit result or a suspension marker for the coroutine machinery.
        return CoroutinesRoom.execute(LeaderboardDao_Impl.this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                LeaderboardDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction, so either every row is
                    // written or none is. An empty list commits with no change.
                    LeaderboardDao_Impl.this.__insertionAdapterOfLeaderboardPlayerEntity.insert(list);
                    LeaderboardDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LeaderboardDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearLeaderboardPlayersData(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(LeaderboardDao_Impl.this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Acquire and release bracket the transaction, as in the gold-star DAO, so the
                // shared statement is returned even if the delete fails.
                SupportSQLiteStatement _stmt = LeaderboardDao_Impl.this.__preparedStmtOfClearLeaderboardPlayersData.acquire();
                try {
                    LeaderboardDao_Impl.this.__db.beginTransaction();
                    try {
                        // This deletes every leaderboard row, for all dates.
                        _stmt.executeUpdateDelete();
                        LeaderboardDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        LeaderboardDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    LeaderboardDao_Impl.this.__preparedStmtOfClearLeaderboardPlayersData.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getLeaderboardPlayersDataForDate(LocalDate date, Continuation<? super List<LeaderboardPlayerEntity>> continuation) {
        // The query is acquired and bound before execute, on the caller's thread; only the cursor
        // work runs inside the Callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM leaderboard_player WHERE date = ?", 1);
        String __tmp = this.__iso8601DateConverter.fromLocalDateToString(date);
        if (__tmp == null) {
            // If the date converts to null, the query becomes date = NULL, which matches no row,
            // and an empty list is returned.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, __tmp);
        }
        // The signal lets the running query be cancelled when the calling coroutine is cancelled.
        // The false flag means no transaction is opened for this read.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LeaderboardPlayerEntity>>() {
            @Override
            @NonNull
            public List<LeaderboardPlayerEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(LeaderboardDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once per query, not per row; a missing
                    // column throws here.
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
                    int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    int _cursorIndexOfSquaresRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "squaresRevealed");
                    List<LeaderboardPlayerEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Declared inside the loop, so a rank read for one row never carries over
                        // to the next.
                        String _tmp = null;
                        String _tmp2 = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                        // The stored ISO string, or null, goes back through the same converter
                        // used when binding.
                        LocalDate _tmpDate = LeaderboardDao_Impl.this.__iso8601DateConverter.fromIso8601LocalDate(_tmp2);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        LeaderboardScoreEntity _tmpScore = null;
                        // The embedded score is only built when at least one of its columns is set
                        if (!_cursor.isNull(_cursorIndexOfSpentTime) || !_cursor.isNull(_cursorIndexOfRank) || !_cursor.isNull(_cursorIndexOfSquaresRevealed)) {
                            // Only a NULL spentTime reaches the converter as null; any stored
                            // value is boxed as milliseconds first.
                            Long _tmp3 = _cursor.isNull(_cursorIndexOfSpentTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSpentTime));
                            Duration _tmpSpentTime = LeaderboardDao_Impl.this.__durationMillisConverter.durationFromMillis(_tmp3);
                            if (!_cursor.isNull(_cursorIndexOfRank)) {
                                _tmp = _cursor.getString(_cursorIndexOfRank);
                            }
                            // For example, a row with only rank set still gets a score, with rank
                            // filled and spentTime taken from the converter's handling of null. A
                            // row saved with a null score has all three columns NULL, so it reads
                            // back with a null score.
                            _tmpScore = new LeaderboardScoreEntity(_tmpSpentTime, _tmp, _cursor.getInt(_cursorIndexOfSquaresRevealed));
                        }
                        // Each row yields a new entity, and the list keeps the cursor's row order,
                        // which the query leaves unspecified.
                        _result.add(new LeaderboardPlayerEntity(_tmpDate, _tmpUserId, _tmpName, _tmpScore));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query object returned to the pool whether or
                    // not reading succeeds.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
