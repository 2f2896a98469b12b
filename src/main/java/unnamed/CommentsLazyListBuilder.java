/*
 * Fills a LazyListScope for a comments list when invoked. It first adds one header entry, then one
 * paged run whose count comes from the current snapshot of the paging items. Each paged entry gets
 * a key lambda and a content-type lambda bound to the same paging items. Its content comes from a
 * PagingItemContent that is given three prebuilt composable lambdas: the self-possessed comment
 * card, the replies and the other content. Every input is captured at construction and only read
 * on invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsLazyListBuilder implements Function1 {
    public final LazyPagingItems pagingItems;
    public final CommentTab tab;
    public final boolean expanded;
    public final GetAllRepliesState repliesState;
    public final ImmutableList comments;
    public final Function1 onReplyClick;
    public final Function1 onVoteClick;
    public final GameTypes gameType;
    public final boolean showHeader;
    public final ImmutableList items;
    public final SortingOption sortOption;
    public final Function1 onFilter;

    public CommentsLazyListBuilder(LazyPagingItems lazyPagingItems, CommentTab commentTab, boolean expanded, GetAllRepliesState getAllRepliesState, ImmutableList immutableList, Function1 onReplyClick, Function1 onVoteClick, GameTypes gameTypes, boolean showHeader, ImmutableList items, SortingOption sortingOption, Function1 onFilter) {
        this.pagingItems = lazyPagingItems;
        this.tab = commentTab;
        this.expanded = expanded;
        this.repliesState = getAllRepliesState;
        this.comments = immutableList;
        this.onReplyClick = onReplyClick;
        this.onVoteClick = onVoteClick;
        this.gameType = gameTypes;
        this.showHeader = showHeader;
        this.items = items;
        this.sortOption = sortingOption;
        this.onFilter = onFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;

        // The header is added to the scope before the paged run, so it comes first. It captures
        // the game type, header flag, expanded flag, tab, items, sort option and filter callback.
        LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(new CommentsHeaderLambda(this.gameType, this.showHeader, this.expanded, this.tab, this.items, this.sortOption, this.onFilter), true, -1512864087), 3);
        
        final boolean isVisible = this.tab.isVisible;
        final ImmutableList comments = this.comments;
        final Function1 onReplyClick = this.onReplyClick;
        final Function1 onVoteClick = this.onVoteClick;
        GetAllRepliesState getAllRepliesState = this.repliesState;
        // The card builder takes the tab's isVisible flag and an empty string alongside the
        // comments and the replies state. The replies builder below gets the same state and the
        // same two callbacks, so both builders share one pair of reply and vote functions.
        ItemComposablesCardSelfPossessedHeader itemBuilderSelfPossessed = new ItemComposablesCardSelfPossessedHeader(isVisible, this.expanded, comments, getAllRepliesState, "", onReplyClick, onVoteClick);
        ComposableLambdaImpl selfPossessedLambda = new ComposableLambdaImpl(itemBuilderSelfPossessed, true, 2022669451);

        ItemComposablesReplies itemBuilderReplies = new ItemComposablesReplies(getAllRepliesState, onReplyClick, onVoteClick, 0);
        ComposableLambdaImpl repliesLambda = new ComposableLambdaImpl(itemBuilderReplies, true, 109878419);

        // ItemComposableOtherContent takes only the fixed argument 1 and none of this object's
        // fields.
        ItemComposableOtherContent itemBuilderOtherContent = new ItemComposableOtherContent(1);
        ComposableLambdaImpl otherContentLambda = new ComposableLambdaImpl(itemBuilderOtherContent, true, -1163557619);

        LazyPagingItems pagingItems = this.pagingItems;
        // The count is the d() of the ItemSnapshotList read from pagingItems.d at this moment.
        // Because it is a plain int, j sees the value as of this call, and a later state change
        // only counts when this block runs again.
        int count = ((ItemSnapshotList) ((SnapshotMutableStateImpl) pagingItems.d).getValue()).d();
        
        // The key and content-type lambdas are both bound to the same pagingItems as the content
        // lambda below, so all three read one snapshot source.
        PagingItemKeyLambda keyLambda = new PagingItemKeyLambda(0, 1, pagingItems);
        Function1 contentTypeLambda = LazyFoundationExtensionsKt.a(new ItemContentTypeLambda(16), pagingItems);

        PagingItemContent combineLambda = new PagingItemContent(0, pagingItems, selfPossessedLambda, repliesLambda, otherContentLambda);
        // PagingItemContent receives the three builder lambdas made above. j is then given count
        // together with the key, content-type and content lambdas.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(combineLambda, true, 489342980);
        ((LazyListIntervalContent) lazyListScope).j(count, keyLambda, contentTypeLambda, composableLambda);
        return Unit.a;
    }
}
