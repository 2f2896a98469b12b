/*
 * Exposes a boolean MutableState either as a toggle action or as a query, chosen by kind, and both
 * forms respect the enabled flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateFunction0 implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final MutableState state;

    public ToggleStateFunction0(boolean enabled, MutableState state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result = true;
        MutableState mutableState = this.state;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                if (enabled) {
                    // Kind 0 flips the stored Boolean only when enabled and does nothing when
                    // disabled. The state must hold a Boolean or the cast throws.
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            default:
                // Other kinds return true only when enabled is true and the state is true, and
                // false otherwise.
                if (!enabled || !((Boolean) mutableState.getValue()).booleanValue()) {
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }
}
