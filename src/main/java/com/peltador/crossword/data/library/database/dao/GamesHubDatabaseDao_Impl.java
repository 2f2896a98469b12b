/*
 * Reads and writes GamesHubData rows in the Room database held in db. Inserts go through a
 * prepared insert-or-replace adapter inside a transaction. Both queries map each cursor row into a
 * GamesHubData column by column, keep NULL text columns as null, and close the cursor and release
 * the pooled statement even when mapping throws. updateGamesHubResponse runs no SQL of its own and
 * hands the work to the interface's default body. Each method that touches db directly first
 * asserts it is not inside a suspending transaction, because these calls block the calling thread.
 */
package com.peltador.crossword.data.library.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.crossword.data.library.database.entities.GamesHubData;
import com.peltador.crossword.data.library.networking.models.games.GamesHubPuzzlesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = {"unchecked"})
public final class GamesHubDatabaseDao_Impl implements GamesHubDatabaseDao {
  private final RoomDatabase db;

  // Built once in the constructor and reused for every insert; it binds an entity's eight fields
  // onto the compiled INSERT statement.
  private final EntityInsertionAdapter<GamesHubData> __insertionAdapterOfGamesHubData;

  public GamesHubDatabaseDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfGamesHubData = new EntityInsertionAdapter<GamesHubData>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GamesHubData entity) {
        // Bind positions start at 1 and follow the column order in createQuery: id, puzzleId, then
        // the six text columns; reordering either side would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPuzzleId());
        // Each nullable string is bound with bindNull when absent, so a missing title is stored as
        // SQL NULL and bindString is only reached with a non-null value.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthor());
        }
        if (entity.getEditor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEditor());
        }
        if (entity.getFormatType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFormatType());
        }
        if (entity.getPublishType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPublishType());
        }
        if (entity.getPrintDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrintDate());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 leaves the key to the
        // database. Any other id is written as given, and OR REPLACE removes a row that conflicts
        // on a unique key before inserting this one.
        return "INSERT OR REPLACE INTO `GamesHubData` (`id`,`puzzleId`,`title`,`author`,`editor`,`formatType`,`publishType`,`printDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
  }

  // No type converters are needed: every column maps directly to an int or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<GamesHubData> getAllGamesHubData() {
    final String _sql = "SELECT * FROM GamesHubData";
    // Takes zero bind arguments; the statement comes from Room's pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending transaction, where this blocking query on the current
    // thread is not allowed.
    db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory; rows are read straight from the
    // returned cursor.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * column order
      // does not matter; a missing column throws here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfPublishType = CursorUtil.getColumnIndexOrThrow(_cursor, "publishType");
      final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<GamesHubData> _result = new ArrayList<GamesHubData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GamesHubData _item;
        final int _tmpId;
        // id and puzzleId are read as plain ints with no null check, unlike the text columns
        // below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        final String _tmpTitle;
        // isNull is checked before getString so a NULL column comes back as a Java null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpFormatType;
        if (_cursor.isNull(_cursorIndexOfFormatType)) {
          _tmpFormatType = null;
        } else {
          _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
        }
        final String _tmpPublishType;
        if (_cursor.isNull(_cursorIndexOfPublishType)) {
          _tmpPublishType = null;
        } else {
          _tmpPublishType = _cursor.getString(_cursorIndexOfPublishType);
        }
        final String _tmpPrintDate;
        if (_cursor.isNull(_cursorIndexOfPrintDate)) {
          _tmpPrintDate = null;
        } else {
          _tmpPrintDate = _cursor.getString(_cursorIndexOfPrintDate);
        }
        // All eight constructor arguments are positional and must match GamesHubData's parameter
        // order.
        _item = new GamesHubData(_tmpId,_tmpPuzzleId,_tmpTitle,_tmpAuthor,_tmpEditor,_tmpFormatType,_tmpPublishType,_tmpPrintDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GamesHubData getNewestGamesHubData() {
    // "Newest" is the row inserted last, the one with the highest id.
    final String _sql = "SELECT * FROM GamesHubData ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzleId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfPublishType = CursorUtil.getColumnIndexOrThrow(_cursor, "publishType");
      final int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
      final GamesHubData _result;
      // moveToFirst is false on an empty table, which leads to the null result below; LIMIT 1
      // means at most one row is ever mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getInt(_cursorIndexOfPuzzleId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpFormatType;
        if (_cursor.isNull(_cursorIndexOfFormatType)) {
          _tmpFormatType = null;
        } else {
          _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
        }
        final String _tmpPublishType;
        if (_cursor.isNull(_cursorIndexOfPublishType)) {
          _tmpPublishType = null;
        } else {
          _tmpPublishType = _cursor.getString(_cursorIndexOfPublishType);
        }
        final String _tmpPrintDate;
        if (_cursor.isNull(_cursorIndexOfPrintDate)) {
          _tmpPrintDate = null;
        } else {
          _tmpPrintDate = _cursor.getString(_cursorIndexOfPrintDate);
        }
        _result = new GamesHubData(_tmpId,_tmpPuzzleId,_tmpTitle,_tmpAuthor,_tmpEditor,_tmpFormatType,_tmpPublishType,_tmpPrintDate);
      } else {
        // Callers must handle null, because an empty table has no newest row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertGamesHub(final GamesHubData gamesHubData) {
    // The insert runs in its own transaction, and setTransactionSuccessful must come before
    // endTransaction or the write is rolled back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfGamesHubData.insert(gamesHubData);
      // Skipped if insert throws; endTransaction in the finally block then rolls the insert back
      // and the exception propagates.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateGamesHubResponse(final GamesHubPuzzlesResponse response) {
    // Delegates to the default body declared on GamesHubDatabaseDao, passing this instance as the
    // DAO it works on.
    GamesHubDatabaseDao.DefaultImpls.updateGamesHubResponse(this, response);
  }
}
