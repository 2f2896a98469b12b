/*
 * Persists per-puzzle commit log entries in the `CommitLog` table and reads back those not yet
 * committed. Saves and deletes are blocking calls that each open their own transaction and guard
 * against being run inside a suspending transaction. Two shared DELETE statements clear either one
 * puzzle's logs or the whole table. Reads map each row to a `CommitLog`, storing the two flags as
 * 0 or 1 and reading any non-zero value back as true. Pending reads are ordered by timestamp,
 * oldest first, and a lookup by commit id returns the first match or null.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.entities.CommitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommitLogDao_Impl implements CommitLogDao {
  private final RoomDatabase __db;

  /**
   * Writes whole `CommitLog` rows; see the insert statement below for how the id is handled.
   */
  private final EntityInsertionAdapter<CommitLog> __insertionAdapterOfCommitLog;

  /**
   * Shared statement with one parameter, the puzzle id, bound fresh on each acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommitLogs;

  /**
   * Shared statement with no parameters that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropAllData;

  public CommitLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommitLog = new EntityInsertionAdapter<CommitLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL so the database picks the key; a non-zero id
        // is written as given and, under OR REPLACE, overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `CommitLog` (`id`,`puzzleId`,`committed`,`commitId`,`resetTimer`,`timestamp`,`board`,`timerDiff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommitLog entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPuzzleId());
        // Booleans are stored as integers: true binds 1, false binds 0.
        final int _tmp = entity.getCommitted() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // A null commit id is stored as NULL rather than passed to `bindString`.
        if (entity.getCommitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCommitId());
        }
        final int _tmp_1 = entity.getResetTimer() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getTimestamp());
        // The board text may be null and is stored as NULL in that case.
        if (entity.getBoard() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBoard());
        }
        statement.bindLong(8, entity.getTimerDiff());
      }
    };
    this.__preparedStmtOfDeleteCommitLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CommitLog WHERE puzzleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CommitLog";
        return _query;
      }
    };
  }

  @Override
  public void saveCommitLog(final CommitLog commitLog) {
    // Room throws here if this blocking call is made while a suspending (`withTransaction`)
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if `setTransactionSuccessful` runs; an exception leaves it rolled
    // back by `endTransaction`.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommitLog.insert(commitLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCommitLogs(final int puzzleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the `try`, and released in the outer `finally` so it returns
    // to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommitLogs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, puzzleId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCommitLogs.release(_stmt);
    }
  }

  @Override
  public void dropAllData() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as `deleteCommitLogs`, with nothing to bind.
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
  public List<CommitLog> getAllPendingCommitLogs(final int puzzleId) {
    // `NOT committed` picks rows whose flag is 0; a NULL flag gives NULL and is left out.
    // Ascending timestamp returns the oldest pending entry first.
    final String _sql = "SELECT * FROM CommitLog WHERE puzzleId = ? AND NOT committed ORDER BY timestamp ASC";
    // The second argument is the number of placeholders, here the one puzzle id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, puzzleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "committed");
      final int _cursorIndexOfCommitId = CursorUtil.getColumnIndexOrThrow(_cursor, "commitId");
      final int _cursorIndexOfResetTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTimer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "board");
      final int _cursorIndexOfTimerDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "timerDiff");
      // Presized from the row count; no matching rows gives an empty list, not null.
      final List<CommitLog> _result = new ArrayList<CommitLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitLog _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        final boolean _tmpCommitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCommitted);
        // Any non-zero stored value reads as true, so 1 and, for example, 2 both give `committed
        // == true`.
        _tmpCommitted = _tmp != 0;
        final String _tmpCommitId;
        if (_cursor.isNull(_cursorIndexOfCommitId)) {
          _tmpCommitId = null;
        } else {
          _tmpCommitId = _cursor.getString(_cursorIndexOfCommitId);
        }
        final boolean _tmpResetTimer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResetTimer);
        _tmpResetTimer = _tmp_1 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpBoard;
        if (_cursor.isNull(_cursorIndexOfBoard)) {
          _tmpBoard = null;
        } else {
          _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
        }
        final int _tmpTimerDiff;
        _tmpTimerDiff = _cursor.getInt(_cursorIndexOfTimerDiff);
        // The constructor takes columns in the same order they are read above.
        _item = new CommitLog(_tmpId,_tmpPuzzleId,_tmpCommitted,_tmpCommitId,_tmpResetTimer,_tmpTimestamp,_tmpBoard,_tmpTimerDiff);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released in `finally` with the cursor so it can be reused even when mapping a
      // row throws.
      _statement.release();
    }
  }

  @Override
  public List<CommitLog> getAllPendingCommitLogs() {
    // Same as the per-puzzle query but across all puzzles, still ordered by timestamp, so entries
    // for different puzzles are interleaved by time.
    final String _sql = "SELECT * FROM CommitLog WHERE NOT committed ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "committed");
      final int _cursorIndexOfCommitId = CursorUtil.getColumnIndexOrThrow(_cursor, "commitId");
      final int _cursorIndexOfResetTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTimer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "board");
      final int _cursorIndexOfTimerDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "timerDiff");
      final List<CommitLog> _result = new ArrayList<CommitLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommitLog _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        final boolean _tmpCommitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCommitted);
        _tmpCommitted = _tmp != 0;
        final String _tmpCommitId;
        if (_cursor.isNull(_cursorIndexOfCommitId)) {
          _tmpCommitId = null;
        } else {
          _tmpCommitId = _cursor.getString(_cursorIndexOfCommitId);
        }
        final boolean _tmpResetTimer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResetTimer);
        _tmpResetTimer = _tmp_1 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpBoard;
        if (_cursor.isNull(_cursorIndexOfBoard)) {
          _tmpBoard = null;
        } else {
          _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
        }
        final int _tmpTimerDiff;
        _tmpTimerDiff = _cursor.getInt(_cursorIndexOfTimerDiff);
        _item = new CommitLog(_tmpId,_tmpPuzzleId,_tmpCommitted,_tmpCommitId,_tmpResetTimer,_tmpTimestamp,_tmpBoard,_tmpTimerDiff);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasUncommitedDataForPuzzle(final int puzzleId) {
    // Runs the interface's default method with this instance, so whatever it queries goes through
    // the methods above.
    return CommitLogDao.DefaultImpls.hasUncommitedDataForPuzzle(CommitLogDao_Impl.this, puzzleId);
  }

  @Override
  public CommitLog getCommitLogByCommitId(final int puzzleId, final String commitId) {
    final String _sql = "SELECT * FROM CommitLog WHERE commitId = ? AND puzzleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null commit id is bound as NULL; in SQL `commitId = NULL` is never true, so that lookup
    // finds no row and returns null.
    if (commitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commitId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, puzzleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "committed");
      final int _cursorIndexOfCommitId = CursorUtil.getColumnIndexOrThrow(_cursor, "commitId");
      final int _cursorIndexOfResetTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "resetTimer");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "board");
      final int _cursorIndexOfTimerDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "timerDiff");
      final CommitLog _result;
      // Only the first row is read; if several rows share the commit id and puzzle, the rest are
      // ignored and which one comes first is not fixed by the query.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        final boolean _tmpCommitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCommitted);
        _tmpCommitted = _tmp != 0;
        final String _tmpCommitId;
        if (_cursor.isNull(_cursorIndexOfCommitId)) {
          _tmpCommitId = null;
        } else {
          _tmpCommitId = _cursor.getString(_cursorIndexOfCommitId);
        }
        final boolean _tmpResetTimer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResetTimer);
        _tmpResetTimer = _tmp_1 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpBoard;
        if (_cursor.isNull(_cursorIndexOfBoard)) {
          _tmpBoard = null;
        } else {
          _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
        }
        final int _tmpTimerDiff;
        _tmpTimerDiff = _cursor.getInt(_cursorIndexOfTimerDiff);
        _result = new CommitLog(_tmpId,_tmpPuzzleId,_tmpCommitted,_tmpCommitId,_tmpResetTimer,_tmpTimestamp,_tmpBoard,_tmpTimerDiff);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because this DAO maps every column with built-in cursor getters and needs no converter
   * classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
