/*
 * A Function1 run against an SQLiteConnection. It passes the stored DAO, id list and connection to
 * one of two static DAO helpers and returns that helper's result. classId 0 selects queryForList;
 * any other value, for example 1, selects updateForList.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MiniLeaderboardDaoQuery implements Function1 {
    public final int classId;
    public final MiniLeaderboardDao_Impl dao;
    public final List ids;

    /**
     * Only the list reference is stored, so if the caller mutates that same list before invoke,
     * the helper sees the mutated contents.
     */
    public MiniLeaderboardDaoQuery(MiniLeaderboardDao_Impl dao, List list, int classId) {
        this.classId = classId;
        this.dao = dao;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        MiniLeaderboardDao_Impl dao = this.dao;
        List list = this.ids;
        SQLiteConnection connection = (SQLiteConnection) connectionArg;
        return switch (classId) {
            case 0 -> MiniLeaderboardDao_Impl.queryForList(dao, list, connection);
            default -> MiniLeaderboardDao_Impl.updateForList(dao, list, connection);
        };
    }
}
