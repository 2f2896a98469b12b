/*
 * Runs as a no-argument callback that writes false into the showDialog state and then sends one
 * intent to the view model through handleIntent. Variant 0 sends SaveDraftComment and any other
 * value sends DiscardDraftComment.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WriteNewCommentAction implements Function0 {
    public final MutableState showDialog;
    public final WriteNewCommentViewModel viewModel;
    // 0 saves the draft, anything else discards it
    public final int variant;

    /**
     * The view model and state are the same for both variants; only the int decides which intent
     * is sent.
     */
    public WriteNewCommentAction(WriteNewCommentViewModel writeNewCommentViewModel, MutableState mutableState, int n) {
        this.variant = n;
        this.viewModel = writeNewCommentViewModel;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        MutableState mutableState = this.showDialog;
        WriteNewCommentViewModel writeNewCommentViewModel = this.viewModel;
        switch (n) {
            case 0:
                // The state is cleared before the intent is sent in both branches, so it is
                // already false even if handleIntent throws.
                mutableState.setValue(Boolean.FALSE);
                writeNewCommentViewModel.handleIntent(WriteNewCommentIntent.SaveDraftComment.INSTANCE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                writeNewCommentViewModel.handleIntent(WriteNewCommentIntent.DiscardDraftComment.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
