/*
 * Delivers a stored Boolean to a Subauth listener: actionId 0 reports a PURR value change, and any
 * other id reports a PURR setting change. The value may be null and is passed through as is.
 */
package unnamed;

import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.api.listeners.SubauthPURRListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubauthListenerCallback implements Function1 {
    public final int actionId;
    public final Boolean value;

    public SubauthListenerCallback(Boolean value, int actionId) {
        this.actionId = actionId;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                SubauthPURRListener subauthPURRListener = (SubauthListener) obj;
                // Throws NullPointerException on a null listener before any notification is sent;
                // the cast requires a SubauthPURRListener.
                subauthPURRListener.getClass();
                subauthPURRListener.onPurrValueChanged(this.value);
                return Unit.INSTANCE;
            default:
                SubauthPURRListener subauthPURRListener2 = (SubauthListener) obj;
                subauthPURRListener2.getClass();
                subauthPURRListener2.onPurrSettingChanged(this.value);
                return Unit.INSTANCE;
        }
    }
}
