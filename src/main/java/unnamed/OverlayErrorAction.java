/*
 * Retries from a friends-management error overlay: invoke pulls the retry action out of the stored
 * error state and hands it to the callback. Kind 0 reads the state as a generic error and any
 * other kind reads it as an offline error. A state of the other subtype makes the cast throw
 * ClassCastException. The callback's own result is dropped, and invoke returns Unit.
 */
package unnamed;

import com.peltador.games.features.friends.screens.friendsmanagement.OverlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OverlayErrorAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final OverlayState state;

    public OverlayErrorAction(Function1 callback, OverlayState overlayState, int i) {
        this.kind = i;
        this.callback = callback;
        this.state = overlayState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                OverlayState overlayState = this.state;
                callback.invoke(((OverlayState.Error.Generic) overlayState).retryAction);
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = this.callback;
                OverlayState overlayState = this.state;
                callback.invoke(((OverlayState.Error.Offline) overlayState).retryAction);
                return Unit.INSTANCE;
            }
        }
    }
}
