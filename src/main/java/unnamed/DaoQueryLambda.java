/*
 * Runs one of fifteen operations on a single captured int, chosen by kind. They are DAO statement
 * helpers on a SQLiteConnection, a few arithmetic results on an Integer or Measured input, a
 * thrown index error, and a pending_events query. The input's type depends on kind and is cast
 * inside each branch, so a mismatched input ends in a ClassCastException. All throwables, checked
 * ones included, leave through rethrow unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.layout.Measured;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventRow;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DaoQueryLambda implements Function1<Object, Object> {
    // Selects which operation runs with the captured int argument.
    public final int kind;
    public final int argument;

    public DaoQueryLambda(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.kind) {
                case 0: {
                    ((Integer) value).intValue();
                    // The input is only unboxed; this branch always throws, with a message built
                    // from the captured argument rather than the input.
                    throw new IndexOutOfBoundsException(Helpers.concatStringIntChar("Collection doesn't contain element at index ", this.argument, '.'));
                }

                case 1: {
                    return CrosswordProgressDao_Impl.queryWithIntArgument(this.argument, (SQLiteConnection) value);
                }

                case 2: {
                    return CrosswordProgressDao_Impl.executeWithIntArgument(this.argument, (SQLiteConnection) value);
                }

                case 3: {
                    return CrosswordProgressQueueDao_Impl.removePuzzleFromQueueStatement(this.argument, (SQLiteConnection) value);
                }

                case 4: {
                    return CrosswordProgressQueueDao_Impl.getPuzzleInQueueStatement(this.argument, (SQLiteConnection) value);
                }

                case 5: {
                    return CrosswordProgressQueueDao_Impl.isPuzzleInQueueStatement(this.argument, (SQLiteConnection) value);
                }

                case 6: {
                    return CrosswordV8PuzzleDao_Impl.runHasPuzzleById(this.argument, (SQLiteConnection) value);
                }

                case 7: {
                    return CrosswordV8PuzzleDao_Impl.runDeletePuzzleById(this.argument, (SQLiteConnection) value);
                }

                case 8: {
                    ((Integer) value).intValue();
                    PaddingValuesImpl paddingValues = DatePickerKt.a;
                    // Returns the captured argument whatever Integer arrives; case 12 does the
                    // same, and case 13 returns it negated.
                    return this.argument;
                }

                case 9: {
                    return GameDatabaseDao_Impl.existsGameDataById(this.argument, (SQLiteConnection) value);
                }

                case 10: {
                    return GameDatabaseDao_Impl.runDeleteGameDataByPuzzleId(this.argument, (SQLiteConnection) value);
                }

                case 11: {
                    Measured measured = (Measured) value;
                    int defaultValue = GamesHomeArchiveCardKt.defaultValue;
                    measured.getClass();
                    // Integer division truncates: a measured height of 40 with argument 15 gives
                    // 55 / 2 = 27. The getClass call above throws on a null input.
                    return (measured.getMeasuredHeight() + this.argument) / 2;
                }

                case 12: {
                    ((Integer) value).intValue();
                    return this.argument;
                }

                case 13: {
                    ((Integer) value).intValue();
                    // Negating Integer.MIN_VALUE overflows back to Integer.MIN_VALUE.
                    return -this.argument;
                }

                default: {
                    SQLiteConnection connection = (SQLiteConnection) value;
                    // The captured argument is the row limit: rows come back in ascending id
                    // order, at most limit of them; SQLite treats a negative limit as no limit,
                    // and 0 gives an empty list.
                    String sql = "SELECT * FROM pending_events ORDER BY id ASC LIMIT ?";
                    int limit = this.argument;
                    SQLiteStatement stmt = connection.X0(sql);
                    try {
                        stmt.l(1, (long) limit);
                        // SQLiteStatementUtil.a is called once per column before the loop, and the
                        // four results are reused for every row.
                        int idIndex = SQLiteStatementUtil.a(stmt, "id");
                        int eventTypeIndex = SQLiteStatementUtil.a(stmt, "eventType");
                        int payloadIndex = SQLiteStatementUtil.a(stmt, "payload");
                        int createdAtIndex = SQLiteStatementUtil.a(stmt, "createdAt");
                        ArrayList result = new ArrayList();
                        while (stmt.T0()) {
                            // PendingEventRow takes id and createdAt first, then eventType and
                            // payload, which is not the order the columns were resolved above.
                            PendingEventRow entity = new PendingEventRow(stmt.getLong(idIndex), stmt.getLong(createdAtIndex), stmt.D0(eventTypeIndex), stmt.D0(payloadIndex));
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        // Runs on both normal return and exception, so the statement is closed
                        // even if reading a row throws.
                        stmt.close();
                    }
                }
            }
        } catch (Throwable unsafeThrow) {
            // Writing throw before the call lets the compiler treat this path as ending, since
            // rethrow never returns normally.
            throw rethrow(unsafeThrow);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // wrapping, and no checked exception needs declaring.
        throw (T) thrown;
    }
}
