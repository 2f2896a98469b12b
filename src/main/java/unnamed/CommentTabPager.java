/*
 * Supplies the page content for a Compose pager of comment tabs. For a page index it looks up the
 * CommentTab in tabs, selects the matching LazyPagingItems and obtains a LazyListState. It then
 * reports through onScrolledChanged whether that list is scrolled, and hands the items, the state
 * and every stored option and callback to LazyColumnTabContentKt.LazyColumnTabContent. All
 * twenty-two fields are final and set once in the constructor.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.common.ExtensionsKt;
import com.peltador.games.features.comments.view.LazyColumnTabContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentTabPager implements Function4 {
    /**
     * Indexed by the pager's page number, so it needs an entry for every page the pager can show.
     * An index outside the list makes get throw.
     */
    public final ImmutableList tabs;
    public final LazyPagingItems allItems;
    public final LazyPagingItems nytPicksItems;
    public final LazyPagingItems readerPicksItems;
    public final LazyPagingItems nytRepliesItems;
    /**
     * Receives the isLazyListScrolled result each time a page's content runs, for the list state
     * chosen for that page.
     */
    public final Function1 onScrolledChanged;
    public final GameTypes gameType;
    public final GetAllRepliesState repliesState;
    public final ImmutableList listItems;
    public final SortingOption sortingOption;
    public final boolean firstOptionEnabled;
    public final boolean secondOptionEnabled;
    public final ImmutableList additionalItems;
    public final Function2 onItemAction;
    public final Function2 onReplyAction;
    public final Function1 onItemSelected;
    public final Function1 onReplySelected;
    public final Function2 onItemEvent;
    public final Function2 onReplyEvent;
    public final Function1 onTabEvent;
    public final Function1 onListEvent;
    public final Function1 onStateEvent;

    public CommentTabPager(ImmutableList tabs, LazyPagingItems allItems, LazyPagingItems nytPicksItems,
            LazyPagingItems readerPicksItems, LazyPagingItems nytRepliesItems, Function1 onScrolledChanged,
            GameTypes gameType, GetAllRepliesState repliesState, ImmutableList listItems, SortingOption sortingOption,
            boolean firstOptionEnabled, boolean secondOptionEnabled, ImmutableList additionalItems,
            Function2 onItemAction, Function2 onReplyAction, Function1 onItemSelected, Function1 onReplySelected,
            Function2 onItemEvent, Function2 onReplyEvent, Function1 onTabEvent, Function1 onListEvent,
            Function1 onStateEvent) {
        this.tabs = tabs;
        this.allItems = allItems;
        this.nytPicksItems = nytPicksItems;
        this.readerPicksItems = readerPicksItems;
        this.nytRepliesItems = nytRepliesItems;
        this.onScrolledChanged = onScrolledChanged;
        this.gameType = gameType;
        this.repliesState = repliesState;
        this.listItems = listItems;
        this.sortingOption = sortingOption;
        this.firstOptionEnabled = firstOptionEnabled;
        this.secondOptionEnabled = secondOptionEnabled;
        this.additionalItems = additionalItems;
        this.onItemAction = onItemAction;
        this.onReplyAction = onReplyAction;
        this.onItemSelected = onItemSelected;
        this.onReplySelected = onReplySelected;
        this.onItemEvent = onItemEvent;
        this.onReplyEvent = onReplyEvent;
        this.onTabEvent = onTabEvent;
        this.onListEvent = onListEvent;
        this.onStateEvent = onStateEvent;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        PagerScope pagerScope = (PagerScope) object;
        int page = (Integer) object2;
        Composer composer = (Composer) object3;
        ((Integer) object4).getClass();
        pagerScope.getClass();
        // The tab's type picks one of four paging sources. For example, a page whose entry is a
        // CommentTab.ReaderPicks uses readerPicksItems.
        CommentTab commentTab = (CommentTab) this.tabs.get(page);
        LazyPagingItems lazyPagingItems;
        if (commentTab instanceof CommentTab.All) {
            lazyPagingItems = this.allItems;
        } else if (commentTab instanceof CommentTab.NYTPicks) {
            lazyPagingItems = this.nytPicksItems;
        } else if (commentTab instanceof CommentTab.ReaderPicks) {
            lazyPagingItems = this.readerPicksItems;
        } else {
            // A tab of none of the four types goes to UnreachableCode.noBranchMatched. The null
            // return is reached only if that call returns normally.
            if (!(commentTab instanceof CommentTab.NYTReplies)) {
                UnreachableCode.noBranchMatched();
                return null;
            }
            lazyPagingItems = this.nytRepliesItems;
        }
        // Throws NullPointerException when the selected paging-source field is null.
        lazyPagingItems.getClass();
        LazyListState listState;
        // An empty list gets a fresh state remembered per paging source.
        if (((ItemSnapshotList) ((SnapshotMutableStateImpl) lazyPagingItems.d).getValue()).d() == 0) {
            // When d() of the current item snapshot is 0, a LazyListState(0, 0) is stored with m0.
            // It is rebuilt whenever g reports that lazyPagingItems changed, or when P returns
            // Composer.Companion.a.
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.b0(-388306044);
            boolean itemsChanged = gapComposer.g(lazyPagingItems);
            Object remembered = gapComposer.P();
            if (itemsChanged || remembered == Composer.Companion.a) {
                remembered = new LazyListState(0, 0);
                gapComposer.m0(remembered);
            }
            listState = (LazyListState) remembered;
            gapComposer.q(false);
        } else {
            GapComposer gapComposer = (GapComposer) composer;
            // The two branches open b0 with different keys and each ends with q(false) before the
            // shared code below, so their stored values are kept separate.
            gapComposer.b0(-566710769);
            listState = LazyListStateKt.a(0, gapComposer, 3);
            gapComposer.q(false);
        }
        // The scroll check runs after the state is chosen, so it reflects whichever of the two
        // states this page uses.
        Boolean scrolled = ExtensionsKt.isLazyListScrolled(listState, composer);
        this.onScrolledChanged.invoke(scrolled);
        // Arguments follow the callee's positional order, with null between onTabEvent and
        // onListEvent and 64 as the flags. Adding or reordering a field means rechecking these
        // slots.
        LazyColumnTabContentKt.LazyColumnTabContent(lazyPagingItems, listState, commentTab, this.gameType, this.repliesState,
                this.listItems, this.sortingOption, this.firstOptionEnabled, this.secondOptionEnabled, this.additionalItems,
                this.onItemAction, this.onReplyAction, this.onItemSelected, this.onReplySelected, this.onItemEvent,
                this.onReplyEvent, this.onTabEvent, null, this.onListEvent, this.onStateEvent, composer, 64);
        return Unit.a;
    }
}
