/*
 * Packs many unrelated one-argument functions into a single Function1 class whose caseIndex, fixed
 * at construction, picks the branch that invoke runs. The branches cover list building,
 * puzzle-progress mapping, database query delegation, coroutine-context filtering, error logging
 * and inflating fragment container views. Each branch casts p1 to the type it expects, so passing
 * another type throws ClassCastException. Indexes above 28 run the same logging branch as 27 and
 * 28. The class holds no state besides caseIndex.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.fragment.app.FragmentContainerView;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.logging.NYTLogger;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.PuzzleReferenceKt;
import com.peltador.games.core.CrosswordApplication;
import com.peltador.games.core.CrosswordApplicationBase;
import com.peltador.games.core.activity.ComposableSingletons$TeamRosterActivityKt$lambda__1264886155$lambda$0$0$0$0$$inlined$items$default$3;
import com.peltador.games.core.activity.ComposableSingletons$TeamRosterActivityKt$lambda__1264886155$lambda$0$0$0$0$$inlined$items$default$4;
import com.peltador.games.core.archive.CrosswordFamilyArchiveScreenKt$removeFragmentOnDetach$1;
import com.peltador.games.core.models.Team;
import com.peltador.games.core.models.TeamRosterKt;
import com.peltador.games.core.models.TeamType;
import com.peltador.games.core.view.CrosswordClueRecyclerView;
import com.peltador.games.core.view.CrosswordGrid;
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao_Impl;
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao_Impl;
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressSummary;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.home.factories.ConnectionsFactoryKt;
import com.peltador.games.features.home.models.progress.ConnectionsGameCarouselProgress;
import com.peltador.games.features.me.components.Badge;
import com.peltador.games.features.me.models.StatsDistribution;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiCaseFunction1 implements Function1 {
    /**
     * Chosen once by the creator: 0 to 28 select a case, and any other value, negative ones
     * included, falls to default.
     */
    public final int caseIndex;

    public MultiCaseFunction1(int i) {
        caseIndex = i;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        Object result = null;
        FragmentContainerView view;
        switch (caseIndex) {
            case 0:
                {
                    ((StatsDistribution.Section) p1).getClass();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Badge) p1).getClass();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((String) p1).getClass();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((String) p1).getClass();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((String) p1).getClass();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LazyListScope scope = (LazyListScope) p1;
                    scope.getClass();
                    // Each team from the static roster is handled in roster order: its header
                    // lambda is handed to LazyListScope.e first, then its member lambdas and count
                    // to j. Every header call therefore precedes the calls for that team's
                    // members.
                    for (Team team : (List<Team>) TeamRosterKt.teamRoster) {
                        TeamType teamType = team.type;
                        List members = team.members;
                        // The header receives only the team type, through branch 1 of
                        // MultiCaseLambda.
                        MultiCaseLambda header = new MultiCaseLambda(1, teamType);
                        LazyListScope.e(scope, new ComposableLambdaImpl(header, true, -1172819054));
                        // The member count is read once here and passed to j together with two
                        // lambdas that both capture the same members list. A team with no members
                        // still has its header passed to e.
                        int size = members.size();
                        ComposableSingletons$TeamRosterActivityKt$lambda__1264886155$lambda$0$0$0$0$$inlined$items$default$3 contentType = new ComposableSingletons$TeamRosterActivityKt$lambda__1264886155$lambda$0$0$0$0$$inlined$items$default$3(members);
                        ComposableSingletons$TeamRosterActivityKt$lambda__1264886155$lambda$0$0$0$0$$inlined$items$default$4 itemContent = new ComposableSingletons$TeamRosterActivityKt$lambda__1264886155$lambda$0$0$0$0$$inlined$items$default$4(members);
                        ComposableLambdaImpl impl = new ComposableLambdaImpl(itemContent, true, 802480018);
                        ((LazyListIntervalContent) scope).j(size, null, contentType, impl);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                    receiver.getClass();
                    // The receiver is null-checked before SemanticsPropertiesKt.c is applied to
                    // it, and nothing else is done with it here.
                    SemanticsPropertiesKt.c(receiver);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int intValue = (Integer) p1;
                    Lazy formatter = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
                    // Integer division truncates, so 0 to 2 give 0, 7 gives 2 and 9 gives 3. A
                    // null argument throws when unboxed.
                    return intValue / 3;
                }
            case 8:
                {
                    ConnectionsProgress progress = (ConnectionsProgress) p1;
                    // Unlike case 9, this branch passes the progress straight to toPuzzleState
                    // without its own null check.
                    return new ConnectionsGameCarouselProgress(ConnectionsFactoryKt.toPuzzleState(progress));
                }
            case 9:
                {
                    ConnectionsProgress progress = (ConnectionsProgress) p1;
                    ConnectionsProgressSummary summary;
                    ConnectionsPuzzleState state;
                    // Either a null progress or a progress with a null summary yields NoProgress.
                    // Otherwise the state is built from completion, solved-category count and
                    // mistakes, in that argument order.
                    if (progress != null && (summary = progress.getSummary()) != null) {
                        int solvedCategories = summary.getSolvedCategories();
                        state = ConnectionsPuzzleState.Companion.of(summary.isCompleted(), solvedCategories,
                                summary.getMistakes());
                    } else {
                        state = ConnectionsPuzzleState.NoProgress.INSTANCE;
                    }
                    return new ConnectionsGameCarouselProgress(state);
                }
            case 10:
                {
                    ActivePuzzleProgress progress = (ActivePuzzleProgress) p1;
                    progress.getClass();
                    // The returned reference is built only from the id of the active puzzle; the
                    // rest of the progress is ignored.
                    return PuzzleReferenceKt.puzzleReferenceOf(progress.getActivePuzzle().getId());
                }
            case 11:
                // Cases 11 to 15 and 20 hand the connection straight to a static query method of a
                // DAO class and return its result unchanged. No opening or closing of the
                // connection happens here.
                return ConnectionsLeaderboardDao_Impl.runLeaderboardQuery((SQLiteConnection) p1);
            case 12:
                return ConnectionsLeaderboardDao_Impl.runFriendsQuery((SQLiteConnection) p1);
            case 13:
                return ConnectionsLeaderboardDao_Impl.runSummaryQuery((SQLiteConnection) p1);
            case 14:
                return ConnectionsProgressDao_Impl.runProgressQuery((SQLiteConnection) p1);
            case 15:
                return ConnectionsPuzzleDao_Impl.runPuzzleQuery((SQLiteConnection) p1);
            case 16:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                    // Nothing is placed; the cast only rejects an argument that is not a
                    // PlacementScope.
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) p1;
                    // Works as a filter over context elements: a CoroutineDispatcher comes back as
                    // itself, and every other element comes back as null, since result is still
                    // null at this point.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : result;
                }
            case 18:
                {
                    Throwable e = (Throwable) p1;
                    int stable = CrosswordApplication.$stable;
                    // A null throwable is skipped instead of logged, so null input simply returns
                    // Unit.
                    if (e != null) {
                        NYTLogger.logThrowable(e);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Throwable e = (Throwable) p1;
                    int stable = CrosswordApplicationBase.$stable;
                    // Unlike case 18, a null throwable is rejected here by getClass before any
                    // type test.
                    e.getClass();
                    // Order matters: NoSuchElementException is tested first. After that, any
                    // ConnectException or IOException, subclasses included, goes to the final else
                    // branch and is logged as a network error.
                    if (e instanceof NoSuchElementException) {
                        NYTLogger.logError("I believe this has to do with singles emitting null", new Object[0], e);
                        result = Unit.INSTANCE;
                    } else if (!(e instanceof ConnectException) && !(e instanceof IOException)) {
                        boolean isTimeout = e instanceof SocketTimeoutException;
                        // Each message branch substitutes this empty string for a null message, so
                        // the format argument is never null.
                        String empty = "";
                        if (isTimeout) {
                            String message = e.getMessage();
                            NYTLogger.logMessage("e.g. failed to connect to ... after 10000 ms: %s",
                                    message != null ? message : empty);
                            result = Unit.INSTANCE;
                        } else if (e instanceof UnknownHostException) {
                            String message = e.getMessage();
                            NYTLogger.logMessage("GAI exceptions, e.g. No address associated with hostname: %s",
                                    message != null ? message : empty);
                            result = Unit.INSTANCE;
                        } else if (e instanceof UndeliverableException) {
                            String message = e.getMessage();
                            NYTLogger.logMessage("Undeliverable exception: %s", message != null ? message : empty);
                            result = Unit.INSTANCE;
                        } else {
                            // Any throwable matching none of the tested types is passed to
                            // Errors.rethrow; result stays null on this path if that call returns.
                            Errors.rethrow(e);
                        }
                    } else {
                        NYTLogger.logError("Some sort of network exception was caught in the Rx error handler", new Object[0],
                                e);
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 20:
                return CrosswordArchiveStreakDao_Impl.runStreakQuery((SQLiteConnection) p1);
            case 21:
                {
                    Throwable e = (Throwable) p1;
                    // The throwable is accepted and dropped without a null check or any logging.
                    int stable = CrosswordClueRecyclerView.$stable;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Integer integer = (Integer) p1;
                    // Cases 22 and 26 return the same Integer they receive; calling intValue makes
                    // a null argument throw NullPointerException.
                    integer.intValue();
                    return integer;
                }
            case 23:
                {
                    Context context = (Context) p1;
                    context.getClass();
                    // Cases 23 to 25 differ only in which layout is inflated. Inflating with a
                    // null parent and false returns the view unattached, so it has to be added to
                    // a hierarchy elsewhere.
                    View inflated = LayoutInflater.from(context)
                            .inflate(com.peltador.crossword.R.layout.archive_fragment_container_daily, null, false);
                    if (inflated != null) {
                        view = (FragmentContainerView) inflated;
                        result = view;
                        // The listener is created with the view itself. The view is cast to
                        // FragmentContainerView first, so a layout whose root is another type
                        // throws ClassCastException.
                        view.addOnAttachStateChangeListener(new CrosswordFamilyArchiveScreenKt$removeFragmentOnDetach$1(view));
                    } else {
                        // Reached only if inflation returned null; result is then still null and
                        // is returned unless Errors.nullPointer throws.
                        Errors.nullPointer("rootView");
                    }
                    return result;
                }
            case 24:
                {
                    Context context = (Context) p1;
                    context.getClass();
                    View inflated = LayoutInflater.from(context)
                            .inflate(com.peltador.crossword.R.layout.archive_fragment_container_midi, null, false);
                    if (inflated != null) {
                        view = (FragmentContainerView) inflated;
                        result = view;
                        view.addOnAttachStateChangeListener(new CrosswordFamilyArchiveScreenKt$removeFragmentOnDetach$1(view));
                    } else {
                        Errors.nullPointer("rootView");
                    }
                    return result;
                }
            case 25:
                {
                    Context context = (Context) p1;
                    context.getClass();
                    View inflated = LayoutInflater.from(context)
                            .inflate(com.peltador.crossword.R.layout.archive_fragment_container_mini, null, false);
                    if (inflated != null) {
                        view = (FragmentContainerView) inflated;
                        result = view;
                        view.addOnAttachStateChangeListener(new CrosswordFamilyArchiveScreenKt$removeFragmentOnDetach$1(view));
                    } else {
                        Errors.nullPointer("rootView");
                    }
                    return result;
                }
            case 26:
                {
                    Integer integer = (Integer) p1;
                    integer.intValue();
                    return integer;
                }
            case 27:
                {
                    Throwable e = (Throwable) p1;
                    int stable = CrosswordGrid.$stable;
                    e.getClass();
                    // Cases 27, 28 and default behave the same: getClass rejects a null throwable
                    // before it is logged.
                    NYTLogger.logThrowable(e);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Throwable e = (Throwable) p1;
                    int stable = CrosswordGrid.$stable;
                    e.getClass();
                    NYTLogger.logThrowable(e);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable e = (Throwable) p1;
                    int stable = CrosswordGrid.$stable;
                    e.getClass();
                    NYTLogger.logThrowable(e);
                    return Unit.INSTANCE;
                }
        }
    }
}
