/*
 * Builds the navigation host for the comment screens from a navigator, a nav controller, two view
 * models and display settings. Each call reads the navigator's navigationIntent through a State
 * and passes the current intent and the controller to NavigationEffects. It then passes the
 * intent's screen route, together with a CommentsContentBuilder, to NavHostKt.b. The builder wraps
 * a NavigationIntentHandler made from the callbacks and three MutableStates, and is rebuilt when
 * any check on its inputs returns true. When S returns false the body is skipped and only V is
 * called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.games.common.GameTypes;
import com.peltador.games.features.comments.navigation.NavigationIntent;
import com.peltador.games.features.comments.navigation.Navigator;
import com.peltador.games.features.comments.navigation.NavigatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsNavHostContent implements Function3 {
    public final Navigator navigator;
    public final NavHostController navHostController;
    public final CommentsViewModel commentsViewModel;
    public final SearchCommentsViewModel searchCommentsViewModel;
    public final GameTypes gameTypes;
    public final ImmutableList immutableList;
    public final CommentTab commentTab;
    public final ImmutableList immutableList2;
    /**
     * Both options, like the two lists, the tab and the game type, are read only to feed the
     * change checks and the content builder.
     */
    public final boolean firstOption;
    public final boolean secondOption;
    public final Function2 pairCallback;
    public final Function1 valueCallback;
    public final Function0 action;
    /**
     * The three states, along with the callbacks and navigator, go only into the
     * NavigationIntentHandler.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * Stores all sixteen arguments as given; nothing else runs until invoke is called.
     */
    public CommentsNavHostContent(Navigator navigator, NavHostController navHostController, CommentsViewModel commentsViewModel, SearchCommentsViewModel searchCommentsViewModel, GameTypes gameTypes, ImmutableList immutableList, CommentTab commentTab, ImmutableList immutableList2, boolean firstOption, boolean secondOption, Function2 pairCallback, Function1 valueCallback, Function0 action, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.navigator = navigator;
        this.navHostController = navHostController;
        this.commentsViewModel = commentsViewModel;
        this.searchCommentsViewModel = searchCommentsViewModel;
        this.gameTypes = gameTypes;
        this.immutableList = immutableList;
        this.commentTab = commentTab;
        this.immutableList2 = immutableList2;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.pairCallback = pairCallback;
        this.valueCallback = valueCallback;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // Only bits 0 and 4 of the int matter here: 16 yields false, and any other combination,
        // such as 0 or 17, yields true; bit 0 is also passed to S on its own.
        boolean changed = (iIntValue & 0x11) != 16;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(iIntValue & 1, changed)) {
            Navigator navigator = this.navigator;
            // The same State is read twice in one pass, once for NavigationEffects and once for
            // the route, so both use the intent it holds at each read.
            State stateB = SnapshotStateKt.b(navigator.navigationIntent, gapComposer);
            NavigationIntent intent = (NavigationIntent) stateB.getValue();
            NavHostController navHostController = this.navHostController;
            NavigatorKt.NavigationEffects(intent, navHostController, gapComposer, 0);
            Object objP = gapComposer.P();
            Object empty = Composer.Companion.a;
            // The handler is built only when P returns the empty marker, and no callback or state
            // is checked before it.
            if (objP == empty) {
                NavigationIntentHandler handler = new NavigationIntentHandler(pairCallback, valueCallback, navigator, action, firstState, secondState, thirdState);
                gapComposer.m0(handler);
                objP = handler;
            }
            Function1 function13 = (Function1) objP;
            String route = ((NavigationIntent) stateB.getValue()).getScreen().route;
            boolean zI = gapComposer.i(navHostController);
            CommentsViewModel commentsViewModel = this.commentsViewModel;
            // Single | rather than || makes every check run on every pass, so each input still
            // reaches i, e, g or h after an earlier one has returned true.
            boolean zI2 = zI | gapComposer.i(commentsViewModel);
            SearchCommentsViewModel searchCommentsViewModel = this.searchCommentsViewModel;
            boolean zI3 = zI2 | gapComposer.i(searchCommentsViewModel);
            GameTypes gameTypes = this.gameTypes;
            // A null game type maps to -1, which no enum ordinal can equal, so null stays distinct
            // from every constant in what e receives.
            boolean zE = zI3 | gapComposer.e(gameTypes == null ? -1 : gameTypes.ordinal());
            ImmutableList immutableList = this.immutableList;
            boolean zG = zE | gapComposer.g(immutableList);
            CommentTab commentTab = this.commentTab;
            boolean zG2 = zG | gapComposer.g(commentTab);
            ImmutableList immutableList2 = this.immutableList2;
            boolean zG3 = zG2 | gapComposer.g(immutableList2);
            boolean firstOption = this.firstOption;
            boolean zH = zG3 | gapComposer.h(firstOption);
            boolean secondOption = this.secondOption;
            boolean zH2 = zH | gapComposer.h(secondOption);
            Object objP2 = gapComposer.P();
            NavHostController controller;
            // The earlier builder is kept only when no check returned true and P returned
            // something other than the empty marker; both paths leave controller set to
            // navHostController.
            if (!zH2 && objP2 != empty) {
                controller = navHostController;
            } else {
                objP2 = new CommentsContentBuilder(controller = navHostController, commentsViewModel, searchCommentsViewModel, gameTypes, immutableList, commentTab, immutableList2, firstOption, secondOption, function13);
                gapComposer.m0(objP2);
            }
            // The route comes from the intent read through the State, and the builder, cast to
            // Function1, is the only non-null argument after it.
            NavHostKt.b(controller, route, null, null, null, null, null, null, (Function1) objP2, gapComposer, 0, 1020);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
