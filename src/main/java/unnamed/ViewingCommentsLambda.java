/*
 * Replays one of four composable calls, chosen by kind, with arguments captured by the constructor
 * that fixed that kind. Fields are untyped slots reused across kinds, and each case casts them
 * back to what its constructor stored. Kinds 0, 2 and 3 forward fields straight to their target.
 * Kind 1 tests the incoming int, reads the expanded MutableState, builds or reuses two callbacks
 * through the composer, and passes them to ViewingCommentsActivityKt.ViewingCommentsTopBar.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.games.features.comments.ViewingCommentsActivityKt;
import com.peltador.games.features.comments.navigation.Navigator;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksScreenKt;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksViewState;
import com.peltador.subauth.ui.ui.screens.regilite.VerifyEmailScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewingCommentsLambda implements Function2 {
    public final int kind;
    /**
     * In kinds 1 and 2 this is the id passed to the top bar. In kinds 0 and 3 it serves as the
     * changed word instead, ORed with 1 before updateChangedFlags.
     */
    public final int commentId;
    public final Object tab;
    public final Object controller;
    public final Object dispatcher;
    public final boolean enabled;
    public final Function onBack;
    public final Object state;
    public final Object navigator;

    /**
     * Kind 1 captures the MutableState and Navigator that invoke turns into callbacks. Here
     * enabled reaches only NavigateBackAction, not the top bar itself.
     */
    public ViewingCommentsLambda(int commentId, CommentTab tab, NavHostController controller, OnBackPressedDispatcher dispatcher, Function0 onBack, MutableState state, boolean enabled, Navigator navigator) {
        this.kind = 1;
        this.commentId = commentId;
        this.tab = tab;
        this.controller = controller;
        this.dispatcher = dispatcher;
        this.onBack = onBack;
        this.state = state;
        this.enabled = enabled;
        this.navigator = navigator;
    }

    public ViewingCommentsLambda(Modifier tab, YourPacksViewState controller, Function0 onBack, Function1 dispatcher, Function0 state, Function0 navigator, boolean enabled, int commentId) {
        this.kind = 3;
        this.tab = tab;
        this.controller = controller;
        this.onBack = onBack;
        this.dispatcher = dispatcher;
        this.state = state;
        this.navigator = navigator;
        this.enabled = enabled;
        this.commentId = commentId;
    }

    /**
     * Kind 0: tab and controller hold the two Strings, dispatcher and onBack the Function1
     * callbacks, and state and navigator the Function2 slots, in the order VerifyEmailContent
     * receives them.
     */
    public ViewingCommentsLambda(String tab, String controller, boolean enabled, Function1 dispatcher, Function2 state, Function1 onBack, Function2 navigator, int commentId) {
        this.kind = 0;
        this.tab = tab;
        this.controller = controller;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.state = state;
        this.onBack = onBack;
        this.navigator = navigator;
        this.commentId = commentId;
    }

    /**
     * Kind 2 drops its last int. invoke uses updateChangedFlags(1) in place of any stored changed
     * word.
     */
    public ViewingCommentsLambda(int commentId, CommentTab tab, NavController controller, OnBackPressedDispatcher dispatcher, boolean enabled, Function0 onBack, Function0 state, Function0 navigator, int unused) {
        this.kind = 2;
        this.commentId = commentId;
        this.tab = tab;
        this.controller = controller;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.onBack = onBack;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int commentId = this.commentId;
        Object navigator = this.navigator;
        Object state = this.state;
        Object dispatcher = this.dispatcher;
        Function onBack = this.onBack;
        Object controller = this.controller;
        Object tab = this.tab;
        switch (kind) {
            case 0: {
                String text = (String) tab;
                String email = (String) controller;
                Function1 callback = (Function1) dispatcher;
                Function2 composable = (Function2) state;
                Function1 secondCallback = (Function1) onBack;
                Function2 secondComposable = (Function2) navigator;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(commentId | 1);
                VerifyEmailScreenKt.VerifyEmailContent(text, email, this.enabled, callback, composable, secondCallback, secondComposable, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                CommentTab tab2 = (CommentTab) tab;
                NavHostController controller2 = (NavHostController) controller;
                OnBackPressedDispatcher dispatcher2 = (OnBackPressedDispatcher) dispatcher;
                Function0 onBackPressed2 = (Function0) onBack;
                MutableState expanded2 = (MutableState) state;
                Navigator onReportIconClicked2 = (Navigator) navigator;
                Composer composer2 = (Composer) p1;
                int p = ((Number) p2).intValue();
                // (p & 3) != 2 is false only when bit 2 is set and bit 1 is clear: p = 2 gives
                // false, while p = 0, 1 or 3 gives true. When S answers false, only V() runs.
                boolean changed2 = (p & 3) != 2;
                if (((GapComposer) composer2).S(p & 1, changed2)) {
                    // The top bar's boolean comes from this state value, whereas kind 2 passes the
                    // captured enabled flag in the same slot.
                    boolean isExpanded = (boolean) expanded2.getValue();
                    boolean localExpanded = ((GapComposer) composer2).g(expanded2);
                    boolean enabled2 = this.enabled;
                    // The checks cover exactly NavigateBackAction's three inputs: expanded through
                    // g, enabled through h and the navigator through i. The non-short-circuit |
                    // runs all three every time. Add a matching check if NavigateBackAction gains
                    // an input.
                    boolean localEnabled = localExpanded | ((GapComposer) composer2).h(enabled2) | ((GapComposer) composer2).i(onReportIconClicked2);
                    Object localNavigateBackAction = ((GapComposer) composer2).P();
                    Object empty = Composer.Companion.a;
                    // A new NavigateBackAction is built and handed to m0 when any check is true or
                    // P returned Composer.Companion.a. Otherwise the object from P is reused as
                    // the callback.
                    if (localEnabled || localNavigateBackAction == empty) {
                        localNavigateBackAction = new NavigateBackAction(enabled2, onReportIconClicked2, expanded2);
                        ((GapComposer) composer2).m0(localNavigateBackAction);
                    }
                    Function0 navigateBackAction = (Function0) localNavigateBackAction;
                    boolean localReportingAction = ((GapComposer) composer2).i(onReportIconClicked2);
                    // The second callback takes only the navigator and the expanded state, so only
                    // those two are checked before deciding whether to build a new UiCallback.
                    boolean localReportingAction2 = localReportingAction | ((GapComposer) composer2).g(expanded2);
                    Object localToggleReportingDrawerAction = ((GapComposer) composer2).P();
                    if (localReportingAction2 || localToggleReportingDrawerAction == empty) {
                        localToggleReportingDrawerAction = new UiCallback(onReportIconClicked2, 10, expanded2);
                        ((GapComposer) composer2).m0(localToggleReportingDrawerAction);
                    }
                    Function0 toggleReportingDrawerAction = (Function0) localToggleReportingDrawerAction;
                    int commentId2 = this.commentId;
                    // The final argument is 0 here, while kind 2 passes updateChangedFlags(1).
                    ViewingCommentsActivityKt.ViewingCommentsTopBar(commentId2, tab2, controller2, dispatcher2, isExpanded, onBackPressed2, navigateBackAction, toggleReportingDrawerAction, (Composer) composer2, 0);
                } else {
                    ((GapComposer) composer2).V();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                CommentTab tab2 = (CommentTab) tab;
                NavController controller2 = (NavController) controller;
                OnBackPressedDispatcher dispatcher2 = (OnBackPressedDispatcher) dispatcher;
                Function0 onBackPressed2 = (Function0) onBack;
                Function0 onAction = (Function0) state;
                Function0 onAction2 = (Function0) navigator;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ViewingCommentsActivityKt.ViewingCommentsTopBar(this.commentId, tab2, controller2, dispatcher2, this.enabled, onBackPressed2, onAction, onAction2, (Composer) composer2, changed2);
                return Unit.INSTANCE;
            }

            // Kind 3: tab holds the Modifier and controller the YourPacksViewState. onBack is the
            // first Function0 passed, ahead of the Function1 in dispatcher, so argument order
            // differs from field order.
            default: {
                Modifier modifier = (Modifier) tab;
                YourPacksViewState state2 = (YourPacksViewState) controller;
                Function0 callback = (Function0) onBack;
                Function1 itemCallback = (Function1) dispatcher;
                Function0 secondCallback = (Function0) state;
                Function0 thirdCallback = (Function0) navigator;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(commentId | 1);
                YourPacksScreenKt.YourPacksScreen(modifier, state2, callback, itemCallback, secondCallback, thirdCallback, this.enabled, (Composer) composer3, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
