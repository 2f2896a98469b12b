/*
 * Runs one database operation against an SQLite connection, chosen by mode, using a stored SQL
 * string and a list of arguments. Most modes hand the SQL, list and connection to a generated DAO
 * helper; modes 2 and 7 prepare the statement here and bind each list element as a long. Every
 * error, checked or not, leaves invoke unchanged through rethrow, so callers see the original
 * exception type instead of a wrapper.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao_Impl;
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl;
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao_Impl;
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao_Impl;
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionAction implements Function1 {
    /**
     * Mode 0 to 8 select a specific DAO operation; any other value runs the Wordle leaderboard
     * removal.
     */
    public final int switching_field;
    /**
     * SQL text whose placeholders must match the number of list elements for the inline modes 2
     * and 7.
     */
    public final String sql;
    /**
     * Bound values; in modes 2 and 7 every element must be a Number because it is read through
     * longValue.
     */
    public final List args;

    public ConnectionAction(int i, String sql, List args) {
        this.switching_field = i;
        this.sql = sql;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The try covers the whole dispatch so a failure in any mode reaches the same rethrow
        // path.
        try {
            String str = this.sql;
            List list = this.args;
            switch (this.switching_field) {
                case 0:
                    return ConnectionsLeaderboardDao_Impl.removeAllPlayersOn(str, list, (SQLiteConnection) obj);
                case 1:
                    return CrosswordProgressQueueDao_Impl.removePuzzlesFromQueueStatement(str, list, (SQLiteConnection) obj);
                case 2:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    // The statement is prepared from the stored SQL, which must already contain
                    // one placeholder per list element.
                    SQLiteStatement statement = sQLiteConnection.prepare(str);
                    int b;
                    try {
                        int i3 = 1;
                        // Placeholders are 1-based, so for a list of [12, 40] the first value
                        // binds to index 1 and the second to index 2.
                        for (Number number : (List<Number>) list) {
                            statement.bindLong(i3, number.longValue());
                            i3++;
                        }
                        // A single step executes the write; no rows are read back.
                        statement.step();
                        // The value passed back is computed by SQLiteConnectionUtil.b on the same
                        // connection right after the step, before the statement is closed.
                        b = SQLiteConnectionUtil.b(sQLiteConnection);
                    } finally {
                        statement.close();
                    }
                    // The int is boxed so the Function1 can return it as an Object.
                    return Integer.valueOf(b);
                case 3:
                    return GameDatabaseDao_Impl.queryObservedGameDataByPackIds(str, list, (SQLiteConnection) obj);
                case 4:
                    return LeaderboardPlayersDao_Impl.removeAllByIds(str, list, (SQLiteConnection) obj);
                case 5:
                    return MidiLeaderboardDao_Impl.removeAllPlayersInConnection(str, list, (SQLiteConnection) obj);
                case 6:
                    return MiniLeaderboardDao_Impl.removeAllPlayers(str, list, (SQLiteConnection) obj);
                case 7:
                    SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                    SQLiteStatement statement2 = sQLiteConnection2.prepare(str);
                    try {
                        int i4 = 1;
                        for (Number number2 : (List<Number>) list) {
                            statement2.bindLong(i4, number2.longValue());
                            i4++;
                        }
                        statement2.step();
                        // Mode 7 returns only Unit, so callers get no count from it, unlike mode
                        // 2.
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement2.close();
                    }
                case 8:
                    return SpellingBeeLeaderboardDao_Impl.runRemoveAllPlayers(str, list, (SQLiteConnection) obj);
                default:
                    return WordleLeaderboardDao_Impl.removeAllPlayers(str, list, (SQLiteConnection) obj);
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; rethrow itself throws, so this line
            // never returns a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
