/*
 * Implements WordlePuzzleDao on Room over the wordle_puzzle table, whose four columns are
 * puzzleId, printDate, solution and editor. The two writes, a bulk upsert and a delete-all, run as
 * suspending calls inside a database transaction. The three reads return Flows that Room runs
 * again whenever the wordle_puzzle table changes. Dates cross the database boundary only as
 * strings, through one shared Iso8601DateConverter that both binds query arguments and rebuilds
 * entities, so a date lookup matches only when the stored text equals the converter's output for
 * the argument.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.converters.Iso8601DateConverter;
import com.peltador.crossword.data.library.database.entities.WordlePuzzleEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordlePuzzleDao_Impl implements WordlePuzzleDao {
  // Database handle shared by the insert adapter, the delete statement and every query below; all
  // transactions and flows go through it.
  private final RoomDatabase __db;

  // Binds one entity per execution of the INSERT OR REPLACE statement and is reused for every row
  // of a batch.
  private final EntityInsertionAdapter<WordlePuzzleEntity> __insertionAdapterOfWordlePuzzleEntity;

  // One converter instance serves both directions, so written dates and queried dates use the same
  // string form.
  private final Iso8601DateConverter __iso8601DateConverter = new Iso8601DateConverter();

  // Reusable DELETE statement: acquire hands out a compiled statement, and the statement must be
  // given back through release.
  private final SharedSQLiteStatement __preparedStmtOfClearWordlePuzzles;

  public WordlePuzzleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordlePuzzleEntity = new EntityInsertionAdapter<WordlePuzzleEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordlePuzzleEntity entity) {
        // Parameter indices 1 to 4 follow the column order in createQuery; changing one without
        // the other writes values into the wrong columns.
        statement.bindLong(1, entity.getPuzzleId());
        // A null from the converter is stored as SQL NULL rather than as a string.
        final String _tmp = __iso8601DateConverter.fromLocalDateToString(entity.getPrintDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Solution and editor are nullable text: null becomes SQL NULL here, and the reads below
        // turn NULL back into null.
        if (entity.getSolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSolution());
        }
        if (entity.getEditor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEditor());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint is deleted and
        // replaced by the new one, so saving a puzzle that is already stored overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `wordle_puzzle` (`puzzleId`,`printDate`,`solution`,`editor`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfClearWordlePuzzles = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wordle_puzzle";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The database needs no supplied type converters, because Iso8601DateConverter is created
    // directly in a field above.
    return Collections.emptyList();
  }

  // This is a Kotlin suspend function as seen from Java: the Continuation resumes with Unit once
  // the batch is written. The whole list goes in one transaction, so if any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call. An
  // empty list commits an empty transaction.
  @Override
  public Object saveWordlePuzzles(final List<WordlePuzzleEntity> wordlePuzzles,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in a transaction context, off the caller's
    // coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWordlePuzzleEntity.insert(wordlePuzzles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every wordle_puzzle row in one transaction, and the Continuation resumes with Unit
  // when the delete is done.
  @Override
  public Object clearWordlePuzzles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to Room even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWordlePuzzles.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; on an empty table this deletes zero rows and
            // still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearWordlePuzzles.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the puzzle whose stored printDate text equals the converted date, or null when none
  // matches, and emits again each time the wordle_puzzle table changes. The argument is bound
  // once, when this method is called, and not on each collection.
  @Override
  public Flow<WordlePuzzleEntity> getWordlePuzzleByDate(final LocalDate date) {
    final String _sql = "SELECT * FROM wordle_puzzle WHERE printDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __iso8601DateConverter.fromLocalDateToString(date);
    // If the converter gives null, NULL is bound, and printDate = NULL is never true in SQL, so
    // the flow emits null.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The table list drives invalidation, so writes through saveWordlePuzzles or
    // clearWordlePuzzles make the query run again; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"wordle_puzzle"}, new Callable<WordlePuzzleEntity>() {
      @Override
      @NonNull
      public WordlePuzzleEntity call() throws Exception {
        // Each emission reruns the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * leaves the column order to the
          // table; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
          final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final WordlePuzzleEntity _result;
          // Only the first row is used, so if several rows share a printDate the rest are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
            final String _tmpPrintDate;
            if (_cursor.isNull(_cursorIndexOfPrintDate)) {
              _tmpPrintDate = null;
            } else {
              _tmpPrintDate = _cursor.getString(_cursorIndexOfPrintDate);
            }
            // A NULL printDate reaches the converter as null.
            final LocalDate _tmpPrintDate_1 = __iso8601DateConverter.fromIso8601LocalDate(_tmpPrintDate);
            final String _tmpSolution;
            if (_cursor.isNull(_cursorIndexOfSolution)) {
              _tmpSolution = null;
            } else {
              _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            }
            final String _tmpEditor;
            if (_cursor.isNull(_cursorIndexOfEditor)) {
              _tmpEditor = null;
            } else {
              _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            }
            _result = new WordlePuzzleEntity(_tmpPuzzleId, _tmpPrintDate_1, _tmpSolution, _tmpEditor);
          } else {
            // No matching row yields null, and the flow emits that null as its value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage collected, because
      // every rerun of the flow needs the statement still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like the lookup by date but is keyed on puzzleId, which is bound directly as a long, so
  // there is no conversion step and no NULL case.
  @Override
  public Flow<WordlePuzzleEntity> getWordlePuzzleByPuzzleId(final int puzzleId) {
    final String _sql = "SELECT * FROM wordle_puzzle WHERE puzzleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, puzzleId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"wordle_puzzle"}, new Callable<WordlePuzzleEntity>() {
      @Override
      @NonNull
      public WordlePuzzleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
          final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final WordlePuzzleEntity _result;
          // Only the first row is used; when no row has that puzzleId, the flow emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
            final String _tmpPrintDate;
            if (_cursor.isNull(_cursorIndexOfPrintDate)) {
              _tmpPrintDate = null;
            } else {
              _tmpPrintDate = _cursor.getString(_cursorIndexOfPrintDate);
            }
            final LocalDate _tmpPrintDate_1 = __iso8601DateConverter.fromIso8601LocalDate(_tmpPrintDate);
            final String _tmpSolution;
            if (_cursor.isNull(_cursorIndexOfSolution)) {
              _tmpSolution = null;
            } else {
              _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            }
            final String _tmpEditor;
            if (_cursor.isNull(_cursorIndexOfEditor)) {
              _tmpEditor = null;
            } else {
              _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            }
            _result = new WordlePuzzleEntity(_tmpPuzzleId, _tmpPrintDate_1, _tmpSolution, _tmpEditor);
          } else {
            _result = null;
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

  // Emits all puzzles whose printDate text lies between the converted start and end, inclusive at
  // both ends, and emits again on every table change. The comparison is on the stored strings, so
  // the range follows the converter's text order; for example, if start sorts after end, BETWEEN
  // matches nothing and an empty list is emitted.
  @Override
  public Flow<List<WordlePuzzleEntity>> getWordlePuzzlesInDateRange(final LocalDate startDate,
      final LocalDate endDate) {
    final String _sql = "SELECT * FROM wordle_puzzle WHERE printDate BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _tmp = __iso8601DateConverter.fromLocalDateToString(startDate);
    // A NULL bound on either side makes BETWEEN never true, which gives an empty list.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    final String _tmp_1 = __iso8601DateConverter.fromLocalDateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp_1);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"wordle_puzzle"}, new Callable<List<WordlePuzzleEntity>>() {
      @Override
      @NonNull
      public List<WordlePuzzleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
          final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
          final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          // The list is presized to the row count; rows come in whatever order SQLite returns,
          // because the query has no ORDER BY.
          final List<WordlePuzzleEntity> _result = new ArrayList<WordlePuzzleEntity>(_cursor.getCount());
          // From the cursor's start position, moveToNext visits each row once; zero rows leaves
          // the list empty rather than null.
          while (_cursor.moveToNext()) {
            final WordlePuzzleEntity _item;
            final int _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
            final String _tmpPrintDate;
            if (_cursor.isNull(_cursorIndexOfPrintDate)) {
              _tmpPrintDate = null;
            } else {
              _tmpPrintDate = _cursor.getString(_cursorIndexOfPrintDate);
            }
            final LocalDate _tmpPrintDate_1 = __iso8601DateConverter.fromIso8601LocalDate(_tmpPrintDate);
            final String _tmpSolution;
            if (_cursor.isNull(_cursorIndexOfSolution)) {
              _tmpSolution = null;
            } else {
              _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
            }
            final String _tmpEditor;
            if (_cursor.isNull(_cursorIndexOfEditor)) {
              _tmpEditor = null;
            } else {
              _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            }
            _item = new WordlePuzzleEntity(_tmpPuzzleId, _tmpPrintDate_1, _tmpSolution, _tmpEditor);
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
}
