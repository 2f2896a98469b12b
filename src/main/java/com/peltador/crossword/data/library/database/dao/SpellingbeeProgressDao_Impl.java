/*
 * Persists Spelling Bee progress per puzzle in the spelling_bee_progress table for coroutine
 * callers. Both writes are suspend functions that run through CoroutinesRoom.execute inside a
 * transaction. The reads return Flows that re-run their query whenever that table changes. Every
 * row goes through the same conversions in both directions: lastModified through dateConverter as
 * text, rank as the name of its enum constant, and isRevealed as 1 or 0.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;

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

import com.peltador.games.common.SpellingBeeRank;
import com.peltador.crossword.data.library.database.converters.Iso8601DateConverter;
import com.peltador.crossword.data.library.database.entities.SpellingBeeProgressEntity;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpellingbeeProgressDao_Impl implements SpellingbeeProgressDao {
  private final RoomDatabase __db;

  // A single instance is used by the insert binding and by both read mappers, so dates are written
  // and read through the same converter.
  private final Iso8601DateConverter dateConverter = new Iso8601DateConverter();

  private final EntityInsertionAdapter<SpellingBeeProgressEntity> __insertionAdapterOfSpellingBeeProgressEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SpellingbeeProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpellingBeeProgressEntity = new EntityInsertionAdapter<SpellingBeeProgressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a saved entity overwrite any existing row it clashes with on a unique
        // key, instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `spelling_bee_progress` (`puzzleId`,`last_modified`,`rank`,`is_revealed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpellingBeeProgressEntity value) {
        statement.bindLong(1, value.getPuzzleId());
        // A null result from the converter is stored as SQL NULL.
        final String _tmp = dateConverter.fromZoneDateTimeToString(value.getLastModified());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __SpellingBeeRank_enumToString(value.getRank());
        // Rank is stored as text by enum name, so GOOD_START is written as "GOOD_START".
        statement.bindString(3, _tmp_1);
        // Stored as an integer, with true written as 1 and false as 0; on reads any nonzero value
        // counts as true.
        final int _tmp_2 = value.isRevealed() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM spelling_bee_progress";
        return _query;
      }
    };
  }

  // Must list every SpellingBeeRank constant, because a constant without a case reaches default
  // and throws, which fails the write.
  private String __SpellingBeeRank_enumToString(@NonNull final SpellingBeeRank _value) {
    switch (_value) {
      case UNPLAYED: return "UNPLAYED";
      case BEGINNER: return "BEGINNER";
      case GOOD_START: return "GOOD_START";
      case MOVING_UP: return "MOVING_UP";
      case GOOD: return "GOOD";
      case SOLID: return "SOLID";
      case NICE: return "NICE";
      case GREAT: return "GREAT";
      case AMAZING: return "AMAZING";
      case GENIUS: return "GENIUS";
      case QUEEN_BEE: return "QUEEN_BEE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above: text that is not exactly one of these names, including one in a
  // different letter case, throws IllegalArgumentException and fails the read.
  private SpellingBeeRank __SpellingBeeRank_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "BEGINNER": return SpellingBeeRank.BEGINNER;
      case "MOVING_UP": return SpellingBeeRank.MOVING_UP;
      case "AMAZING": return SpellingBeeRank.AMAZING;
      case "GOOD": return SpellingBeeRank.GOOD;
      case "NICE": return SpellingBeeRank.NICE;
      case "GREAT": return SpellingBeeRank.GREAT;
      case "SOLID": return SpellingBeeRank.SOLID;
      case "QUEEN_BEE": return SpellingBeeRank.QUEEN_BEE;
      case "UNPLAYED": return SpellingBeeRank.UNPLAYED;
      case "GOOD_START": return SpellingBeeRank.GOOD_START;
      case "GENIUS": return SpellingBeeRank.GENIUS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object saveSpellingBeeProgresses(final List<SpellingBeeProgressEntity> progress,
      final Continuation<? super Unit> continuation) {
    // The true flag makes execute run the callable in a transaction context, and the caller
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so a failure on any item rolls all
          // of them back.
          __insertionAdapterOfSpellingBeeProgressEntity.insert(progress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearSpellingBeeProgresses(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so it is taken and released on the same
        // thread that runs the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // No WHERE clause, so progress for every puzzle is removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SpellingBeeProgressEntity> getSpellingBeeProgress(final int puzzleId) {
    // The puzzle id is bound once here, so every re-run of the flow queries the same puzzle.
    final String _sql = "SELECT * FROM spelling_bee_progress WHERE puzzleId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, puzzleId);
    // The flow watches only spelling_bee_progress: each change to that table re-runs call and
    // emits the new result. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"spelling_bee_progress"}, new Callable<SpellingBeeProgressEntity>() {
      @Override
      @Nullable
      public SpellingBeeProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revealed");
          final SpellingBeeProgressEntity _result;
          // Emits null when the puzzle has no row; otherwise only the first row is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            // The raw column text, null included, is handed to the converter, and its result
            // becomes lastModified.
            final ZonedDateTime _tmpLastModified_1 = dateConverter.fromIso8601ZoneDateTime(_tmpLastModified);
            final SpellingBeeRank _tmpRank;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRank);
            _tmpRank = __SpellingBeeRank_stringToEnum(_tmp);
            final boolean _tmpIsRevealed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRevealed);
            _tmpIsRevealed = _tmp_1 != 0;
            _result = new SpellingBeeProgressEntity(_tmpPuzzleId,_tmpLastModified_1,_tmpRank,_tmpIsRevealed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each run reuses the query object, so it must outlive every run; it goes back to the pool
      // only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SpellingBeeProgressEntity>> getSpellingBeeProgresses(
      final List<Integer> puzzleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: for ids [3, 8, 8] the SQL becomes "... IN (?,?,?)", with three
    // arguments bound in list order.
    _stringBuilder.append("SELECT * FROM spelling_bee_progress WHERE puzzleId IN (");
    final int _inputSize = puzzleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : puzzleIds) {
      // A null id is bound as NULL, and since IN never matches NULL, it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flow watches the same table as the single-row flow. The result has one entry per
    // matching row, in no guaranteed order, so the repeated 8 above still yields a single entity
    // for a single stored row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"spelling_bee_progress"}, new Callable<List<SpellingBeeProgressEntity>>() {
      @Override
      @NonNull
      public List<SpellingBeeProgressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIsRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revealed");
          // A query that matches nothing gives an empty list, never null.
          final List<SpellingBeeProgressEntity> _result = new ArrayList<SpellingBeeProgressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpellingBeeProgressEntity _item_1;
            final int _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final ZonedDateTime _tmpLastModified_1 = dateConverter.fromIso8601ZoneDateTime(_tmpLastModified);
            final SpellingBeeRank _tmpRank;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRank);
            _tmpRank = __SpellingBeeRank_stringToEnum(_tmp);
            final boolean _tmpIsRevealed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRevealed);
            _tmpIsRevealed = _tmp_1 != 0;
            _item_1 = new SpellingBeeProgressEntity(_tmpPuzzleId,_tmpLastModified_1,_tmpRank,_tmpIsRevealed);
            _result.add(_item_1);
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
