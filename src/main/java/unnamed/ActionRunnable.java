/*
 * Wraps a Kotlin no-argument function as a Runnable so it can be handed to anything that takes
 * one; run() invokes the stored action exactly once in every mode, so the mode only chooses which
 * case carries out that call.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable
implements Runnable {
    /**
     * Chooses the switch case in run(); any value other than 0 to 5 falls into the default case,
     * which also invokes the action once.
     */
    public final int mode;
    public final Function0 action;

    public ActionRunnable(int n, Function0 function0) {
        this.mode = n;
        this.action = function0;
    }

    @Override
    public final void run() {
        int n = this.mode;
        switch (n) {
            case 0: {
                // Reading this static field makes the JVM initialize AndroidComposeView, if it has
                // not been already, before the action runs.
                Class classRef = AndroidComposeView.j1;
                Function0 function0 = this.action;
                function0.invoke();
                return;
            }
            case 1: {
                this.action.invoke();
                return;
            }
            case 2: {
                Function0 function0 = this.action;
                function0.invoke();
                return;
            }
            case 3: {
                // As in case 0, reading the static field forces AndroidViewHolder to be
                // initialized before the action is invoked.
                Function1 callback = AndroidViewHolder.W;
                this.action.invoke();
                return;
            }
            case 4: {
                Function0 function0 = this.action;
                function0.invoke();
                return;
            }
            case 5: {
                Function0 function0 = this.action;
                function0.invoke();
                return;
            }
            default: {
                Function0 function0 = this.action;
                function0.invoke();
            }
        }
    }
}
