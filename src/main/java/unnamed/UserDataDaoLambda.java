/*
 * Runs one of two data access calls on a given SQLite connection as a Function1. Variant 0 calls
 * queryOnConnection, and every other value calls updateOnConnection, both with the stored dao.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.android.subauth.core.database.userdata.UserDataDao_Impl;

import kotlin.jvm.functions.Function1;

public final class UserDataDaoLambda implements Function1 {
    public final UserDataDao_Impl dao;
    public final int variant;

    public UserDataDaoLambda(UserDataDao_Impl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        // The argument must be a SQLiteConnection; anything else fails at the cast.
        switch (this.variant) {
            case 0:
                return UserDataDao_Impl.queryOnConnection(this.dao, (SQLiteConnection) object);
            default:
                return UserDataDao_Impl.updateOnConnection(this.dao, (SQLiteConnection) object);
        }
    }
}
