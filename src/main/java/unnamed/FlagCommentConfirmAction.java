/*
 * Clears a flag-comment dialog state and reports the choice to the comments view model. caseIndex
 * 0 sends ConfirmFlagComment(true), and any other value sends ConfirmFlagComment(false).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagCommentConfirmAction implements Function0 {
    /**
     * Both branches write Boolean.FALSE here; nothing in this class sets it to true.
     */
    public final MutableState $showDialog$delegate;
    public final CommentsViewModel $viewModel;
    public final int caseIndex;

    public FlagCommentConfirmAction(CommentsViewModel viewModel, MutableState showDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$viewModel = viewModel;
        this.$showDialog$delegate = showDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The state is set to false before the intent is sent, so it is already false even
                // if handleIntent throws.
                this.$showDialog$delegate.setValue(Boolean.FALSE);
                this.$viewModel.handleIntent(new CommentsIntent.ConfirmFlagComment(true));
                return Unit.INSTANCE;
            default:
                this.$showDialog$delegate.setValue(Boolean.FALSE);
                this.$viewModel.handleIntent(new CommentsIntent.ConfirmFlagComment(false));
                return Unit.INSTANCE;
        }
    }
}
