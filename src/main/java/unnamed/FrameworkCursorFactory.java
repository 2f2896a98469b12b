/*
 * Adapts a four-argument function into the platform's SQLiteDatabase.CursorFactory, so each cursor
 * the database asks this factory for is built by the delegate from the database, driver, SQL text
 * and query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final NavRouteFactory $delegate;

    public FrameworkCursorFactory(final NavRouteFactory $delegate) {
        this.$delegate = $delegate;
    }

    @Override
    public final Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
        final String[] c = FrameworkSQLiteDatabase.c;
        // The delegate's result is cast to Cursor; a result of another type throws
        // ClassCastException.
        return (Cursor)this.$delegate.invoke((Object)sqLiteDatabase, sqLiteCursorDriver, s, sqLiteQuery);
    }
}
