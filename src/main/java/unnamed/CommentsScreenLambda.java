/*
 * Holds every argument of one CommentsScreenContent call, so the composable can be run again with
 * the same inputs whenever the composer invokes this lambda. The constructor copies the view
 * model, the list data, the tab and sorting state, the login and paywall flags, the event
 * callbacks, the modifier and three words of changed flags. invoke takes the composer and an
 * Integer, rebuilds the flag words and replays the call in the same argument order. Nothing is
 * changed after construction, so every invocation sees identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.view.CommentsScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsScreenLambda implements Function2 {

    public final CommentsViewModel viewModel;
    public final ImmutableList comments;
    public final CommentTab tab;
    public final GameTypes gameType;
    public final ImmutableList sections;
    public final SortingOption sortingOption;
    public final boolean loggedIn;
    public final boolean paywalled;
    /**
     * The callbacks are stored by reference and passed through untouched; this class never calls
     * any of them.
     */
    public final Function1 onTabSelected;
    public final Function2 onSortChanged;
    public final Function2 onReply;
    public final Function1 onLike;
    public final Function1 onReport;
    public final Function1 onDelete;
    public final Function0 onLogin;
    public final Function2 onBlock;
    public final Function2 onEdit;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Modifier modifier;
    /**
     * CommentsScreenContent has more parameters than one Int of changed bits can describe, so the
     * bits are spread over three words, and invoke normalises each word on its own.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public CommentsScreenLambda(
            final CommentsViewModel viewModel,
            final ImmutableList comments,
            final CommentTab tab,
            final GameTypes gameType,
            final ImmutableList sections,
            final SortingOption sortingOption,
            final boolean loggedIn,
            final boolean paywalled,
            final Function1 onTabSelected,
            final Function2 onSortChanged,
            final Function2 onReply,
            final Function1 onLike,
            final Function1 onReport,
            final Function1 onDelete,
            final Function0 onLogin,
            final Function2 onBlock,
            final Function2 onEdit,
            final Function1 onExpand,
            final Function1 onCollapse,
            final Function1 onRetry,
            final Function0 onBack,
            final Function0 onRefresh,
            final Modifier modifier,
            final int changedFlags,
            final int changedFlags2,
            final int changedFlags3) {
        this.viewModel = viewModel;
        this.comments = comments;
        this.tab = tab;
        this.gameType = gameType;
        this.sections = sections;
        this.sortingOption = sortingOption;
        this.loggedIn = loggedIn;
        this.paywalled = paywalled;
        this.onTabSelected = onTabSelected;
        this.onSortChanged = onSortChanged;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onLogin = onLogin;
        this.onBlock = onBlock;
        this.onEdit = onEdit;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(final Object composer, final Object number) {
        final Composer composerN = (Composer)composer;
        ((Integer)number).getClass();
        // Setting bit 0 of the first word forces the replayed call to run instead of skipping. The
        // other two words are only passed through updateChangedFlags.
        final int changedRes = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        final int changedRes2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        final int changedRes3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags3);
        // The argument order must match CommentsScreenContent's parameter list exactly. Many
        // neighbouring parameters share a type, such as the runs of Function1 and Function2
        // callbacks, so a swapped pair would still compile and wire the wrong handler to an
        // action.
        CommentsScreenContentKt.CommentsScreenContent(
                viewModel, comments, tab, gameType, sections, sortingOption, loggedIn, 
                paywalled, onTabSelected, onSortChanged, onReply, onLike, 
                onReport, onDelete, onLogin, onBlock, onEdit, onExpand, 
                onCollapse, onRetry, onBack, onRefresh, modifier, composerN, 
                changedRes, changedRes2, changedRes3);
        // Returning Unit.INSTANCE rather than null keeps Kotlin callers of this Function2 working.
        return Unit.INSTANCE;
    }
}
