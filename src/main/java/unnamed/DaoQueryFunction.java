/*
 * Defers a single-id operation on CrosswordProgressDao_Impl until a SQLiteConnection is supplied.
 * Kind 0 calls queryById and any other kind calls executeById, each with the stored id and dao.
 * The result is returned unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoQueryFunction implements Function1 {
    public final int kind;
    public final int id;
    public final CrosswordProgressDao_Impl dao;

    public DaoQueryFunction(int id, CrosswordProgressDao_Impl dao, int kind) {
        this.kind = kind;
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
            case 0:
                return CrosswordProgressDao_Impl.queryById(id, dao, (SQLiteConnection) connection);
            default:
                return CrosswordProgressDao_Impl.executeById(id, dao, (SQLiteConnection) connection);
        }
    }
}
