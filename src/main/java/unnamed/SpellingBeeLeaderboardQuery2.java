/*
 * Defers a leaderboard upsert until a SQLiteConnection is supplied: the captured DAO and list are
 * passed with the connection to a static helper, and its result is returned as is. Variant 0
 * writes scores; any other value writes players.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

// SpellingBeeLeaderboardDao_Impl が使う SQLiteConnection 操作のラムダ式。
// DAO インスタンスとリストを保持し、variant に応じて DAO_Impl のヘルパーメソッドに委譲する。
public final class SpellingBeeLeaderboardQuery2 implements Function1 {
    /**
     * Only 0 selects the scores upsert; every other value selects the players upsert.
     */
    public final int variant;
    public final SpellingBeeLeaderboardDao_Impl dao;
    public final List ids;

    public SpellingBeeLeaderboardQuery2(SpellingBeeLeaderboardDao_Impl spellingBeeLeaderboardDao_Impl, List list, int i) {
        this.variant = i;
        this.dao = spellingBeeLeaderboardDao_Impl;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Both helpers receive the same list, so the caller must supply the list whose
                // contents match the chosen upsert.
                return SpellingBeeLeaderboardDao_Impl.runUpsertLeaderboardScores(this.dao, this.ids, (SQLiteConnection) obj);
            default:
                return SpellingBeeLeaderboardDao_Impl.runUpsertLeaderboardPlayers(this.dao, this.ids, (SQLiteConnection) obj);
        }
    }
}
