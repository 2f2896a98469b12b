/*
 * Forwards a platform back-invoked event to a Kotlin callback, with kind deciding how a null
 * callback is handled.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;

    public final Function0 callback;

    public BackInvokeCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            // Any non-zero kind calls the callback directly, so a null callback throws
            // NullPointerException here.
            default:
                callback.invoke();
                return;
        }
    }
}
