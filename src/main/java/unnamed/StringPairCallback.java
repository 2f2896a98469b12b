/*
 * Wraps a two-argument callback and its two strings as a no-argument function. Invoking it passes
 * first and then second to the callback, whatever the variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairCallback implements Function0 {
    // Both variants pass the two strings to the callback.
    public final int variant;
    public final Function2 callback;
    public final String first;
    public final String second;

    public StringPairCallback(Function2 callback, String first, String second, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped, and invoke always returns Unit.
        Function2 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke(this.first, this.second);
                return Unit.INSTANCE;
            default:
                callback.invoke(this.first, this.second);
        }
        return Unit.INSTANCE;
    }
}
