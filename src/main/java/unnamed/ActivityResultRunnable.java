/*
 * Packs one of three result deliveries into a Runnable, chosen by the kind code fixed at
 * construction. Kind 0 hands a result the contract already computed to the activity result
 * registry. Kind 1 reports a failed intent-sender launch to the registry as a cancelled result
 * carrying the exception. Every other kind passes the request code and payload to member c of the
 * profile writer.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ActivityResultRunnable implements Runnable {
    /**
     * Only 0 and 1 have their own cases; any other value takes the default branch.
     */
    public final int kind;
    public final int requestCode;
    /**
     * Its type must match kind: the registry for 0 and 1, DeviceProfileWriter otherwise; a
     * mismatch throws ClassCastException in run.
     */
    public final Object target;
    public final Object payload;

    public ActivityResultRunnable(final int requestCode, final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object payload = this.payload;
        final int requestCode = this.requestCode;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((DeviceProfileWriter)target).c.b(requestCode, payload);
                break;
            }
            // The exception rides in the extra of an Intent carrying the intent-sender request
            // action, so the receiving contract can read it back from the result.
            case 1: {
                final ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1)target;
                final IntentSender.SendIntentException ex = (IntentSender.SendIntentException)payload;
                // Result code 0 reports the request as cancelled.
                registry.dispatchResult(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex));
                break;
            }
            // Dispatches the contract's precomputed value directly, so nothing is launched.
            case 0: {
                ((ComponentActivity$activityResultRegistry$1)target).dispatchResult(requestCode, ((ActivityResultContract.SynchronousResult)payload).a);
                break;
            }
        }
    }
}
