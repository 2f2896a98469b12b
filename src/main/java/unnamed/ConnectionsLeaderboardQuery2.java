/*
 * Binds a leaderboard DAO and a list of rows into a one-argument function that takes an SQLite
 * connection and runs an upsert on it. Kind 0 upserts players and any other kind upserts scores.
 * The result is whatever the DAO's static upsert method returns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConnectionsLeaderboardQuery2 implements Function1 {
    public final int kind;
    public final ConnectionsLeaderboardDao_Impl dao;
    public final List items;

    public ConnectionsLeaderboardQuery2(final ConnectionsLeaderboardDao_Impl dao, final List items, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final List items = this.items;
        final ConnectionsLeaderboardDao_Impl dao = this.dao;
        // The argument must be an SQLiteConnection; any other type throws ClassCastException.
        final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
        switch (kind) {
            default: {
                return ConnectionsLeaderboardDao_Impl.upsertLeaderboardScoresOn(dao, items, sqLiteConnection);
            }
            case 0: {
                return ConnectionsLeaderboardDao_Impl.upsertLeaderboardPlayersOn(dao, items, sqLiteConnection);
            }
        }
    }
}
