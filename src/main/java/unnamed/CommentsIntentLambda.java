/*
 * Turns single-argument UI callbacks into intents for the comments view model. Each instance wraps
 * one view model, and its variant decides how the argument is cast and which CommentsIntent it is
 * wrapped in before handleIntent receives it. Every branch returns Unit. The caller must pass the
 * type its variant expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentsIntentLambda implements Function1 {
    // Selects which of the lambda bodies below runs.
    public final int variant;
    public final CommentsViewModel viewModel;

    public CommentsIntentLambda(CommentsViewModel commentsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = commentsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                CommentsIntent.ExpandAction it = (CommentsIntent.ExpandAction) p1;
                this.viewModel.handleIntent(new CommentsIntent.ToggleExpand(it));
                return Unit.INSTANCE;
            case 1:
                // The reply target arrives boxed. Unboxing a null argument throws
                // NullPointerException before any intent is sent.
                long longValue = ((Long) p1).longValue();
                this.viewModel.handleIntent(new CommentsIntent.GetAllReplies(longValue));
                return Unit.INSTANCE;
            case 2:
                SortingOption it2 = (SortingOption) p1;
                this.viewModel.handleIntent(new CommentsIntent.SortOptionChanged(it2));
                return Unit.INSTANCE;
            case 3:
                CommentTab it3 = (CommentTab) p1;
                this.viewModel.handleIntent(new CommentsIntent.CommentTabChanged(it3));
                return Unit.INSTANCE;
            // Any variant outside 0 to 3 takes this branch and sends the same ToggleExpand intent
            // as variant 0.
            default:
                CommentsIntent.ExpandAction it4 = (CommentsIntent.ExpandAction) p1;
                this.viewModel.handleIntent(new CommentsIntent.ToggleExpand(it4));
                return Unit.INSTANCE;
        }
    }
}
