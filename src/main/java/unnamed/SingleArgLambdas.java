/*
 * One Function1 class stands in for twenty-one single-argument lambdas, each capturing a single
 * target object, and id selects which case of invoke runs and how the argument and target are
 * cast. The cases cover Room DAO queries run on an SQLiteConnection, error fallbacks, analytics
 * and experiment setup, DataStore and Recomposer completion handlers, Compose node traversal,
 * markdown style folding and a scroll delta consumer. Every case runs inside one try block whose
 * catch passes the throwable to rethrow, which throws it again unchanged. This lets checked
 * exceptions from the DAO helpers escape without being declared or wrapped.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Final;
import androidx.datastore.core.StorageConnection;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent;
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDao_Impl;
import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras;
import com.peltador.android.eventtracker.model.Event;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao_Impl;
import com.peltador.android.internal.pushmessaging.model.Subscription;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore;
import com.peltador.games.core.AnalyticsNetworkPropertyHelper;
import com.peltador.games.data.library.agentid.AdvertisingIdProvider;
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao_Impl;
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao_Impl;
import com.peltador.games.data.library.networking.models.games.Game;
import com.peltador.games.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.components.text.MarkdownStyle;
import com.peltador.games.designsystem.components.text.MarkdownToken;
import com.peltador.games.integrations.abra.CrosswordAbraManager;
import com.peltador.games.integrations.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SingleArgLambdas implements Function1 {
    public final int id;
    /**
     * Cast per case, so a mismatch between id and target shows up as ClassCastException, which the
     * catch rethrows as is.
     */
    public final Object target;

    public SingleArgLambdas(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // Ids 0 to 19 have their own cases; any other id runs the Strands query in the default
            // branch.
            switch (this.id) {
                case 0:
                    return ActivePuzzlesDao_Impl.selectActivePuzzles((ActivePuzzlesDao_Impl) this.target, (SQLiteConnection) obj);
                case 1:
                    return AdvertisingIdProvider.fallbackToSecureId((AdvertisingIdProvider) this.target, (Throwable) obj);
                case 2:
                    AnalyticsNetworkPropertyHelper analyticsNetworkPropertyHelper = (AnalyticsNetworkPropertyHelper) this.target;
                    AnalyticsManager analyticsManager = analyticsNetworkPropertyHelper.analyticsManager;
                    // The property is the inverse of connectivity: a connected network yields
                    // false.
                    boolean offline = !analyticsNetworkPropertyHelper.networkStatus.isConnected();
                    analyticsManager.tracker.updateProperties(new FlagLambdas(0, offline));
                    return Unit.INSTANCE;
                case 3:
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) this.target;
                    TraversableNode traversableNode = (TraversableNode) obj;
                    traversableNode.getClass();
                    ((ParentSemanticsNode) traversableNode).l1(semanticsPropertyReceiver);
                    return Boolean.FALSE;
                case 4:
                    return ConnectionsArchivePuzzleProgressesUseCase.saveProgresses((ConnectionsProgressRepository) this.target, (List) obj);
                case 5:
                    CrosswordAbraManager crosswordAbraManager = (CrosswordAbraManager) this.target;
                    // initializeManager runs before true is published, so watchers of
                    // initializedState see true only after it has returned; if it throws, nothing
                    // is published.
                    crosswordAbraManager.abra.initializeManager();
                    crosswordAbraManager.initializedState.publish(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 6: {
                    DataStoreImpl dataStoreImpl = (DataStoreImpl) this.target;
                    Lazy lazy = dataStoreImpl.j;
                    Throwable cause = (Throwable) obj;
                    // A null cause skips only h.b; the connection close below still runs.
                    if (cause != null) {
                        dataStoreImpl.h.b(new Final<>(cause));
                    }
                    // Checking isInitialized first avoids calling getValue, which would create the
                    // StorageConnection just to close it.
                    if (lazy.isInitialized()) {
                        ((StorageConnection) lazy.getValue()).close();
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    ((DefaultCrossAppKeyValueStore) this.target).readyLatch.countDown();
                    return Unit.INSTANCE;
                case 8: {
                    EventGateBufferedEventDao_Impl eventDao = (EventGateBufferedEventDao_Impl) this.target;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Rows come back in ascending order of created, and the list stays empty when
                    // the table has no rows.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM eventgate_events ORDER BY created ASC");
                    ArrayList list;
                    try {
                        // Column positions are looked up once by name, so the loop does not depend
                        // on the table's column order.
                        int idIndex = SQLiteStatementUtil.a(statement, "id");
                        int createdIndex = SQLiteStatementUtil.a(statement, "created");
                        int eventIndex = SQLiteStatementUtil.a(statement, "event");
                        int extrasIndex = SQLiteStatementUtil.a(statement, "generalExtras");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            long created = statement.getLong(createdIndex);
                            // A NULL event or extras column passes null to the converter rather
                            // than skipping the row, so the converter decides what that row's
                            // object holds.
                            String eventJson = statement.isNull(eventIndex) ? null : statement.D0(eventIndex);
                            Event event = eventDao.eventConverter.toEvent(eventJson);
                            String extrasJson = statement.isNull(extrasIndex) ? null : statement.D0(extrasIndex);
                            GeneralEventGateExtras extras = eventDao.extrasConverter.toExtras(extrasJson);
                            list.add(new EventGateBufferedEvent(rowId, created, event, extras));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a converter throws
                        // midway; the exception then leaves through the outer catch.
                        statement.close();
                    }
                    return list;
                }
                case 9:
                    return GamePreloaderRx.persistSanitizedGame((GamePreloaderRx) this.target, (Game) obj);
                case 10:
                    TraversableNode node = (TraversableNode) obj;
                    node.getClass();
                    InsetsConsumingModifierNode insetsConsumingModifierNode = (InsetsConsumingModifierNode) this.target;
                    insetsConsumingModifierNode.K = ((InsetsConsumingModifierNode) node).L;
                    return Boolean.FALSE;
                case 11:
                    SaveableStateRegistry registry = (SaveableStateRegistry) this.target;
                    // Without a registry every value counts as saveable
                    return registry != null ? registry.canBeSaved(obj) : true;
                case 12:
                    String str = (String) obj;
                    str.getClass();
                    CollectionsKt.b0(((LoggingRemoteStreamManager) this.target).streamIds, str);
                    return Unit.INSTANCE;
                case 13: {
                    Set<? extends MarkdownStyle> set = (Set) obj;
                    set.getClass();
                    NytTextStyle nytTextStyle = (NytTextStyle) this.target;
                    // Each style is applied to the result of the previous one, in the set's
                    // iteration order, starting from the captured style; an empty set returns the
                    // captured style as is.
                    for (MarkdownStyle markdownStyle : set) {
                        int ordinal = markdownStyle.ordinal();
                        if (ordinal == 0) {
                            nytTextStyle = NytTextStyleKt.withBold(nytTextStyle);
                        } else if (ordinal == 1) {
                            nytTextStyle = NytTextStyleKt.withUnderline(nytTextStyle);
                        } else if (ordinal == 2) {
                            nytTextStyle.getClass();
                            // Ordinal 2 has no helper here, so it copies textStyle with a new
                            // FontStyle and keeps the existing options.
                            nytTextStyle = new NytTextStyle(TextStyle.a(nytTextStyle.textStyle, 0L, 0L, null, new FontStyle(1), null, 0L, 0L,
                                    null, null, 16777207), nytTextStyle.options);
                        } else if (ordinal == 3) {
                            nytTextStyle = NytTextStyleKt.withStrikethrough(nytTextStyle);
                        } else {
                            // An ordinal past 3 reports an unmatched branch; the null return is
                            // reached only if that call returns.
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                    }
                    return nytTextStyle;
                }
                case 14:
                    AnnotatedString.Builder builder = (AnnotatedString.Builder) obj;
                    builder.getClass();
                    builder.h(((MarkdownToken) this.target).text);
                    return Unit.INSTANCE;
                case 15: {
                    PushMessagingDao_Impl pushMessagingDao_Impl = (PushMessagingDao_Impl) this.target;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // LIMIT 1 means at most one Subscription is read, and with no rows the method
                    // returns null.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Subscription LIMIT 1");
                    try {
                        int tokenIndex = SQLiteStatementUtil.a(statement, "token");
                        int tagsIndex = SQLiteStatementUtil.a(statement, "tags");
                        int regiIdIndex = SQLiteStatementUtil.a(statement, "regiId");
                        int appVersionIndex = SQLiteStatementUtil.a(statement, "appVersion");
                        int isReadyIndex = SQLiteStatementUtil.a(statement, "isReady");
                        int environmentIndex = SQLiteStatementUtil.a(statement, "environment");
                        int idIndex = SQLiteStatementUtil.a(statement, "id");
                        Subscription subscription = null;
                        if (statement.step()) {
                            String token = statement.D0(tokenIndex);
                            String tagsJson = statement.D0(tagsIndex);
                            pushMessagingDao_Impl.stringSetTypeConverter.getClass();
                            tagsJson.getClass();
                            // Tags are stored as JSON, and a null parse result becomes EmptySet,
                            // so this Subscription is never built with a null set.
                            Set set = (Set) pushMessagingDao_Impl.stringSetTypeConverter.adapter.fromJson(tagsJson);
                            if (set == null) {
                                set = EmptySet.INSTANCE;
                            }
                            // isReady is stored as an integer, and any non-zero value such as 1 or
                            // 2 reads as true; the long columns are narrowed to int, dropping
                            // their high bits.
                            subscription = new Subscription(token, set, (int) statement.getLong(regiIdIndex), statement.D0(appVersionIndex), ((int) statement.getLong(isReadyIndex)) != 0, statement.D0(environmentIndex), (int) statement.getLong(idIndex));
                        }
                        return subscription;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    Recomposer recomposer = (Recomposer) this.target;
                    Throwable cause = (Throwable) obj;
                    MutableStateFlow stateFlow = Recomposer.z;
                    // The cause, possibly null, is attached to the CancellationException so
                    // anything that sees the cancellation can reach the original failure.
                    CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
                    // Both branches change state while holding the lock on recomposer.c, so the
                    // state value and the job-related fields change together.
                    synchronized (recomposer.c) {
                        Job job = recomposer.d;
                        // With a job present, the state moves to ShuttingDown and the
                        // CompletionLambdas callback runs once that job completes; without one,
                        // the state goes straight to ShutDown and the exception is kept in e.
                        if (job != null) {
                            recomposer.u.setValue(Recomposer.State.ShuttingDown);
                            job.cancel(cancellation);
                            recomposer.r = null;
                            job.invokeOnCompletion(new CompletionLambdas(recomposer, 7, cause));
                        } else {
                            recomposer.e = cancellation;
                            recomposer.u.setValue(Recomposer.State.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    DatabaseConfiguration databaseConfiguration = (DatabaseConfiguration) obj;
                    databaseConfiguration.getClass();
                    return ((RoomDatabase) this.target).createOpenHelper(databaseConfiguration);
                case 18:
                    ((SQLiteConnection) obj).getClass();
                    // The connection is only null-checked; the captured Function0 produces the
                    // result without it.
                    return ((Function0) this.target).invoke();
                case 19:
                    float floatValue = ((Number) obj).floatValue();
                    ScrollState scrollState = (ScrollState) this.target;
                    // Clamp the new position and carry the sub-pixel remainder over to the next call
                    float unclamped = scrollState.h() + floatValue + scrollState.f;
                    // Worked example: with h() = 100, g() = 200, f = 0.3 and a delta of 10.4,
                    // unclamped is 110.7 and consumed is 10.7. The stored int becomes 111, f
                    // becomes -0.3, and the full 10.4 is returned because nothing was clamped.
                    float clamped = RangesKt.coerceIn(unclamped, 0.0f, scrollState.g());
                    boolean z = unclamped == clamped;
                    float consumed = clamped - scrollState.h();
                    int round = Math.round(consumed);
                    ((SnapshotMutableIntStateImpl) scrollState.a).j(scrollState.h() + round);
                    scrollState.f = consumed - round;
                    // When clamping happened, only the consumed part is reported: with h() = 195,
                    // g() = 200, f = 0 and a delta of 10, consumed is 5 and 5 is returned.
                    if (!z) {
                        floatValue = consumed;
                    }
                    return Float.valueOf(floatValue);
                default:
                    return StrandsActivePuzzlesDao_Impl.selectActivePuzzles((StrandsActivePuzzlesDao_Impl) this.target, (SQLiteConnection) obj);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is. The method never returns, and its RuntimeException return type only lets
        // the caller write throw rethrow(error).
        throw (T) thrown;
    }
}
