/*
 * Renders the comments screen as a navigation destination, passing captured view-model data and
 * six callbacks to CommentsScreen. All six callbacks wrap the same onEvent function, in different
 * CommentIntentLambda, CommentActionDispatcher and ActionLambdas variants. Each callback comes
 * from the same composer pattern: read a stored object with P(), and build and store a new one
 * with m0 only when g(onEvent) is true or the read returns the Composer.Companion.a sentinel. The
 * six blocks run in a fixed sequence, one read and at most one write each, so their order must
 * stay the same between runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.navigation.NavBackStackEntry;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.view.CommentsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsScreenLambda2 implements Function4 {
    public final CommentsViewModel commentsViewModel;
    public final GameTypes gameTypes;
    public final ImmutableList tabs;
    public final CommentTab selectedTab;
    public final ImmutableList comments;
    public final boolean showHeader;
    public final boolean isSignedIn;
    public final Function1 onEvent;

    public CommentsScreenLambda2(CommentsViewModel commentsViewModel, GameTypes gameTypes, ImmutableList tabs, CommentTab selectedTab, ImmutableList comments, boolean showHeader, boolean isSignedIn, Function1 onEvent) {
        this.commentsViewModel = commentsViewModel;
        this.gameTypes = gameTypes;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.comments = comments;
        this.showHeader = showHeader;
        this.isSignedIn = isSignedIn;
        this.onEvent = onEvent;
    }

    /**
     * The four Function4 arguments arrive as the animated content scope, the back-stack entry, the
     * composer and a boxed Integer.
     */
    @Override
    public final Object invoke(Object variant, Object builder, Object dp, Object ordinal) {
        AnimatedContentScope animatedcontentscopeVar = (AnimatedContentScope) variant;
        NavBackStackEntry navbackstackentry = (NavBackStackEntry) builder;
        Composer composer = (Composer) dp;
        ((Integer) ordinal).getClass();
        animatedcontentscopeVar.getClass();
        navbackstackentry.getClass();
        GapComposer composer1 = (GapComposer) composer;
        Function1 onEvent = this.onEvent;
        boolean flag = composer1.g(onEvent);
        Object obj = composer1.P();
        Object obj1 = Composer.Companion.a;
        // A new wrapper is built on the first run (the sentinel) or when g reports a change for
        // onEvent; otherwise the stored lambda is reused.
        if (flag || obj == obj1) {
            // Variant 0 of CommentIntentLambda gives the one-argument callback; variant 1 below
            // gives the fourth callback.
            obj = new CommentIntentLambda(onEvent, 0);
            composer1.m0(obj);
        }
        Function1 function1 = (Function1) obj;
        boolean flag1 = composer1.g(onEvent);
        Object obj2 = composer1.P();
        if (flag1 || obj2 == obj1) {
            obj2 = new CommentActionDispatcher(onEvent, 4);
            composer1.m0(obj2);
        }
        // The casts assume each slot still holds the type stored by this same block; reordering
        // the blocks would break them.
        Function0 function2 = (Function0) obj2;
        boolean flag2 = composer1.g(onEvent);
        Object obj3 = composer1.P();
        if (flag2 || obj3 == obj1) {
            obj3 = new ActionLambdas(onEvent, 9);
            composer1.m0(obj3);
        }
        Function2 function3 = (Function2) obj3;
        boolean flag3 = composer1.g(onEvent);
        Object obj4 = composer1.P();
        if (flag3 || obj4 == obj1) {
            obj4 = new CommentIntentLambda(onEvent, 1);
            composer1.m0(obj4);
        }
        Function1 function4 = (Function1) obj4;
        boolean flag4 = composer1.g(onEvent);
        Object obj5 = composer1.P();
        if (flag4 || obj5 == obj1) {
            obj5 = new CommentActionDispatcher(onEvent, 5);
            composer1.m0(obj5);
        }
        Function0 function5 = (Function0) obj5;
        boolean flag5 = composer1.g(onEvent);
        Object obj6 = composer1.P();
        if (flag5 || obj6 == obj1) {
            obj6 = new CommentActionDispatcher(onEvent, 6);
            composer1.m0(obj6);
        }
        Function0 function6 = (Function0) obj6;
        // Argument order matters: the six callbacks go after isSignedIn in the order built above,
        // followed by the composer and 0.
        CommentsScreenKt.CommentsScreen(this.commentsViewModel, this.gameTypes, this.tabs, this.selectedTab, this.comments, this.showHeader, this.isSignedIn, function1, function2, function3, function4, function5, function6, composer1, 0);
        return Unit.INSTANCE;
    }
}
