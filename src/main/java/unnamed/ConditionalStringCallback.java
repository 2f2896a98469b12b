/*
 * Adapts a one-argument callback to a Function2 that takes two Strings. Each call passes the
 * stored value to callback, never either argument, and skips the callback if disabled was true
 * when the object was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalStringCallback implements Function2 {
    public final int lambdaId;
    public final boolean disabled;
    public final Function1 callback;
    public final String value;

    public ConditionalStringCallback(boolean disabled, Function1 callback, String value, int id) {
        this.lambdaId = id;
        this.disabled = disabled;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.lambdaId) {
            case 0:
                String str = (String) first;
                String other = (String) second;
                // Both getClass calls throw NullPointerException on a null argument before the
                // callback runs. The casts above throw on a non-String argument.
                str.getClass();
                other.getClass();
                if (!this.disabled) {
                    this.callback.invoke(this.value);
                }
                return Unit.INSTANCE;
            // Behaves the same as case 0. Every lambdaId other than 0 ends up here.
            default:
                String str2 = (String) first;
                String other2 = (String) second;
                str2.getClass();
                other2.getClass();
                if (!this.disabled) {
                    this.callback.invoke(this.value);
                }
                return Unit.INSTANCE;
        }
    }
}
