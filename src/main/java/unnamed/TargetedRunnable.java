/*
 * Runs one of several deferred actions on the stored target, chosen by kind. The actions are
 * Compose view and accessibility work, menu invalidation, dialog and Firebase installation calls,
 * process lifecycle events, or a logger call. The target's required type depends on kind, and a
 * mismatch throws ClassCastException when the runnable runs, not when it is constructed.
 */
package unnamed;

import android.os.Trace;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.collection.MutableIntList;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AFLogger;
import com.google.firebase.installations.FirebaseInstallations;

import kotlin.jvm.functions.Function1;

public final class TargetedRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 to 5 have cases, and every other value passes the target to
     * AFLogger.a as a Function1.
     */
    public final int kind;
    public final Object target;

    public TargetedRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                int i = AbstractComposeView.w;
                abstractComposeView.b();
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.j0;
                // Layout is brought up to date before semantics changes are checked, and each
                // trace section closes in finally, so begin and end calls stay paired even if the
                // work throws.
                Trace.beginSection("measureAndLayout");
                try {
                    androidComposeViewAccessibilityDelegateCompat.e.u(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    androidComposeViewAccessibilityDelegateCompat.n();
                } finally {
                    Trace.endSection();
                }
                // e0 is cleared only after both steps return; an exception above leaves it
                // unchanged.
                androidComposeViewAccessibilityDelegateCompat.e0 = false;
                return;
            case 2:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                int i2 = ComponentActivity.a_2;
                componentActivity.invalidateMenu();
                return;
            case 3:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 4:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                Object obj = FirebaseInstallations.m;
                firebaseInstallations.a();
                return;
            case 5:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.i;
                // ON_PAUSE is sent only when c is zero, and ON_STOP only when a is zero and d is
                // set. With a and c both zero, one run therefore sends ON_PAUSE and then ON_STOP,
                // in that order.
                if (processLifecycleOwner.c == 0) {
                    processLifecycleOwner.d = true;
                    lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.d) {
                    lifecycleRegistry.e(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.e = true;
                    return;
                }
                return;
            default:
                AFLogger.a((Function1) this.target);
                return;
        }
    }
}
