/*
 * Zero-argument callback that hands its stored string to a Function1 callback. Only variant 0
 * skips the call when the string is null. Every other variant calls the callback unconditionally,
 * so those callbacks also receive null when the value is null.
 */
package unnamed;

import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    public StringActionInvoker(Function1 callback, String value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    /**
     * The value-first overload sets variant 0 and therefore the null guard.
     */
    public StringActionInvoker(String value, Function1 callback) {
        this.variant = 0;
        this.value = value;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        String value = this.value;
        Function1 callback = this.callback;
        // Variants 1 through 10 and the default make the same single call; they are separate
        // labels with identical effect.
        switch (variant) {
            case 0:
                if (value != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            case 1:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 6: {
                float buttonHeight = WelcomeScreenFtuxKt.buttonHeight;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                float buttonHeight = WelcomeScreenFtuxKt.buttonHeight;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 8: {
                float buttonHeight = WelcomeScreenFtuxKt.buttonHeight;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 9:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
