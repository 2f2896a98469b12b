/*
 * Holds the full argument list of one CommentsScreen call so it can be re-run as a two-argument
 * function taking a Composer and a boxed int. invoke replays the call with the stored fields in
 * constructor order, then the composer it received and RecomposeScopeImplKt.a(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.view.CommentsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsScreenComposable2 implements Function2 {
    public final CommentsViewModel viewModel;
    public final GameTypes gameType;
    public final ImmutableList comments;
    public final CommentTab tab;
    public final ImmutableList tabs;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final Function1 onTabSelected;
    public final Function0 onRetry;
    public final Function2 onReply;
    public final Function1 onLike;
    public final Function0 onBack;
    public final Function0 onShare;

    /**
     * Arguments are forwarded by position. onRetry, onBack and onShare share the Function0 type,
     * and onTabSelected and onLike share Function1, so swapping two of them still compiles but
     * wires the wrong action.
     */
    public CommentsScreenComposable2(CommentsViewModel commentsViewModel, GameTypes gameTypes, ImmutableList immutableList, CommentTab commentTab, ImmutableList immutableList2, boolean z, boolean z2, Function1 function1, Function0 function0, Function2 function2, Function1 function12, Function0 function02, Function0 function03, int i) {
        this.viewModel = commentsViewModel;
        this.gameType = gameTypes;
        this.comments = immutableList;
        this.tab = commentTab;
        this.tabs = immutableList2;
        this.isLoading = z;
        this.isRefreshing = z2;
        this.onTabSelected = function1;
        this.onRetry = function0;
        this.onReply = function2;
        this.onLike = function12;
        this.onBack = function02;
        this.onShare = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is unboxed and its value discarded just before this call, so a null
        // or non-Integer value throws before anything is composed.
        CommentsScreenKt.CommentsScreen(this.viewModel, this.gameType, this.comments, this.tab, this.tabs, this.isLoading, this.isRefreshing, this.onTabSelected, this.onRetry, this.onReply, this.onLike, this.onBack, this.onShare, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.a;
    }
}
