/*
 * Callback over a SearchCommentsViewModel that serves two roles, picked by kind. Kind 0 takes an
 * expand action, wraps it in SearchIntent.ToggleExpand and passes it to handleIntent. Any other
 * kind acts as a DisposableEffect body and returns an onDispose result object that holds the view
 * model.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent;
import com.peltador.games.features.comments.view.SearchScreenKt$SearchScreen$lambda$10$0$$inlined$onDispose$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchScreenCallback implements Function1 {
    public final SearchCommentsViewModel viewModel;
    public final int kind;

    public SearchScreenCallback(SearchCommentsViewModel searchCommentsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchCommentsViewModel;
    }

    @Override
    public final Object invoke(Object action) {
        int i = this.kind;
        SearchCommentsViewModel searchCommentsViewModel = this.viewModel;
        switch (i) {
            case 0:
                CommentsIntent.ExpandAction expandAction = (CommentsIntent.ExpandAction) action;
                // getClass serves as a null check: a null action throws before any intent is sent.
                expandAction.getClass();
                searchCommentsViewModel.handleIntent(new SearchIntent.ToggleExpand(expandAction));
                return Unit.INSTANCE;
            default:
                ((DisposableEffectScope) action).getClass();
                // The DisposableEffectScope is only null-checked; the returned object is built
                // from the view model alone.
                return new SearchScreenKt$SearchScreen$lambda$10$0$$inlined$onDispose$1(searchCommentsViewModel);
        }
    }
}
