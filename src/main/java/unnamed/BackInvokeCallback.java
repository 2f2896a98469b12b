package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Back callback whose kind selects null handling: kind 0 tolerates a null callback, and other
 * kinds invoke it directly.
 */
public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;

    public final Function0 callback;

    public BackInvokeCallback(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 function0 = this.callback;
        switch (kind) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                // A null callback here causes a NullPointerException.
                function0.invoke();
                return;
        }
    }
}
