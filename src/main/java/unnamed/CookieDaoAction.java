/*
 * Runs one of two operations of a cookie DAO against the SQLite connection it is given. Kind 0
 * calls performQuery and any other kind calls performUpdate. The result of either call is returned
 * to the caller unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.android.subauth.core.database.cookies.CookieDao_Impl;

import kotlin.jvm.functions.Function1;

public final class CookieDaoAction implements Function1 {
    public final int kind;
    public final CookieDao_Impl dao;

    public CookieDaoAction(CookieDao_Impl dao, int i) {
        this.kind = i;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object _connection) {
        SQLiteConnection connection = (SQLiteConnection) _connection;
        switch (this.kind) {
            case 0:
                return CookieDao_Impl.performQuery(this.dao, connection);
            default:
                return CookieDao_Impl.performUpdate(this.dao, connection);
        }
    }
}
