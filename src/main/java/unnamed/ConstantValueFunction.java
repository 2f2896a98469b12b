/*
 * Returns the same stored value for any Integer argument, after a null check on that argument
 * whose form depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantValueFunction
        implements Function1 {
    public final int kind;
    public final Object value;

    public ConstantValueFunction(int constant, Object value) {
        this.kind = constant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        Object value = this.value;
        Integer index = (Integer) p1;
        // Both branches return the same stored value: kind 0 checks p1 with getClass and any other
        // kind with intValue, and either throws NullPointerException on null.
        switch (this.kind) {
            case 0:
                index.getClass();
                return value;
            default:
                index.intValue();
                return value;
        }
    }
}
