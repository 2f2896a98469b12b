/*
 * Binds an Int argument to a one-argument callback so it can be run later with no arguments;
 * invoke passes the stored value to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgThunk implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int argument;

    public IntArgThunk(Function1 callback, int arg, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = arg;
    }

    @Override
    public final Object invoke() {
        int argument = this.argument;
        Function1 callback = this.callback;

        // Each of the three branches makes the same call, so mode does not change the result.
        switch (this.mode) {
            case 0:
                callback.invoke(argument);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(argument);
                return Unit.INSTANCE;
            default:
                callback.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
