/*
 * Runs one of two deferred jobs for an AndroidComposeView, chosen by mode. Mode 0 drains the
 * view's queue of pending functions inside a trace section; any other mode clears view.a1 and
 * passes the stored MotionEvent S0 to view.H, but only when that event is a hover exit.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class AndroidComposeViewRunnable
implements Runnable {
    public final int mode;
    public final AndroidComposeView view;

    public AndroidComposeViewRunnable(AndroidComposeView view, int n) {
        this.mode = n;
        this.view = view;
    }

    @Override
    public final void run() {
        int n = this.mode;
        switch (n) {
            case 0: {
                ArrayDeque pending = this.view.v;
                Class classRef = AndroidComposeView.j1;
                // The section is closed in the finally block, so it ends even when a queued
                // function throws and leaves the rest of the queue undrained.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Functions are taken from the end of the deque, so the most recently added
                    // runs first; anything a function adds during the drain is picked up too,
                    // because emptiness is checked again on every pass.
                    while (!pending.isEmpty()) {
                        ((Function0) pending.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            }
            default: {
                // a1 is cleared before the event check, so it is already false even when the check
                // below throws.
                this.view.a1 = false;
                MotionEvent event = this.view.S0;
                event.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT; a stored event of any other type reaches
                // the illegal state check.
                if (event.getActionMasked() == 10) {
                    this.view.H(event);
                } else {
                    PreconditionHelper.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
        }
    }
}
