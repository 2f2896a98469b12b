/*
 * Wraps one focus call as a Function0: both kinds call d(8, true, true) on the focus manager and
 * return Unit, so kind does not change the result.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRequestAction implements Function0 {
    public final int kind;
    public final FocusManager focusManager;

    public FocusRequestAction(FocusManager focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((FocusOwnerImpl) this.focusManager).d(8, true, true);
                return unit;
            default:
                ((FocusOwnerImpl) this.focusManager).d(8, true, true);
                return unit;
        }
    }
}
