/*
 * Builds comment-screen content for one of two receivers, chosen by which constructor ran. Kind 0
 * fills a LazyListScope: an optional header item, then an expandable list of comments wired to
 * callbacks built from the stored view model and handlers. Kind 1 fills a NavGraphBuilder with
 * three routes, comments, thread and search, each backed by a composable lambda that captures the
 * view models, lists, flags and click handler it needs. The same generic fields hold different
 * types in each kind, so invoke casts them according to kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.peltador.android.comments.mvi.comments.state.CommentsUIState;
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.comments.ui.view.BaseCommentExpandableListKt;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.view.ComposableSingletons$CommentThreadContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsContentBuilder implements Function1 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the navigation-graph branch.
     */
    public final int kind;

    public final Object extra;

    public final boolean expanded;

    public final boolean flag;

    public final ImmutableList comments;

    public final Object tertiary;

    public final Object primary;

    public final Object secondary;

    public final CommentsViewModel viewModel;

    public final ImmutableList replies;

    public final Function1 onClick;

    /**
     * Kind 0 constructor: primary keeps the GetAllRepliesState, tertiary the MutableState, extra
     * the Function2 and secondary function12, while function1 goes to onClick; invoke reads them
     * back with matching casts.
     */
    public CommentsContentBuilder(boolean expanded, ImmutableList comments, boolean flag, GetAllRepliesState getAllRepliesState, ImmutableList list, Function1 function1, MutableState mutableState, Function2 function2, Function1 function12, CommentsViewModel commentsViewModel) {
        this.kind = 0;
        this.expanded = expanded;
        this.comments = comments;
        this.flag = flag;
        this.primary = getAllRepliesState;
        this.replies = list;
        this.onClick = function1;
        this.tertiary = mutableState;
        this.extra = function2;
        this.secondary = function12;
        this.viewModel = commentsViewModel;
    }

    /**
     * Kind 1 constructor: primary keeps the NavHostController, secondary the
     * SearchCommentsViewModel, tertiary the GameTypes and extra the CommentTab.
     */
    public CommentsContentBuilder(NavHostController navHostController, CommentsViewModel commentsViewModel, SearchCommentsViewModel searchCommentsViewModel, GameTypes gameTypes, ImmutableList comments, CommentTab commentTab, ImmutableList replies, boolean expanded, boolean flag, Function1 onClick) {
        this.kind = 1;
        this.primary = navHostController;
        this.viewModel = commentsViewModel;
        this.secondary = searchCommentsViewModel;
        this.tertiary = gameTypes;
        this.comments = comments;
        this.extra = commentTab;
        this.replies = replies;
        this.expanded = expanded;
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                LazyColumn.getClass();
                GetAllRepliesState getAllRepliesState = (GetAllRepliesState) this.primary;
                boolean z = this.expanded;
                // When expanded is true, a header item from
                // ComposableSingletons$CommentThreadContentKt is added ahead of the comment list.
                if (z) {
                    LazyListScope.a(LazyColumn, null, ComposableSingletons$CommentThreadContentKt.a, 3);
                }
                State valueState = (State) this.tertiary;
                Function2 onAction = (Function2) this.extra;
                boolean z2 = this.flag;
                Function1 onClick = (Function1) this.secondary;
                CommentThreadCallbacks callbacks = new CommentThreadCallbacks(onAction, onClick, this.viewModel, 8);
                // The state is read when invoke runs and must hold a Number, or the cast throws
                // ClassCastException; its long value is passed on unchanged.
                long jLongValue = ((Number) valueState.getValue()).longValue();
                // The list receives the literal true together with flag, the replies state, the
                // replies list, onClick and the callbacks built just above.
                BaseCommentExpandableListKt.commentExpandableList(LazyColumn, this.comments, true, z2, jLongValue, getAllRepliesState, this.replies, this.onClick, callbacks, 1040);
                return Unit.INSTANCE;
            }
            default: {
                NavHostController navHostController = (NavHostController) this.primary;
                CommentTab commentTab = (CommentTab) this.extra;
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                // These getClass calls throw NullPointerException at once if the builder,
                // controller, view model, either list or the click handler is null, before any
                // route is registered.
                NavHost.getClass();
                navHostController.getClass();
                CommentsViewModel viewModel = this.viewModel;
                viewModel.getClass();
                SearchCommentsViewModel searchViewModel = (SearchCommentsViewModel) this.secondary;
                GameTypes game = (GameTypes) this.tertiary;
                ImmutableList comments = this.comments;
                comments.getClass();
                ImmutableList replies = this.replies;
                replies.getClass();
                boolean z3 = this.expanded;
                boolean z4 = this.flag;
                Function1 onClick2 = this.onClick;
                onClick2.getClass();
                CommentsNavHostKt$CommentsNavHost$1 commentsNavHostKt$CommentsNavHost$1 = new CommentsNavHostKt$CommentsNavHost$1(viewModel, game, comments, commentTab, replies, z3, z4, onClick2);
                // Routes are registered in the order comments, thread, search; the comments route
                // captures the full state, while thread gets only the view model, the expanded
                // flag and the click handler.
                NavGraphBuilderKt.a(NavHost, "comments", null, new ComposableLambdaImpl(commentsNavHostKt$CommentsNavHost$1, true, -1494095732), 254);
                CommentsNavHostKt$CommentsNavHost$2 commentsNavHostKt$CommentsNavHost$2 = new CommentsNavHostKt$CommentsNavHost$2(viewModel, z3, onClick2);
                NavGraphBuilderKt.a(NavHost, "thread", null, new ComposableLambdaImpl(commentsNavHostKt$CommentsNavHost$2, true, -649592503), 254);
                // isCommentingOpen is copied into a boolean when the graph is built, so the search
                // route sees the value held at that moment.
                boolean z5 = ((CommentsUIState) viewModel.commentsUiState.getValue()).isCommentingOpen;
                CommentsNavHostKt$CommentsNavHost$3 commentsNavHostKt$CommentsNavHost$3 = new CommentsNavHostKt$CommentsNavHost$3(navHostController, searchViewModel, z5, onClick2);
                NavGraphBuilderKt.a(NavHost, "search", null, new ComposableLambdaImpl(commentsNavHostKt$CommentsNavHost$3, true, -733896466), 254);
                return Unit.INSTANCE;
            }
        }
    }
}
