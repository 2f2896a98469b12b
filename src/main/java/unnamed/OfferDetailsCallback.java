/*
 * Adapts a two-argument callback to one argument: invoke casts its argument to OfferDetails and
 * calls the callback with it and null. The index picks one of four branches, and all four do the
 * same thing, so every index gives the same result.
 */
package unnamed;

import com.peltador.android.growthui.common.models.config.OfferDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsCallback implements Function1 {
    /**
     * Receives null as its second argument on every call.
     */
    public final Function2 callback;
    public final int index;

    public OfferDetailsCallback(final int index, final Function2 callback) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * A null argument passes the cast but makes getClass throw NullPointerException before the
     * callback runs.
     */
    public final Object invoke(final Object obj) {
        final OfferDetails details = (OfferDetails)obj;
        switch (this.index) {
            default: {
                details.getClass();
                this.callback.invoke(details, null);
                return Unit.INSTANCE;
            }
            case 0: {
                details.getClass();
                this.callback.invoke(details, null);
                return Unit.INSTANCE;
            }
            case 1: {
                details.getClass();
                this.callback.invoke(details, null);
                return Unit.INSTANCE;
            }
            case 2: {
                details.getClass();
                this.callback.invoke(details, null);
                return Unit.INSTANCE;
            }
        }
    }
}
