/*
 * Stores and reads the list of active puzzles in the `active_puzzles` table through Room, turning
 * each row into an `ActivePuzzleEntity` and back. Writes go through an insertion adapter that
 * converts the print date and the constructor list to strings with two converter instances, and
 * stores the puzzle type as its constant name. Reads are exposed as a `Flow` that re-queries
 * whenever Room reports the table changed. `saveActivePuzzles` and `clearActivePuzzles` each run
 * in their own transaction, and `replaceActivePuzzles` runs the interface's default logic inside
 * one `withTransaction` block.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.converters.Iso8601DateConverter;
import com.peltador.crossword.data.library.database.converters.StringListJsonConverter;
import com.peltador.crossword.data.library.database.entities.ActivePuzzleEntity;
import com.peltador.crossword.data.library.database.entities.ActivePuzzleType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ActivePuzzlesDao_Impl implements ActivePuzzlesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivePuzzleEntity> __insertionAdapterOfActivePuzzleEntity;

  /**
   * The converters are created here rather than supplied from outside, which is why
   * `getRequiredConverters` lists none.
   */
  private final Iso8601DateConverter __iso8601DateConverter = new Iso8601DateConverter();

  private final StringListJsonConverter __stringListJsonConverter = new StringListJsonConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearActivePuzzles;

  public ActivePuzzlesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // `INSERT OR REPLACE` makes a save with an existing key overwrite that row instead of failing,
    // so saving the same puzzle twice leaves one row.
    this.__insertionAdapterOfActivePuzzleEntity = new EntityInsertionAdapter<ActivePuzzleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `active_puzzles` (`id`,`printDate`,`puzzleType`,`constructors`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivePuzzleEntity entity) {
        statement.bindLong(1, entity.getId());
        // If the converter yields null for the date, column 2 is bound as SQL NULL rather than
        // passed to `bindString`.
        final String _tmp = __iso8601DateConverter.fromLocalDateToString(entity.getPrintDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The type is stored as its exact constant name, for example `MINI` becomes the text
        // "MINI"; `__ActivePuzzleType_stringToEnum` must map the same names back.
        statement.bindString(3, __ActivePuzzleType_enumToString(entity.getPuzzleType()));
        // As with the date, a null JSON string from the converter is written as NULL in column 4.
        final String _tmp_1 = __stringListJsonConverter.fromStringList(entity.getConstructors());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    // One compiled DELETE statement is shared across calls; callers must acquire it and release it
    // after use.
    this.__preparedStmtOfClearActivePuzzles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM active_puzzles";
        return _query;
      }
    };
  }

  @Override
  public Object clearActivePuzzles(final Continuation<? super Unit> $completion) {
    // Passing true marks this as transactional work for Room; the call suspends until the delete
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearActivePuzzles.acquire();
        try {
          // The delete is committed only if `setTransactionSuccessful` is reached; an exception
          // skips it and `endTransaction` rolls back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer `finally` so the shared statement is returned even when the
          // delete throws.
          __preparedStmtOfClearActivePuzzles.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ActivePuzzleEntity>> getActivePuzzles() {
    final String _sql = "SELECT * FROM active_puzzles";
    // The query is acquired once, outside the callable, because the flow may run the callable many
    // times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs `call` each time Room invalidates `active_puzzles`, emitting a fresh list;
    // false means reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"active_puzzles"}, new Callable<List<ActivePuzzleEntity>>() {
      @Override
      @NonNull
      public List<ActivePuzzleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
          final int _cursorIndexOfPuzzleType = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleType");
          final int _cursorIndexOfConstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "constructors");
          // Sized from the row count so the list does not grow while filling; an empty table
          // yields an empty list.
          final List<ActivePuzzleEntity> _result = new ArrayList<ActivePuzzleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivePuzzleEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final LocalDate _tmpPrintDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrintDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrintDate);
            }
            _tmpPrintDate = __iso8601DateConverter.fromIso8601LocalDate(_tmp);
            final ActivePuzzleType _tmpPuzzleType;
            // An unknown type string throws here, which fails the whole read, not just that row.
            _tmpPuzzleType = __ActivePuzzleType_stringToEnum(_cursor.getString(_cursorIndexOfPuzzleType));
            final List<String> _tmpConstructors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConstructors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConstructors);
            }
            _tmpConstructors = __stringListJsonConverter.toStringList(_tmp_1);
            _item = new ActivePuzzleEntity(_tmpId,_tmpPrintDate,_tmpPuzzleType,_tmpConstructors);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is only released when the callable is finalized, since it must stay usable for
        // every re-query the flow makes.
        _statement.release();
      }
    });
  }

  @Override
  public Object replaceActivePuzzles(final List<ActivePuzzleEntity> activePuzzles,
      final Continuation<? super Unit> $completion) {
    // Runs the default method from the interface inside a suspending Room transaction, so whatever
    // it calls on this DAO commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ActivePuzzlesDao.DefaultImpls.replaceActivePuzzles(ActivePuzzlesDao_Impl.this, activePuzzles, __cont), $completion);
  }

  @Override
  public Object saveActivePuzzles(final List<ActivePuzzleEntity> activePuzzles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the list is inserted inside the one transaction, so a failure midway
          // leaves none of them saved.
          __insertionAdapterOfActivePuzzleEntity.insert(activePuzzles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Any constant without a case here throws, so adding a new `ActivePuzzleType` needs a matching
   * case to be saved.
   */
  private String __ActivePuzzleType_enumToString(@NonNull final ActivePuzzleType _value) {
    switch (_value) {
      case DAILY: return "DAILY";
      case MINI: return "MINI";
      case SPELLING_BEE: return "SPELLING_BEE";
      case WORDLE: return "WORDLE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The reverse of `__ActivePuzzleType_enumToString`; matching is exact and case-sensitive, so
   * "mini" would throw.
   */
  private ActivePuzzleType __ActivePuzzleType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DAILY": return ActivePuzzleType.DAILY;
      case "MINI": return ActivePuzzleType.MINI;
      case "SPELLING_BEE": return ActivePuzzleType.SPELLING_BEE;
      case "WORDLE": return ActivePuzzleType.WORDLE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Empty because every converter this DAO uses is created as a field above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
