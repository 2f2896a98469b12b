/*
 * Adapts a two-argument action into a one-argument callback that ignores its String argument and
 * calls action with the stored key and value; both kinds behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyValueActionLambda implements Function1 {
    public final int kind;
    public final Function2 action;
    public final String key;
    public final String value;

    public KeyValueActionLambda(Function2 action, String key, String value, int kind) {
        this.kind = kind;
        this.action = action;
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((String) obj).getClass();
                this.action.invoke(this.key, this.value);
                return Unit.INSTANCE;
            default:
                ((String) obj).getClass();
                this.action.invoke(this.key, this.value);
                return Unit.INSTANCE;
        }
    }
}
