/*
 * Reacts to cancellation of a CancellationSignal: kind 0 calls g(null) on the target job, and
 * every other kind passes TextRange.b to e and then to f on the selection manager's d state.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onCancel() {
        switch (kind) {
            case 0: {
                ((JobSupport) ((Job) target)).g(null);
                return;
            }

            default: {
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) target;
                // A null manager or a null d skips the matching step instead of dereferencing it.
                if (selectionManager != null) {
                    LegacyTextFieldState legacyTextFieldState = selectionManager.d;
                    if (legacyTextFieldState != null) {
                        legacyTextFieldState.e(TextRange.b);
                    }
                    // d is read again rather than reused, so f acts on whatever d holds after e
                    // returns.
                    LegacyTextFieldState legacyTextFieldState2 = selectionManager.d;
                    if (legacyTextFieldState2 != null) {
                        legacyTextFieldState2.f(TextRange.b);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
