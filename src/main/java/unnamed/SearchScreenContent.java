/*
 * Renders the comment search screen as a four-argument composable lambda, with the Composer taken
 * from the third argument. The lambda wires one event callback into the two adapters that
 * SearchScreen expects. The navigation controller, view model and flag come from construction.
 * Each adapter is rebuilt only when g returns true for the callback or P returns the
 * Composer.Companion.a marker; otherwise the earlier object is reused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.navigation.NavController;

import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.games.features.comments.view.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SearchScreenContent implements Function4 {
    public final NavController navController;
    public final SearchCommentsViewModel viewModel;
    public final boolean flag;
    public final Function1 onEvent;

    public SearchScreenContent(NavController navController, SearchCommentsViewModel searchCommentsViewModel, boolean z, Function1 function1) {
        this.navController = navController;
        this.viewModel = searchCommentsViewModel;
        this.flag = z;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        // The cast fails for any other Composer implementation, and the code below needs the
        // GapComposer members g, P and m0.
        GapComposer gapComposer = (GapComposer) composer;
        Function1 function1 = this.onEvent;
        boolean changed = gapComposer.g(function1);
        Object empty = Composer.Companion.a;
        Object remembered = gapComposer.P();
        // Either condition builds a new ActionLambdas over the current callback and passes it to
        // m0; otherwise the object P returned is reused as the Function2.
        if (changed || remembered == empty) {
            remembered = new ActionLambdas(function1, 10);
            gapComposer.m0(remembered);
        }
        Function2 function2 = (Function2) remembered;
        // The second adapter repeats the same check with its own P and m0 calls, after the first
        // adapter's calls.
        boolean changed2 = gapComposer.g(function1);
        Object remembered2 = gapComposer.P();
        if (changed2 || remembered2 == empty) {
            remembered2 = new CommentIntentLambda(function1, 2);
            gapComposer.m0(remembered2);
        }
        // null fills the parameter just before the composer, and 0 is passed as the final int
        // argument.
        SearchScreenKt.SearchScreen(this.navController, this.viewModel, this.flag, function2, (Function1) remembered2, null, gapComposer, 0);
        return Unit.INSTANCE;
    }
}
