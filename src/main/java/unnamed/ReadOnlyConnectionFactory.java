/*
 * Produces SQLite connections to one file through a Room driver wrapper. Kind 0 also switches the
 * new connection to query-only mode, while other kinds return it as opened.
 */
package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class ReadOnlyConnectionFactory implements Function0 {
    public final int kind;
    public final BaseRoomConnectionManager.DriverWrapper wrapper;
    public final String writeConnectionFileName;

    public ReadOnlyConnectionFactory(BaseRoomConnectionManager.DriverWrapper driverWrapper, String fileName, int kind) {
        this.kind = kind;
        this.wrapper = driverWrapper;
        this.writeConnectionFileName = fileName;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String fileName = this.writeConnectionFileName;
        BaseRoomConnectionManager.DriverWrapper driverWrapper = this.wrapper;
        switch (kind) {
            case 0:
                {
                    // Opens a connection that rejects writes
                    SQLiteConnection connection = driverWrapper.a(fileName);
                    SQLite.a("PRAGMA query_only = 1", connection);
                    return connection;
                }
            default:
                return driverWrapper.a(fileName);
        }
    }
}
