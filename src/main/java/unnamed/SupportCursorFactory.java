/*
 * Lets an androidx SupportSQLiteQuery supply its bind arguments when the platform SQLite database
 * creates a cursor. newCursor wraps the platform SQLiteQuery in a FrameworkSQLiteProgram and lets
 * the stored query bind its values through it. It then returns a plain SQLiteCursor built on that
 * same SQLiteQuery.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

public final class SupportCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * The query whose arguments are bound each time a cursor is created.
     */
    public final SupportSQLiteQuery query;

    public SupportCursorFactory(SupportSQLiteQuery supportSQLiteQuery) {
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String editTable, SQLiteQuery sQLiteQuery) {
        // A null SQLiteQuery throws NullPointerException here, before any binding.
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(Objects.requireNonNull(sQLiteQuery));
        // Binding happens before the cursor is built, so the arguments are already set on the
        // SQLiteQuery the cursor wraps.
        this.query.bindTo(program);
        return new SQLiteCursor(sQLiteCursorDriver, editTable, sQLiteQuery);
    }
}
