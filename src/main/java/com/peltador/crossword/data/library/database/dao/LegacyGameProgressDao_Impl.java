/*
 * Stores progress rows keyed by puzzle id and cell index in the LegacyGameProgress table, and
 * reads them back as LegacyGameProgress objects. The constructor builds an insert adapter, a
 * delete-by-id adapter and two reusable delete statements, all tied to the same RoomDatabase.
 * Every write runs inside a transaction on that database. The two queries map each column by name
 * into the entity, turning SQL NULL into a null wrapper for every column except id. save hands a
 * GameHelper to the superclass inside one transaction, so its database work commits or rolls back
 * as a unit.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.entities.LegacyGameProgress;
import com.peltador.games.data.library.xwdgame.GameHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyGameProgressDao_Impl extends LegacyGameProgressDao {
  // Shared by every adapter and statement here; all transactions and queries in this class run on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LegacyGameProgress> __insertionAdapterOfLegacyGameProgress;

  private final EntityDeletionOrUpdateAdapter<LegacyGameProgress> __deletionAdapterOfLegacyGameProgress;

  // Compiled once and reused: acquire hands out the statement and release gives it back for the
  // next call, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgressByPuzzleId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgress;

  public LegacyGameProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLegacyGameProgress = new EntityInsertionAdapter<LegacyGameProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif binds NULL in place of an id of 0, so id 0 goes in as NULL while id 7 stays 7. OR
        // REPLACE makes an insert that clashes with an existing row on a unique key overwrite that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `LegacyGameProgress` (`id`,`puzzleId`,`value`,`timestamp`,`cellIndex`,`mode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LegacyGameProgress value) {
        // The id is bound without a null check, while the five other columns are nullable and each
        // null is written as SQL NULL rather than a default value.
        statement.bindLong(1, value.getId());
        if (value.getPuzzleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPuzzleId());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTimestamp());
        }
        if (value.getCellIndex() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getCellIndex());
        }
        if (value.getMode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getMode());
        }
      }
    };
    this.__deletionAdapterOfLegacyGameProgress = new EntityDeletionOrUpdateAdapter<LegacyGameProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by id only, so the other fields of the passed entity play no part in
        // which row is removed.
        return "DELETE FROM `LegacyGameProgress` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LegacyGameProgress value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProgressByPuzzleId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LegacyGameProgress WHERE puzzleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LegacyGameProgress";
        return _query;
      }
    };
  }

  // Returns an empty list because no column needs a type converter: each one maps straight to a
  // number, a string or NULL.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveLegacyGameProgress(final LegacyGameProgress legacyGameProgress) {
    // Fails fast when the current thread is inside a suspending Room transaction, because this
    // method runs its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      __insertionAdapterOfLegacyGameProgress.insert(legacyGameProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgress(final LegacyGameProgress gameProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the entity's id; finding no matching row is not an error.
      __deletionAdapterOfLegacyGameProgress.handle(gameProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgressByPuzzleId(final int puzzleId) {
    __db.assertNotSuspendingTransaction();
    // The puzzle id is bound before the transaction starts, and the outer finally releases the
    // statement even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgressByPuzzleId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, puzzleId);
    try {
      __db.beginTransaction();
      try {
        // Removes every row for that puzzle in one statement; a puzzle with no rows simply changes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProgressByPuzzleId.release(_stmt);
    }
  }

  @Override
  public void deleteAllProgress() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgress.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause, so this empties the table for all puzzles.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgress.release(_stmt);
    }
  }

  @Override
  public List<LegacyGameProgress> getProgressByPuzzleId(final int puzzleId) {
    // Rows come back in ascending cellIndex order, and SQLite sorts rows with a NULL cellIndex
    // before all others.
    final String _sql = "SELECT * FROM LegacyGameProgress WHERE puzzleId = ? ORDER BY cellIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, puzzleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once before the loop, so the column order of SELECT *
      // does not matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCellIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cellIndex");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      // The list is sized from the row count, and a puzzle with no rows yields an empty list,
      // never null.
      final List<LegacyGameProgress> _result = new ArrayList<LegacyGameProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LegacyGameProgress _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpPuzzleId;
        if (_cursor.isNull(_cursorIndexOfPuzzleId)) {
          _tmpPuzzleId = null;
        } else {
          _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Integer _tmpCellIndex;
        if (_cursor.isNull(_cursorIndexOfCellIndex)) {
          _tmpCellIndex = null;
        } else {
          _tmpCellIndex = _cursor.getInt(_cursorIndexOfCellIndex);
        }
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _item = new LegacyGameProgress(_tmpId,_tmpPuzzleId,_tmpValue,_tmpTimestamp,_tmpCellIndex,_tmpMode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LegacyGameProgress getProgressByPuzzleId(final int puzzleId, final int gridIndex) {
    // gridIndex is compared with the cellIndex column; if several rows share this puzzle and cell,
    // only the first one SQLite returns is used.
    final String _sql = "SELECT * FROM LegacyGameProgress WHERE puzzleId = ? AND cellIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, puzzleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gridIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCellIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cellIndex");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final LegacyGameProgress _result;
      // When no row matches, the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpPuzzleId;
        if (_cursor.isNull(_cursorIndexOfPuzzleId)) {
          _tmpPuzzleId = null;
        } else {
          _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Integer _tmpCellIndex;
        if (_cursor.isNull(_cursorIndexOfCellIndex)) {
          _tmpCellIndex = null;
        } else {
          _tmpCellIndex = _cursor.getInt(_cursorIndexOfCellIndex);
        }
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result = new LegacyGameProgress(_tmpId,_tmpPuzzleId,_tmpValue,_tmpTimestamp,_tmpCellIndex,_tmpMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void save(final GameHelper gameHelper) {
    // One outer transaction wraps super.save, so the database work it does on this database
    // commits together, or rolls back if it throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.save(gameHelper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
