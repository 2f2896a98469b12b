/*
 * Composable content for WriteNewCommentActivity with two modes. Mode 0 applies GamesCommentsTheme
 * and passes it a mode 1 instance of this same class as its content, so the theme wraps the
 * screen. Mode 1, or any other value, fetches the activity's WriteNewCommentViewModel and renders
 * writeNewCommentScreen with two callbacks that are remembered in the composer and bound to the
 * activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;
import com.peltador.games.features.comments.theme.GamesCommentsThemeKt;
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WriteNewCommentComposable implements Function2 {
    /**
     * 0 builds the themed wrapper; any other value builds the screen itself.
     */
    public final int mode;
    public final WriteNewCommentActivity activity;

    public WriteNewCommentComposable(WriteNewCommentActivity writeNewCommentActivity, int i) {
        this.mode = i;
        this.activity = writeNewCommentActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        WriteNewCommentActivity writeNewCommentActivity = this.activity;
        Composer composer = (Composer) p1;
        int i2 = (Integer) p2;
        switch (i) {
            case 0:
                int i3 = WriteNewCommentActivity.requestCode;
                GapComposer composerImpl2 = (GapComposer) composer;
                // Compose only when the change flags require it; otherwise skip the group.
                if (composerImpl2.S(i2 & 1, (i2 & 3) != 2)) {
                    // The inner instance gets mode 1, which reaches the default branch; the key
                    // -1760540589 keeps that lambda's slot stable across recompositions.
                    GamesCommentsThemeKt.GamesCommentsTheme(ComposableLambdaKt.b(-1760540589, new WriteNewCommentComposable(writeNewCommentActivity, 1), composerImpl2), composerImpl2, 6);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
            default:
                int i4 = WriteNewCommentActivity.requestCode;
                GapComposer composerImpl = (GapComposer) composer;
                if (composerImpl.S(i2 & 1, (i2 & 3) != 2)) {
                    // Read again on every composition that is not skipped.
                    WriteNewCommentViewModel writeNewCommentViewModel = (WriteNewCommentViewModel) writeNewCommentActivity.viewModel.getValue();
                    // Remembered callbacks are recreated only when the activity instance changes.
                    boolean iVar = composerImpl.i(writeNewCommentActivity);
                    Object objP = composerImpl.P();
                    Object obj = Composer.Companion.a;
                    // P reads the next slot; a new callback is created and stored with m0 only
                    // when the slot still holds the empty marker on first composition or the
                    // activity instance has changed.
                    if (iVar || objP == obj) {
                        objP = new ActionInvoker(2, writeNewCommentActivity);
                        composerImpl.m0(objP);
                    }
                    Function1 function1 = (Function1) objP;
                    // Both read-then-store sequences must run in this order on every pass, because
                    // slots are positional and reordering shifts which slot each callback comes
                    // from.
                    boolean iVar2 = composerImpl.i(writeNewCommentActivity);
                    Object objP2 = composerImpl.P();
                    if (iVar2 || objP2 == obj) {
                        objP2 = new DispatchFunction0(28, writeNewCommentActivity);
                        composerImpl.m0(objP2);
                    }
                    WriteNewCommentScreenKt.writeNewCommentScreen(writeNewCommentViewModel, function1, (Function0) objP2, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
        }
    }
}
