/*
 * Runs one of two MidiLeaderboardDao_Impl upserts on a supplied SQLiteConnection. Variant 0
 * upserts leaderboard scores from items, and any other variant upserts leaderboard players.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MidiLeaderboardQueryLambda implements Function1 {
    public final int variant;
    public final MidiLeaderboardDao_Impl dao;
    public final List items;

    public MidiLeaderboardQueryLambda(MidiLeaderboardDao_Impl dao, List items, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                // The connection comes in as the argument, so the caller chooses which connection
                // the write uses. The DAO result is returned unchanged.
                return MidiLeaderboardDao_Impl.upsertLeaderboardScoresInConnection(this.dao, this.items, (SQLiteConnection) p1);
            default:
                return MidiLeaderboardDao_Impl.upsertLeaderboardPlayersInConnection(this.dao, this.items, (SQLiteConnection) p1);
        }
    }
}
