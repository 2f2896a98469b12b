/*
 * Stores and reads per-puzzle play progress rows in the GameState table of an SQLite database
 * through the Room runtime. Writes go through one insertion adapter and two reusable delete
 * statements, and each write runs in its own transaction, so a failure leaves the table as it was.
 * Reads come in three shapes. Blocking calls open a cursor, map rows into GameState objects and
 * release their query. Flow variants bind their arguments once and re-run the same mapping
 * whenever the GameState table changes. One suspending check can be cancelled. Every full-row
 * mapping reads the same eleven columns the insert writes, in the same order the GameState
 * constructor takes them.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.entities.GameState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the database handle and three statement helpers set up in the constructor. The write
 * and delete methods borrow those helpers, while each SELECT method acquires its own pooled query
 * per call and releases it when finished.
 */
public final class GameStateDao_Impl implements GameStateDao {
    /**
     * Database used for every transaction, query and table-watching flow below; all three
     * statement helpers are tied to this same instance.
     */
    private final RoomDatabase __db;

    /**
     * Binds a GameState into the upsert statement; insertGameState is the only caller here.
     */
    private final EntityInsertionAdapter<GameState> __insertionAdapterOfGameState;

    /**
     * Reusable delete-by-id statement. A caller must acquire it, bind the id and release it in a
     * finally block so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePuzzleById;

    /**
     * Reusable statement that empties the whole table; acquired and released the same way as the
     * delete-by-id statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDropAllData;

    /**
     * Only records the database and defines the SQL each helper will prepare; no row is read or
     * written here.
     */
    public GameStateDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameState = new EntityInsertionAdapter<GameState>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means a row that collides on a unique or primary key is
                // removed and the new one written. Saving progress for a puzzle already stored
                // therefore overwrites it instead of failing. The column list fixes the bind
                // positions used below: puzzleId is 1, status is 2, and so on up to solved at 11.
                return "INSERT OR REPLACE INTO `GameState` (`puzzleId`,`status`,`firstOpened`,`firstSolved`,`firstCleared`,`firstRevealed`,`firstTimerReset`,`timeSpentInPuzzle`,`percentComplete`,`lastUpdateTime`,`solved`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final GameState value) {
                // puzzleId is a primitive and is bound directly, unlike the nullable columns that
                // follow.
                statement.bindLong(1, value.getPuzzleId());
                // Each nullable field is checked first because bindString and bindLong need a real
                // value, and a null Long would fail when unboxed. NULL is bound instead, and the
                // readers below turn it back into null.
                if (value.getStatus() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStatus());
                }
                if (value.getFirstOpened() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getFirstOpened());
                }
                if (value.getFirstSolved() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getFirstSolved());
                }
                if (value.getFirstCleared() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getFirstCleared());
                }
                if (value.getFirstRevealed() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getFirstRevealed());
                }
                if (value.getFirstTimerReset() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getFirstTimerReset());
                }
                if (value.getTimeSpentInPuzzle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getTimeSpentInPuzzle());
                }
                if (value.getPercentComplete() == null) {
                    statement.bindNull(9);
                } else {
                    // percentComplete is stored as a whole number through bindLong, so a value
                    // like 75 round-trips exactly but any fraction cannot be kept.
                    statement.bindLong(9, value.getPercentComplete());
                }
                if (value.getLastUpdateTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getLastUpdateTime());
                }
                // SQLite has no boolean type, so solved is written as 1 for true and 0 for false.
                // The readers below treat any nonzero value as true.
                final int _tmp = value.getSolved() ? 1 : 0;
                statement.bindLong(11, _tmp);
            }
        };
        this.__preparedStmtOfDeletePuzzleById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The single placeholder is bound with the puzzle id in deletePuzzleById before
                // each run.
                final String _query = "DELETE FROM GameState WHERE puzzleId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDropAllData = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so every row in GameState is removed, whatever its
                // puzzle or status.
                final String _query = "DELETE FROM GameState";
                return _query;
            }
        };
    }

    @Override
    public void insertGameState(final GameState gameState) {
        // Fails fast if the caller is already inside a suspending transaction, where this blocking
        // call is not allowed.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. setTransactionSuccessful comes after insert, so
        // an exception skips it and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGameState.insert(gameState);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePuzzleById(final int id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally. It is returned to the helper even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePuzzleById.acquire();
        int _argIndex = 1;
        // Position 1 is the only placeholder. An id with no stored row deletes nothing and raises
        // no error.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows returned here is discarded, so callers cannot tell
                // whether anything matched.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeletePuzzleById.release(_stmt);
        }
    }

    @Override
    public void dropAllData() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release sequence as deletePuzzleById, but with nothing to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllData.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDropAllData.release(_stmt);
        }
    }

    @Override
    public GameState getGameStateForPuzzle(final int id) {
        final String _sql = "SELECT * FROM GameState WHERE puzzleId = ?";
        // Reserves a pooled query with one argument slot. The finally block below must release it,
        // or the pooled slot would never be returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // This check runs only after binding, so even a rejected call has already acquired the
        // query. That query is not released on this path.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read. If a column is
            // missing from the result, the lookup throws rather than producing a half-filled
            // object.
            final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfFirstOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "firstOpened");
            final int _cursorIndexOfFirstSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSolved");
            final int _cursorIndexOfFirstCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCleared");
            final int _cursorIndexOfFirstRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRevealed");
            final int _cursorIndexOfFirstTimerReset = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimerReset");
            final int _cursorIndexOfTimeSpentInPuzzle = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpentInPuzzle");
            final int _cursorIndexOfPercentComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "percentComplete");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final GameState _result;
            // Only the first row is read. When no row matches, the method returns null rather than
            // throwing, so callers must handle a puzzle that has never been saved.
            if (_cursor.moveToFirst()) {
                final int _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
                final String _tmpStatus;
                // A NULL status is kept as null, not turned into an empty string. The same pattern
                // applies to each Long column below.
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpFirstOpened;
                if (_cursor.isNull(_cursorIndexOfFirstOpened)) {
                    _tmpFirstOpened = null;
                } else {
                    _tmpFirstOpened = _cursor.getLong(_cursorIndexOfFirstOpened);
                }
                final Long _tmpFirstSolved;
                if (_cursor.isNull(_cursorIndexOfFirstSolved)) {
                    _tmpFirstSolved = null;
                } else {
                    _tmpFirstSolved = _cursor.getLong(_cursorIndexOfFirstSolved);
                }
                final Long _tmpFirstCleared;
                if (_cursor.isNull(_cursorIndexOfFirstCleared)) {
                    _tmpFirstCleared = null;
                } else {
                    _tmpFirstCleared = _cursor.getLong(_cursorIndexOfFirstCleared);
                }
                final Long _tmpFirstRevealed;
                if (_cursor.isNull(_cursorIndexOfFirstRevealed)) {
                    _tmpFirstRevealed = null;
                } else {
                    _tmpFirstRevealed = _cursor.getLong(_cursorIndexOfFirstRevealed);
                }
                final Long _tmpFirstTimerReset;
                if (_cursor.isNull(_cursorIndexOfFirstTimerReset)) {
                    _tmpFirstTimerReset = null;
                } else {
                    _tmpFirstTimerReset = _cursor.getLong(_cursorIndexOfFirstTimerReset);
                }
                final Long _tmpTimeSpentInPuzzle;
                if (_cursor.isNull(_cursorIndexOfTimeSpentInPuzzle)) {
                    _tmpTimeSpentInPuzzle = null;
                } else {
                    _tmpTimeSpentInPuzzle = _cursor.getLong(_cursorIndexOfTimeSpentInPuzzle);
                }
                final Long _tmpPercentComplete;
                if (_cursor.isNull(_cursorIndexOfPercentComplete)) {
                    _tmpPercentComplete = null;
                } else {
                    _tmpPercentComplete = _cursor.getLong(_cursorIndexOfPercentComplete);
                }
                final Long _tmpLastUpdateTime;
                if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                    _tmpLastUpdateTime = null;
                } else {
                    _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                }
                final boolean _tmpSolved;
                final int _tmp;
                // solved is read as an int and compared with zero. A stored 1 gives true, 0 gives
                // false, and any other nonzero value also gives true.
                _tmp = _cursor.getInt(_cursorIndexOfSolved);
                _tmpSolved = _tmp != 0;
                // Arguments follow the constructor's parameter order, which matches the column
                // order of the insert. Reordering either side would silently swap fields.
                _result = new GameState(_tmpPuzzleId, _tmpStatus, _tmpFirstOpened, _tmpFirstSolved, _tmpFirstCleared, _tmpFirstRevealed, _tmpFirstTimerReset, _tmpTimeSpentInPuzzle, _tmpPercentComplete, _tmpLastUpdateTime, _tmpSolved);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<GameState> gameStatesForPuzzleIdFlow(final int puzzleId) {
        final String _sql = "SELECT * FROM GameState WHERE puzzleId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once, when the Flow is built, not on each emission. Watching a
        // different puzzle needs a new Flow.
        _statement.bindLong(_argIndex, puzzleId);
        // createFlow watches the GameState table and calls this Callable again after each change,
        // emitting the fresh result. The first emission needs no change to happen. The false
        // argument means the query is not run inside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"GameState"}, new Callable<GameState>() {
            @Override
            @Nullable
            public GameState call() throws Exception {
                // Each re-run opens a fresh cursor on the same bound query. Only the cursor is
                // closed afterward, because the query must survive for later runs.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfFirstOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "firstOpened");
                    final int _cursorIndexOfFirstSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSolved");
                    final int _cursorIndexOfFirstCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCleared");
                    final int _cursorIndexOfFirstRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRevealed");
                    final int _cursorIndexOfFirstTimerReset = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimerReset");
                    final int _cursorIndexOfTimeSpentInPuzzle = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpentInPuzzle");
                    final int _cursorIndexOfPercentComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "percentComplete");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
                    final GameState _result;
                    // When no row matches, the Flow emits null. A later insert for this puzzle
                    // makes it emit the new state.
                    if (_cursor.moveToFirst()) {
                        final int _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final Long _tmpFirstOpened;
                        if (_cursor.isNull(_cursorIndexOfFirstOpened)) {
                            _tmpFirstOpened = null;
                        } else {
                            _tmpFirstOpened = _cursor.getLong(_cursorIndexOfFirstOpened);
                        }
                        final Long _tmpFirstSolved;
                        if (_cursor.isNull(_cursorIndexOfFirstSolved)) {
                            _tmpFirstSolved = null;
                        } else {
                            _tmpFirstSolved = _cursor.getLong(_cursorIndexOfFirstSolved);
                        }
                        final Long _tmpFirstCleared;
                        if (_cursor.isNull(_cursorIndexOfFirstCleared)) {
                            _tmpFirstCleared = null;
                        } else {
                            _tmpFirstCleared = _cursor.getLong(_cursorIndexOfFirstCleared);
                        }
                        final Long _tmpFirstRevealed;
                        if (_cursor.isNull(_cursorIndexOfFirstRevealed)) {
                            _tmpFirstRevealed = null;
                        } else {
                            _tmpFirstRevealed = _cursor.getLong(_cursorIndexOfFirstRevealed);
                        }
                        final Long _tmpFirstTimerReset;
                        if (_cursor.isNull(_cursorIndexOfFirstTimerReset)) {
                            _tmpFirstTimerReset = null;
                        } else {
                            _tmpFirstTimerReset = _cursor.getLong(_cursorIndexOfFirstTimerReset);
                        }
                        final Long _tmpTimeSpentInPuzzle;
                        if (_cursor.isNull(_cursorIndexOfTimeSpentInPuzzle)) {
                            _tmpTimeSpentInPuzzle = null;
                        } else {
                            _tmpTimeSpentInPuzzle = _cursor.getLong(_cursorIndexOfTimeSpentInPuzzle);
                        }
                        final Long _tmpPercentComplete;
                        if (_cursor.isNull(_cursorIndexOfPercentComplete)) {
                            _tmpPercentComplete = null;
                        } else {
                            _tmpPercentComplete = _cursor.getLong(_cursorIndexOfPercentComplete);
                        }
                        final Long _tmpLastUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                            _tmpLastUpdateTime = null;
                        } else {
                            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                        }
                        final boolean _tmpSolved;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSolved);
                        _tmpSolved = _tmp != 0;
                        _result = new GameState(_tmpPuzzleId, _tmpStatus, _tmpFirstOpened, _tmpFirstSolved, _tmpFirstCleared, _tmpFirstRevealed, _tmpFirstTimerReset, _tmpTimeSpentInPuzzle, _tmpPercentComplete, _tmpLastUpdateTime, _tmpSolved);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query must outlive every re-run of call, so it is released only when this
            // Callable is finalized rather than in the finally block above.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<GameState>> gameStatesForPuzzleIdsFlow(final List<Integer> puzzleIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built per call because the number of placeholders depends on how many ids are
        // passed.
        _stringBuilder.append("SELECT * FROM GameState WHERE puzzleId IN (");
        final int _inputSize = puzzleIds.size();
        // appendPlaceholders writes one comma-separated ? per id. For ids [4, 9, 12] the SQL
        // becomes SELECT * FROM GameState WHERE puzzleId IN (?,?,?) with three argument slots. An
        // empty list appends no placeholders and binds nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count is just the list size, since the statement has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind positions are one-based and follow list order. A null element binds NULL, which
        // matches no row because NULL never compares equal. Duplicate ids still return each stored
        // row only once.
        for (Integer _item : puzzleIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Like gameStatesForPuzzleIdFlow, the whole list is rebuilt and emitted again after any
        // change to GameState, even a change to a puzzle outside puzzleIds.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"GameState"}, new Callable<List<GameState>>() {
            @Override
            @NonNull
            public List<GameState> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfFirstOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "firstOpened");
                    final int _cursorIndexOfFirstSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSolved");
                    final int _cursorIndexOfFirstCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCleared");
                    final int _cursorIndexOfFirstRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRevealed");
                    final int _cursorIndexOfFirstTimerReset = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimerReset");
                    final int _cursorIndexOfTimeSpentInPuzzle = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpentInPuzzle");
                    final int _cursorIndexOfPercentComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "percentComplete");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
                    // The list is presized to the row count and is never null. Ids with no stored
                    // row contribute nothing. With no ORDER BY, rows come back in whatever order
                    // SQLite chooses, not the order of puzzleIds.
                    final List<GameState> _result = new ArrayList<GameState>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // tests; an empty result skips the loop and returns an empty list.
                    while (_cursor.moveToNext()) {
                        final GameState _item_1;
                        final int _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final Long _tmpFirstOpened;
                        if (_cursor.isNull(_cursorIndexOfFirstOpened)) {
                            _tmpFirstOpened = null;
                        } else {
                            _tmpFirstOpened = _cursor.getLong(_cursorIndexOfFirstOpened);
                        }
                        final Long _tmpFirstSolved;
                        if (_cursor.isNull(_cursorIndexOfFirstSolved)) {
                            _tmpFirstSolved = null;
                        } else {
                            _tmpFirstSolved = _cursor.getLong(_cursorIndexOfFirstSolved);
                        }
                        final Long _tmpFirstCleared;
                        if (_cursor.isNull(_cursorIndexOfFirstCleared)) {
                            _tmpFirstCleared = null;
                        } else {
                            _tmpFirstCleared = _cursor.getLong(_cursorIndexOfFirstCleared);
                        }
                        final Long _tmpFirstRevealed;
                        if (_cursor.isNull(_cursorIndexOfFirstRevealed)) {
                            _tmpFirstRevealed = null;
                        } else {
                            _tmpFirstRevealed = _cursor.getLong(_cursorIndexOfFirstRevealed);
                        }
                        final Long _tmpFirstTimerReset;
                        if (_cursor.isNull(_cursorIndexOfFirstTimerReset)) {
                            _tmpFirstTimerReset = null;
                        } else {
                            _tmpFirstTimerReset = _cursor.getLong(_cursorIndexOfFirstTimerReset);
                        }
                        final Long _tmpTimeSpentInPuzzle;
                        if (_cursor.isNull(_cursorIndexOfTimeSpentInPuzzle)) {
                            _tmpTimeSpentInPuzzle = null;
                        } else {
                            _tmpTimeSpentInPuzzle = _cursor.getLong(_cursorIndexOfTimeSpentInPuzzle);
                        }
                        final Long _tmpPercentComplete;
                        if (_cursor.isNull(_cursorIndexOfPercentComplete)) {
                            _tmpPercentComplete = null;
                        } else {
                            _tmpPercentComplete = _cursor.getLong(_cursorIndexOfPercentComplete);
                        }
                        final Long _tmpLastUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                            _tmpLastUpdateTime = null;
                        } else {
                            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                        }
                        final boolean _tmpSolved;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSolved);
                        _tmpSolved = _tmp != 0;
                        _item_1 = new GameState(_tmpPuzzleId, _tmpStatus, _tmpFirstOpened, _tmpFirstSolved, _tmpFirstCleared, _tmpFirstRevealed, _tmpFirstTimerReset, _tmpTimeSpentInPuzzle, _tmpPercentComplete, _tmpLastUpdateTime, _tmpSolved);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released on finalize for the same reason as in gameStatesForPuzzleIdFlow: the bound
            // ids are reused by every re-run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<GameState> gameStatesForPuzzleIds(final List<Integer> puzzleIds) {
        // Blocking twin of gameStatesForPuzzleIdsFlow: the same SQL and bindings, but it runs once
        // on the caller's thread and returns the list directly.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM GameState WHERE puzzleId IN (");
        final int _inputSize = puzzleIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : puzzleIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // This check runs after the ids are bound, so an oversized or rejected call has already
        // built and filled its query.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfFirstOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "firstOpened");
            final int _cursorIndexOfFirstSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSolved");
            final int _cursorIndexOfFirstCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCleared");
            final int _cursorIndexOfFirstRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRevealed");
            final int _cursorIndexOfFirstTimerReset = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimerReset");
            final int _cursorIndexOfTimeSpentInPuzzle = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpentInPuzzle");
            final int _cursorIndexOfPercentComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "percentComplete");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            // As in the Flow version, missing ids simply produce no entry, and result order is not
            // tied to the input order.
            final List<GameState> _result = new ArrayList<GameState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GameState _item_1;
                final int _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Long _tmpFirstOpened;
                if (_cursor.isNull(_cursorIndexOfFirstOpened)) {
                    _tmpFirstOpened = null;
                } else {
                    _tmpFirstOpened = _cursor.getLong(_cursorIndexOfFirstOpened);
                }
                final Long _tmpFirstSolved;
                if (_cursor.isNull(_cursorIndexOfFirstSolved)) {
                    _tmpFirstSolved = null;
                } else {
                    _tmpFirstSolved = _cursor.getLong(_cursorIndexOfFirstSolved);
                }
                final Long _tmpFirstCleared;
                if (_cursor.isNull(_cursorIndexOfFirstCleared)) {
                    _tmpFirstCleared = null;
                } else {
                    _tmpFirstCleared = _cursor.getLong(_cursorIndexOfFirstCleared);
                }
                final Long _tmpFirstRevealed;
                if (_cursor.isNull(_cursorIndexOfFirstRevealed)) {
                    _tmpFirstRevealed = null;
                } else {
                    _tmpFirstRevealed = _cursor.getLong(_cursorIndexOfFirstRevealed);
                }
                final Long _tmpFirstTimerReset;
                if (_cursor.isNull(_cursorIndexOfFirstTimerReset)) {
                    _tmpFirstTimerReset = null;
                } else {
                    _tmpFirstTimerReset = _cursor.getLong(_cursorIndexOfFirstTimerReset);
                }
                final Long _tmpTimeSpentInPuzzle;
                if (_cursor.isNull(_cursorIndexOfTimeSpentInPuzzle)) {
                    _tmpTimeSpentInPuzzle = null;
                } else {
                    _tmpTimeSpentInPuzzle = _cursor.getLong(_cursorIndexOfTimeSpentInPuzzle);
                }
                final Long _tmpPercentComplete;
                if (_cursor.isNull(_cursorIndexOfPercentComplete)) {
                    _tmpPercentComplete = null;
                } else {
                    _tmpPercentComplete = _cursor.getLong(_cursorIndexOfPercentComplete);
                }
                final Long _tmpLastUpdateTime;
                if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                    _tmpLastUpdateTime = null;
                } else {
                    _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                }
                final boolean _tmpSolved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSolved);
                _tmpSolved = _tmp != 0;
                _item_1 = new GameState(_tmpPuzzleId, _tmpStatus, _tmpFirstOpened, _tmpFirstSolved, _tmpFirstCleared, _tmpFirstRevealed, _tmpFirstTimerReset, _tmpTimeSpentInPuzzle, _tmpPercentComplete, _tmpLastUpdateTime, _tmpSolved);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here rather than on finalize, because this query is used once and not
            // re-run.
            _statement.release();
        }
    }

    @Override
    public long getPuzzleSolvedCount(final String puzzleType) {
        // Counts solved puzzles of one publish type by joining each progress row to its GameData
        // row on puzzleId. firstSolved > 0 excludes both NULL and zero, so a puzzle counts only
        // once it has a positive first-solved value. The outer COUNT(*) always produces exactly
        // one row.
        final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM GameState INNER JOIN GameData ON GameState.puzzleId = GameData.puzzleId WHERE GameState.firstSolved > 0 AND GameData.publishType = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL, and publishType = NULL is never true in SQL, so the count comes
        // back as 0 rather than counting every type.
        if (puzzleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, puzzleType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // COUNT(*) always yields one row, so the 0 fallback is reached only if the cursor is
            // unexpectedly empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object hasSolvedAnyPuzzle(final Continuation<? super Boolean> $completion) {
        // EXISTS stops at the first matching row and yields 1 or 0, so this stays cheap however
        // many rows GameState holds.
        final String _sql = "SELECT EXISTS (SELECT * FROM GameState WHERE firstSolved > 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same signal goes to both execute and the query, so cancelling the calling coroutine
        // can abort a query that is still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // execute runs the Callable as a suspending call and resumes $completion with its Boolean.
        // The returned Object follows the Kotlin suspend-function convention: either the result or
        // the suspended marker.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            @NonNull
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    final Boolean _result;
                    // EXISTS never returns NULL, so in practice this branch yields true or false.
                    // The null paths only cover an empty cursor or a NULL cell.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is released inside call because this is a single run; nothing
                    // re-executes it afterward.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list because every column maps to a String, Long, int or boolean that the
     * statement and cursor calls handle directly, so no type converter is needed.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
