/*
 * Runs a database action on the SQLite connection it is given. Kind 0 trims the eventgate_events
 * table, and any other kind passes value and the connection to a DAO lambda.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl;

import kotlin.jvm.functions.Function1;

public final class SqliteConnectionAction implements Function1 {

    public final int kind;
    public final int value;

    public SqliteConnectionAction(int i, int i2) {
        // The constructor takes (value, kind), so the stored order is the reverse of the argument
        // order.
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Keeps the newest value rows, ordered by created with id as tiebreak, and deletes
                // the rest; value 100 leaves at most 100 rows.
                SQLiteStatement statement = _connection.prepare("DELETE FROM eventgate_events WHERE id NOT IN (SELECT id FROM eventgate_events ORDER BY created DESC, id DESC LIMIT ?)");
                try {
                    statement.bindLong(1, this.value);
                    statement.step();
                    // Returns the change count that SQLiteConnectionUtil reads from the connection
                    // after the delete.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection));
                } finally {
                    // Closes the statement even if binding or stepping throws.
                    statement.close();
                }
            default:
                return GameDatabaseDao_Impl.compilePortalPuzzleId$lambda$0(this.value, (SQLiteConnection) obj);
        }
    }
}
