/*
 * Runs a leaderboard query on a given SQLite connection for the captured DAO and pub id list. Kind
 * 0 calls queryByPubIds and any other kind calls queryEntriesByPubIds, returning the DAO's result
 * without change.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LeaderboardQueryFunction implements Function1 {
    public final int kind;
    public final WordleLeaderboardDao_Impl dao;
    public final List pubIds;

    public LeaderboardQueryFunction(WordleLeaderboardDao_Impl dao, List pubIds, int ordinal) {
        this.kind = ordinal;
        this.dao = dao;
        this.pubIds = pubIds;
    }

    @Override
    public final Object invoke(Object variant) {
        int n = this.kind;
        List list = this.pubIds;
        WordleLeaderboardDao_Impl dao = this.dao;
        // The argument must be an SQLiteConnection, or the cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) variant;
        switch (n) {
            case 0:
                return WordleLeaderboardDao_Impl.queryByPubIds(dao, list, connection);
            default:
                return WordleLeaderboardDao_Impl.queryEntriesByPubIds(dao, list, connection);
        }
    }
}
