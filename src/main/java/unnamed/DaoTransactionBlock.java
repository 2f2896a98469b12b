/*
 * Dispatches one call, chosen by kind, to a static helper and passes it the three captured objects
 * plus invoke's argument. Kinds 0, 2, 3, 5 and 8 treat the captures as a String, a List and the
 * matching DAO instance, with the argument as an SQLiteConnection. Kinds 1, 6 and every value
 * outside 0 to 8 treat the captures as a DAO and two LocalDate values. Kind 4 forwards a store
 * response and kind 7 notifies a listener. Each helper's result is returned unchanged, except for
 * kind 7, which returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.android.abra.allocator.ResourceProvider;
import com.peltador.android.abra.io.AbraFileSystem;
import com.peltador.android.abra.io.StoreClientKt;
import com.peltador.android.subauth.core.api.listeners.SubauthFailureListener;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao_Impl;
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl;
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao_Impl;
import com.peltador.games.data.library.database.dao.StrandsProgressDao_Impl;
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.WordleProgressDao_Impl;
import com.peltador.games.data.library.database.dao.WordlePuzzleDao_Impl;

import java.time.LocalDate;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DaoTransactionBlock implements Function1 {

    /**
     * Fixed at construction; it decides both which helper runs and how the captures are cast, so
     * the constructor's argument order must match the kind.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public DaoTransactionBlock(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        return switch (kind) {
            case 0 -> ConnectionsProgressDao_Impl.queryConnectionsProgressByIds((String) captured1, (List) captured2, (ConnectionsProgressDao_Impl) captured3, (SQLiteConnection) connection);
            case 1 -> ConnectionsPuzzleDao_Impl.queryConnectionsPuzzleRange((ConnectionsPuzzleDao_Impl) captured1, (LocalDate) captured2, (LocalDate) captured3, (SQLiteConnection) connection);
            case 2 -> CrosswordProgressDao_Impl.queryCrosswordProgressList((String) captured1, (List) captured2, (CrosswordProgressDao_Impl) captured3, (SQLiteConnection) connection);
            case 3 -> SpellingbeeProgressDao_Impl.runGetSpellingBeeProgresses((String) captured1, (List) captured2, (SpellingbeeProgressDao_Impl) captured3, (SQLiteConnection) connection);
            case 4 -> {
                Function3 menuItemClick = (Function3) captured1;
                Object resourceProvider = captured2;
                // Kind 4 passes the captured Function3 first, then the ResourceProvider and the
                // AbraFileSystem, with the argument as the Pair.
                yield StoreClientKt.handleStoreResponse(menuItemClick, (ResourceProvider) resourceProvider, (AbraFileSystem) captured3, (Pair) connection);
            }
            case 5 -> StrandsProgressDao_Impl.queryStrandsProgressList((String) captured1, (List) captured2, (StrandsProgressDao_Impl) captured3, (SQLiteConnection) connection);
            case 6 -> StrandsPuzzleDao_Impl.queryStrandsPuzzleRange((StrandsPuzzleDao_Impl) captured1, (LocalDate) captured2, (LocalDate) captured3, (SQLiteConnection) connection);
            case 7 -> {
                String operationName = (String) captured1;
                com.apollographql.apollo.api.Error subauthResponse = (com.apollographql.apollo.api.Error) captured2;
                Exception subauthErrorIdentifier = (Exception) captured3;
                SubauthFailureListener subauthListener = (SubauthListener) connection;
                // getClass throws NullPointerException for a null listener before onSubauthFailure
                // runs.
                subauthListener.getClass();
                subauthListener.onSubauthFailure(operationName, subauthResponse, subauthErrorIdentifier);
                yield Unit.INSTANCE;
            }
            case 8 -> WordleProgressDao_Impl.getWordleProgressesAction((String) captured1, (List) captured2, (WordleProgressDao_Impl) captured3, (SQLiteConnection) connection);
            // The default covers kind 9 and also any negative or larger value, so an unexpected
            // kind runs this helper instead of failing at the switch.
            default -> WordlePuzzleDao_Impl.getWordlePuzzlesInDateRangeAction((WordlePuzzleDao_Impl) captured1, (LocalDate) captured2, (LocalDate) captured3, (SQLiteConnection) connection);
        };
    }
}
