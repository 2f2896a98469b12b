/*
 * Captures every input of a comments tab list and, when invoked with a Composer and an Integer,
 * passes them unchanged to LazyColumnTabContent, so the same list can be drawn again from one
 * stored object. The constructor copies its arguments into final fields in the order that invoke
 * forwards them, and invoke adds only the composer and a changed-flags value. Nothing is
 * reassigned after construction, so repeated calls draw from identical inputs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.view.LazyColumnTabContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsTabContentLambda implements Function2 {
    public final LazyPagingItems pagingItems;
    public final LazyListState listState;
    public final CommentTab commentTab;
    public final GameTypes gameTypes;
    public final GetAllRepliesState repliesState;
    public final ImmutableList items;
    public final SortingOption sortingOption;
    public final boolean showHeader;
    public final boolean showFooter;
    public final ImmutableList pinnedItems;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function1 onItemClick;
    public final Function1 onSortChange;
    public final Function2 emptyContent;
    public final Function2 loadingContent;
    public final Function1 onRetry;
    public final Modifier modifier;
    public final Function1 onVote;
    public final Function1 onReport;

    /**
     * The argument order here matches the parameter order of LazyColumnTabContent, so a parameter
     * added there has to be added in the same position here, in the field list and in the call
     * inside invoke.
     */
    public CommentsTabContentLambda(LazyPagingItems pagingItems, LazyListState listState, CommentTab commentTab, GameTypes gameTypes, GetAllRepliesState repliesState, ImmutableList items, SortingOption sortingOption, boolean showHeader, boolean showFooter, ImmutableList pinnedItems, Function2 headerContent, Function2 footerContent, Function1 onItemClick, Function1 onSortChange, Function2 emptyContent, Function2 loadingContent, Function1 onRetry, Modifier modifier, Function1 onVote, Function1 onReport, int i) {
        this.pagingItems = pagingItems;
        this.listState = listState;
        this.commentTab = commentTab;
        this.gameTypes = gameTypes;
        this.repliesState = repliesState;
        this.items = items;
        this.sortingOption = sortingOption;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.pinnedItems = pinnedItems;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onItemClick = onItemClick;
        this.onSortChange = onSortChange;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.onVote = onVote;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the literal 65 rather than from a stored field, unlike
        // InviteFriendsTooltipLambda, which derives them from its captured flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        LazyColumnTabContentKt.LazyColumnTabContent(this.pagingItems, this.listState, commentTab, gameTypes, repliesState, items, sortingOption, showHeader, showFooter, pinnedItems, headerContent, footerContent, onItemClick, onSortChange, emptyContent, loadingContent, onRetry, modifier, onVote, onReport, composer, changed);
        // Unit.INSTANCE is returned because Function2 must produce an object even though the call
        // only draws.
        return Unit.INSTANCE;
    }
}
