/*
 * Fills a lazy list with comment search results from state captured at construction. A loading
 * item is added first whenever isLoading is set. After it comes either a single empty-results item
 * or the expandable comment list. The comment list takes its replies from repliesState, read at
 * the moment invoke runs, and routes actions to the view model and the two handler functions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.comments.ui.theme.SearchStyle;
import com.peltador.android.comments.ui.view.BaseCommentExpandableListKt;
import com.peltador.games.features.comments.view.ComposableSingletons$SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.collections.immutable.ImmutableList;

public final class SearchResultsListBuilder implements Function1 {
    public final boolean isLoading;
    public final ImmutableList comments;
    public final SearchStyle searchStyle;
    /**
     * Declared as State, although the constructor receives a MutableState; this class only reads
     * it.
     */
    public final State repliesState;
    public final boolean enabled;
    public final ImmutableList expandedItems;
    public final SearchCommentsViewModel viewModel;
    public final Function2 eventHandler;
    public final Function1 resultHandler;

    public SearchResultsListBuilder(boolean isLoading, ImmutableList comments, SearchStyle searchStyle, MutableState repliesState, boolean enabled, ImmutableList expandedItems, SearchCommentsViewModel viewModel, Function2 eventHandler, Function1 resultHandler) {
        this.isLoading = isLoading;
        this.comments = comments;
        this.searchStyle = searchStyle;
        this.repliesState = repliesState;
        this.enabled = enabled;
        this.expandedItems = expandedItems;
        this.viewModel = viewModel;
        this.eventHandler = eventHandler;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope lazyListScope = (LazyListScope) arg;
        lazyListScope.getClass();
        boolean loading = this.isLoading;
        // The loading item does not end the build. Because the empty-results test needs !loading,
        // a loading build always continues into the comment list, even with no comments.
        if (loading) {
            LazyListScope.a(lazyListScope, (Object) null, ComposableSingletons$SearchScreenKt.a, 3);
        }
        ImmutableList comments = this.comments;
        if (comments.isEmpty() && !loading && !StringsKt.w("")) {
            Modifier modifier = SizeKt.d(PaddingKt.g(Modifier.Companion.b, 32.0F), 1.0F);
            BiasAlignment alignment = Alignment.Companion.e;
            Modifier alignedModifier = BoxScopeInstance.a.d(modifier, alignment);
            SearchStyle searchStyle = this.searchStyle;
            LazyListScope.a(lazyListScope, (Object) null, new ComposableLambdaImpl(new EmptySearchResultsContent(false, searchStyle, alignedModifier), true, -1226042459), 3);
        } else {
            // getValue is called on every rebuild, so a new repliesState value shows up the next
            // time this builder runs.
            GetAllRepliesState getAllRepliesState = (GetAllRepliesState) this.repliesState.getValue();
            SearchCommentsViewModel searchCommentsViewModel = this.viewModel;
            Function2 eventHandler = this.eventHandler;
            // SearchScreenCallback gets the int 0 and CommentActionLambda gets 27. Both capture
            // the same view model, and the second also captures both handlers.
            BaseCommentExpandableListKt.c(lazyListScope, comments, false, this.enabled, 0L, getAllRepliesState, this.expandedItems, new SearchScreenCallback(searchCommentsViewModel, 0), new CommentActionLambda(eventHandler, this.resultHandler, searchCommentsViewModel, 27), 1056);
        }
        return Unit.INSTANCE;
    }
}
