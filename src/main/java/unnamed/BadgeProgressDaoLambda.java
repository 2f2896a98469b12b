/*
 * Binds a DAO and a game type into a one-argument function, so the SQLiteConnection supplied at
 * call time completes the work. Variant 0 calls the static clearBadgeProgressForGameWithConnection
 * helper, and any other variant calls getAllBadgeProgressByGameWithConnection. Each is given the
 * stored DAO, the game type and that connection, and the helper's result is returned as is.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.common.BadgesGameType;
import com.peltador.games.data.library.database.dao.BadgeProgressDao_Impl;

import kotlin.jvm.functions.Function1;

public final class BadgeProgressDaoLambda implements Function1 {
    public final BadgeProgressDao_Impl dao;
    public final int variant;
    public final BadgesGameType gameType;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                return BadgeProgressDao_Impl.clearBadgeProgressForGameWithConnection(this.dao, this.gameType, sQLiteConnection);
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                return BadgeProgressDao_Impl.getAllBadgeProgressByGameWithConnection(this.dao, this.gameType, sQLiteConnection2);
        }
    }

    public BadgeProgressDaoLambda(BadgeProgressDao_Impl dao, BadgesGameType gameType, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.gameType = gameType;
    }
}
