/*
 * Small action over one MutableState, chosen by action. Action 0 runs the Function0 held in the
 * state and returns true, 1 flips a Boolean, and 2 returns the held LayoutCoordinates. Actions 3
 * and 5 set false, 4 sets true, and any other value sets null.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int action;
    public final MutableState state;

    public StateToggleAction(int action, MutableState state) {
        super();
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        MutableState state = this.state;
        switch (action) {
            case 0: {
                Object stateValue = state.getValue();
                // A null state value throws here before invoke; for action 0 the state must hold a
                // Function0.
                stateValue.getClass();
                ((Function0) stateValue).invoke();
                return Boolean.TRUE;
            }
            case 1:
                // The value is unboxed before negation, so the state must hold a non-null Boolean;
                // true becomes false and false becomes true.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 2: {
                PaddingValuesImpl tooltipPadding = TooltipKt.a;
                // The cast throws ClassCastException if the state holds anything other than
                // LayoutCoordinates or null.
                return (LayoutCoordinates) state.getValue();
            }
            case 3:
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Unit.INSTANCE;
            case 4:
                Boolean value2 = Boolean.TRUE;
                state.setValue(value2);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
