/*
 * Adapts a MutableState to a Java Consumer by writing each accepted value into the state after
 * casting it to Boolean; a value of any other type throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.function.Consumer;

public final class BooleanStateConsumer implements Consumer {
    public final MutableState state;

    @Override
    public final void accept(Object value) {
        this.state.setValue((Boolean) value);
    }

    public BooleanStateConsumer(MutableState mutableState) {
        this.state = mutableState;
    }
}
