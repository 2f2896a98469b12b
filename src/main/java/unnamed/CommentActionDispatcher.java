/*
 * Zero-argument callback that forwards one fixed value to onAction, chosen by variant. Depending
 * on the variant, the value is a home interaction region, Boolean.FALSE, a comment UI action or a
 * new-comment intent. Variant 3 differs: it does not call onAction but builds and returns a
 * DismissState seeded with DismissValue.Default and onAction. That case therefore returns the
 * state instead of Unit, and the callback is handed over rather than invoked.
 */
package unnamed;

import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;

import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent;
import com.peltador.games.features.comments.view.CommentUiAction;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentActionDispatcher implements Function0 {
    public final int variant;
    public final Function1 onAction;

    public CommentActionDispatcher(Function1 onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    /**
     * The single-argument overload sets variant 3, the DismissState branch.
     */
    public CommentActionDispatcher(Function1 onAction) {
        this.variant = 3;
        DismissValue dismissValue = DismissValue.Default;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        // Read before the switch because variants 4 and 7 both send this same object.
        CommentUiAction.ShowNewCommentButton showNewCommentButton = CommentUiAction.ShowNewCommentButton.INSTANCE;
        Function1 onAction = this.onAction;
        switch (variant) {
            case 0: {
                Set pastCardTypes = LargeAndPastCardsRowKt.pastCardTypes;
                onAction.invoke(HomeInteractionRegion.LARGE_ARCHIVE_CARD_SOURCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Set pastCardTypes = LargeAndPastCardsRowKt.pastCardTypes;
                onAction.invoke(HomeInteractionRegion.GO_TO_ARCHIVE_SOURCE);
                return Unit.INSTANCE;
            }
            case 2:
                // Here onAction receives a Boolean rather than an action object; since Function1
                // is untyped, a callback expecting another type fails only when called.
                onAction.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                DismissValue dismissValue = DismissValue.Default;
                // Each invocation builds a new DismissState, so a caller needing one stable state
                // must keep the returned instance.
                return new DismissState(dismissValue, onAction);
            case 4:
                onAction.invoke(showNewCommentButton);
                return Unit.INSTANCE;
            case 5:
                onAction.invoke(CommentUiAction.ViewThread.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                onAction.invoke(CommentUiAction.WriteNewComment.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onAction.invoke(showNewCommentButton);
                return Unit.INSTANCE;
            case 8:
                onAction.invoke(WriteNewCommentIntent.CloseScreen.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onAction.invoke(WriteNewCommentIntent.SubmitNewComment.INSTANCE);
                return Unit.INSTANCE;
            // Any variant above 9 or below 0 ends here and sends NameClick.
            default:
                onAction.invoke(WriteNewCommentIntent.NameClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
