/*
 * A keyboard-action callback that clears focus without forcing it, then runs the action supplied
 * by the caller, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearFocusActionFunction implements Function1 {

    public final int kind;
    public final FocusManager focusManager;
    public final Function0 onAction;

    public ClearFocusActionFunction(FocusManager focusManager, Function0 onAction, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object object) {
        // The cast runs before the switch, so a non-scope argument throws ClassCastException
        // whatever kind holds.
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) object;
        switch (kind) {
            case 0: {
                keyboardActionScope.getClass();
                // Focus is cleared before onAction runs, so the action sees focus already released
                // unless a focus target refused the unforced clear.
                focusManager.clearFocus(false);
                onAction.invoke();
                return Unit.INSTANCE;
            }
            // This body matches case 0, so the kind value does not change behaviour.
            default: {
                keyboardActionScope.getClass();
                focusManager.clearFocus(false);
                onAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
