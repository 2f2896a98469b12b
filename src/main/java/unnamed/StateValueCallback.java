/*
 * Reads the current value of a Compose MutableState and passes it to a callback, with kind
 * deciding how the value is read. Kind 0 reads a YearMonth and kind 2 a String. Kind 1, or any
 * other value, reads a TextFieldValue and passes its text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateValueCallback(final Function1 callback, final MutableState state, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final MutableState state = this.state;
        final Function1 callback = this.callback;
        // The value is read when invoke runs, not at construction, so the callback gets the latest
        // state. A value of the wrong type for the kind throws ClassCastException.
        switch (kind) {
            default:
            case 1: {
                callback.invoke(((TextFieldValue)state.getValue()).getText());
                return Unit.INSTANCE;
            }
            case 2: {
                callback.invoke((String)state.getValue());
                return Unit.INSTANCE;
            }
            case 0: {
                callback.invoke((YearMonth)state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
