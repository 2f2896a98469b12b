/*
 * Stores the rows of strands_active_puzzles through Room and reads them back. Writes go through an
 * INSERT OR REPLACE adapter, a shared DELETE statement, or a transaction that wraps the
 * interface's default replace. Each write runs as a suspending call. Reads return a Flow that
 * reruns the SELECT whenever the table changes. The two converters turn printDate and constructors
 * into text and back, for both writes and reads.
 */
package com.peltador.games.data.library.database.dao;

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

import com.peltador.games.data.library.database.converters.Iso8601DateConverter;
import com.peltador.games.data.library.database.converters.StringListJsonConverter;
import com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class StrandsActivePuzzlesDao_Impl implements StrandsActivePuzzlesDao {
  private final RoomDatabase __db;

  /**
   * Binds each entity to the four placeholders of the INSERT OR REPLACE query. A row that clashes
   * with an existing key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<StrandsActivePuzzleEntity> __insertionAdapterOfStrandsActivePuzzleEntity;

  /**
   * The same converter instances serve both binding and reading, so the stored text must
   * round-trip through them.
   */
  private final Iso8601DateConverter __iso8601DateConverter = new Iso8601DateConverter();

  private final StringListJsonConverter __stringListJsonConverter = new StringListJsonConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearStrandsActivePuzzles;

  public StrandsActivePuzzlesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStrandsActivePuzzleEntity = new EntityInsertionAdapter<StrandsActivePuzzleEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final StrandsActivePuzzleEntity value) {
        // Placeholder indexes follow the column list in createQuery: 1 is id, 2 is printDate, 3 is
        // constructors and 4 is wordCount.
        stmt.bindLong(1, value.getId());
        final String _tmp = __iso8601DateConverter.fromLocalDateToString(value.getPrintDate());
        // When the converter returns null, the value is bound as SQL NULL instead of being passed
        // to bindString.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringListJsonConverter.fromStringList(value.getConstructors());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getWordCount());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `strands_active_puzzles` (`id`,`printDate`,`constructors`,`wordCount`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfClearStrandsActivePuzzles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM strands_active_puzzles";
        return _query;
      }
    };
  }

  @Override
  public Object replaceStrandsActivePuzzles(
      final List<StrandsActivePuzzleEntity> activePuzzleEntities,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default replaceStrandsActivePuzzles inside withTransaction. Every
    // database call that method makes through this DAO then commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StrandsActivePuzzlesDao.DefaultImpls.replaceStrandsActivePuzzles(StrandsActivePuzzlesDao_Impl.this, activePuzzleEntities, __cont), $completion);
  }

  @Override
  public Object saveStrandsActivePuzzles(
      final List<StrandsActivePuzzleEntity> activePuzzleEntities,
      final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the work in a transaction. Inside, the whole list is
    // inserted in one begin, commit and end block, so a failure on any entity undoes the entire
    // list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStrandsActivePuzzleEntity.insert(activePuzzleEntities);
          // The commit happens only because success is marked before endTransaction. If insert
          // throws, this line is skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStrandsActivePuzzles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It is therefore returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStrandsActivePuzzles.acquire();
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
          __preparedStmtOfClearStrandsActivePuzzles.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<StrandsActivePuzzleEntity>> getStrandsActivePuzzles() {
    final String _sql = "SELECT * FROM strands_active_puzzles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which changes should rerun this callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"strands_active_puzzles"}, new Callable<List<StrandsActivePuzzleEntity>>() {
      @Override
      @NonNull
      public List<StrandsActivePuzzleEntity> call() throws Exception {
        // Each emission opens a new cursor and closes it in finally. Columns are looked up by
        // name, so a missing column throws instead of reading the wrong field. An empty table
        // yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
          final int _cursorIndexOfConstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "constructors");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          final List<StrandsActivePuzzleEntity> _result = new ArrayList<StrandsActivePuzzleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StrandsActivePuzzleEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final LocalDate _tmpPrintDate;
            final String _tmp;
            // A NULL column reaches the converter as null, and the converter decides the resulting
            // LocalDate. The constructors column below is handled the same way.
            if (_cursor.isNull(_cursorIndexOfPrintDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrintDate);
            }
            _tmpPrintDate = __iso8601DateConverter.fromIso8601LocalDate(_tmp);
            final List<String> _tmpConstructors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConstructors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConstructors);
            }
            _tmpConstructors = __stringListJsonConverter.toStringList(_tmp_1);
            final int _tmpWordCount;
            _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _item = new StrandsActivePuzzleEntity(_tmpId,_tmpPrintDate,_tmpConstructors,_tmpWordCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is finalized, not after each run, because the
      // Flow may run the same statement many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
