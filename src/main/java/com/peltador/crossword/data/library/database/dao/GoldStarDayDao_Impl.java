/*
 * Stores and reads gold-star day records in the GoldStarDay table through a Room database, mapping
 * each row's five columns to and from GoldStarDay objects. Writes go through a nested insertion
 * adapter, which binds an entity onto a cached INSERT statement, and through a shared DELETE
 * statement; each write is wrapped in a database transaction. The three queries differ only in
 * their WHERE clause and ordering. Each one borrows a pooled query object, reads columns by name
 * into new entities, and closes the cursor and releases the query in a finally block. One
 * epoch-millisecond converter handles the date column in both directions.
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

import com.peltador.crossword.data.library.database.converters.EpochMillisDateConverter;
import com.peltador.crossword.data.library.database.entities.GoldStarDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoldStarDayDao_Impl extends GoldStarDayDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<GoldStarDay> __insertionAdapterOfGoldStarDay;

    private final SharedSQLiteStatement __preparedStmtOfDropAllData;

    /**
     * Used both when binding the date column on insert and when rebuilding dates from query rows,
     * so writes and reads share one epoch-millisecond mapping.
     */
    private final EpochMillisDateConverter __epochMillisDateConverter = new EpochMillisDateConverter();

    /**
     * An empty list means no type converter has to be supplied to the database builder for this
     * DAO; the date converter above is created here directly instead.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public GoldStarDayDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGoldStarDay = new GoldStarDayInsertionAdapter(__db);
        // The DELETE statement is compiled once and shared, so each use must acquire it and hand
        // it back with release, as dropAllData does.
        this.__preparedStmtOfDropAllData = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM GoldStarDay";
            }
        };
    }

    class GoldStarDayInsertionAdapter extends EntityInsertionAdapter<GoldStarDay> {
        GoldStarDayInsertionAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        @NonNull
        protected String createQuery() {
            // OR IGNORE skips a conflicting row silently rather than replacing it. nullif turns an
            // id of 0 into NULL, so an unsaved entity with id 0 is inserted without an explicit
            // id, while an id such as 7 is bound as 7.
            return "INSERT OR IGNORE INTO `GoldStarDay` (`id`,`date`,`printDate`,`dayOffset`,`dayOfWeek`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull GoldStarDay value) {
            statement.bindLong(1, value.getId());
            // A null date, or one the converter maps to null, is stored as SQL NULL rather than a
            // number.
            Long __tmpLong = GoldStarDayDao_Impl.this.__epochMillisDateConverter.fromLocalDateToLong(value.getDate());
            if (__tmpLong == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, __tmpLong.longValue());
            }
            if (value.getPrintDate() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getPrintDate());
            }
            // Both int fields are widened to long for binding; they are never null, so no null
            // branch is needed.
            statement.bindLong(4, value.getDayOffset());
            statement.bindLong(5, value.getDayOfWeek());
        }
    }

    @Override
    public void persistGoldStar(final GoldStarDay goldStarDay) {
        // Guards against running this blocking call from inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so an exception from the insert rolls the insert back.
        try {
            this.__insertionAdapterOfGoldStarDay.insert(goldStarDay);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void dropAllData() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens. The outer finally returns it for
        // reuse even if the delete or the commit throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDropAllData.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // This removes every row in the table; there is no WHERE clause.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDropAllData.release(_stmt);
        }
    }

    @Override
    public List<GoldStarDay> streakEnding(String endDate) {
        // printDate is compared as text, so "earlier" means lexicographically smaller, and the
        // bound is strict. Rows come back with the highest dayOffset first; for example, offsets
        // 3, 9 and 5 are returned as 9, 5, 3.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoldStarDay WHERE printDate < ? ORDER BY dayOffset DESC", 1);
        if (endDate == null) {
            // A NULL bound makes printDate < NULL evaluate to NULL for every row, so the result is
            // an empty list rather than an error.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, endDate);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the table lacks one of the five columns.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
            int _cursorIndexOfDayOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOffset");
            int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
            // The cursor count only presizes the list. With no matching rows, an empty list is
            // returned, never null.
            List<GoldStarDay> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL date column is passed to the converter as a null Long, and a NULL
                // printDate becomes a null string.
                GoldStarDay _item = new GoldStarDay(_cursor.getInt(_cursorIndexOfId), this.__epochMillisDateConverter.fromEpochMillis(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate))), _cursor.isNull(_cursorIndexOfPrintDate) ? null : _cursor.getString(_cursorIndexOfPrintDate), _cursor.getInt(_cursorIndexOfDayOffset), _cursor.getInt(_cursorIndexOfDayOfWeek));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GoldStarDay> streakForDayOfWeek(int dayOfWeek) {
        // Selects every row for one dayOfWeek value, ordered the same way as streakEnding.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoldStarDay WHERE dayOfWeek = ? ORDER BY dayOffset DESC", 1);
        _statement.bindLong(1, dayOfWeek);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
            int _cursorIndexOfDayOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOffset");
            int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
            List<GoldStarDay> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                GoldStarDay _item = new GoldStarDay(_cursor.getInt(_cursorIndexOfId), this.__epochMillisDateConverter.fromEpochMillis(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate))), _cursor.isNull(_cursorIndexOfPrintDate) ? null : _cursor.getString(_cursorIndexOfPrintDate), _cursor.getInt(_cursorIndexOfDayOffset), _cursor.getInt(_cursorIndexOfDayOfWeek));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GoldStarDay> streaksForDateSpan(String startDate, String endDate) {
        // BETWEEN includes both ends and compares the strings as text. There is no ORDER BY, so
        // row order is whatever SQLite returns. A start greater than the end, or a null on either
        // side, yields an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoldStarDay WHERE printDate BETWEEN ? AND ?", 2);
        if (startDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, startDate);
        }
        if (endDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, endDate);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDate");
            int _cursorIndexOfDayOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOffset");
            int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
            List<GoldStarDay> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                GoldStarDay _item = new GoldStarDay(_cursor.getInt(_cursorIndexOfId), this.__epochMillisDateConverter.fromEpochMillis(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate))), _cursor.isNull(_cursorIndexOfPrintDate) ? null : _cursor.getString(_cursorIndexOfPrintDate), _cursor.getInt(_cursorIndexOfDayOffset), _cursor.getInt(_cursorIndexOfDayOfWeek));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
