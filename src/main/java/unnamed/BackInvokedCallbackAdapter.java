/*
 * Passes a system back-invoked event to the held target, chosen by kind: 0 calls handleBackInvoked
 * on it as a MaterialBackHandler, and any other value runs it as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type that kind selects, or the cast in onBackInvoked throws
     * ClassCastException.
     */
    public BackInvokedCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MaterialBackHandler) target).handleBackInvoked();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
