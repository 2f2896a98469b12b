/*
 * Packages one of eight deferred actions as a Runnable holding an owner and a payload whose types
 * depend on kind. The actions push constraint states to listeners, pass a session id to Datadog,
 * lazily open Firebase Performance shared preferences, and replay a milestone to stream callbacks.
 * Others generate a JS client log, report a first-draw view, hand a work token to a time limiter,
 * or run a command before calling a TransactionExecutor. Casts happen inside run, so a mismatched
 * owner or payload fails only when the runnable executes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.controllers.BaseConstraintController$track$1$listener$1;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.datadog.android.core.internal.DatadogCore;
import com.datadog.android.rum.internal.startup.RumFirstDrawTimeReporterHandleImpl;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.peltador.android.abra.allocator.JSClient;
import com.peltador.android.eventtracker.reporting.EventMilestoneStream;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DeferredRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Iterable controllers = (List) this.owner;
                ConstraintTracker tracker = (ConstraintTracker) this.payload;
                // Each element is cast to BaseConstraintController$track$1$listener$1, so the list
                // must contain only that listener type. Every listener gets a state computed from
                // the tracker's e value, which is read afresh on each pass.
                for (ConstraintListener constraintListener : (Iterable<ConstraintListener>) controllers) {
                    Object value = tracker.e;
                    BaseConstraintController$track$1$listener$1 listener = (BaseConstraintController$track$1$listener$1) constraintListener;
                    BaseConstraintController controller = listener.a;
                    // When controller.e(value) is true the result is ConstraintsNotMet carrying
                    // controller.d(); otherwise every listener gets the shared ConstraintsMet.a
                    // instance.
                    ConstraintsState state = controller.e(value) ? new ConstraintsState.ConstraintsNotMet(controller.d())
                            : ConstraintsState.ConstraintsMet.a;
                    listener.b.P().c(state);
                }
                return;
            }
            case 1: {
                DatadogCore core = (DatadogCore) this.owner;
                UUID sessionId = (UUID) this.payload;
                // A null session id is forwarded as null, not as the string "null".
                core.D().n.b(sessionId != null ? sessionId.toString() : null);
                return;
            }
            case 2: {
                DeviceCacheManager cacheManager = (DeviceCacheManager) this.owner;
                Context context = (Context) this.payload;
                // Preferences are opened at most once. If a is already set, or no context was
                // given, nothing happens, so repeated runs keep the first value.
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            }
            case 3: {
                EventMilestoneStream eventMilestoneStream = (EventMilestoneStream) this.owner;
                EventMilestoneStream.Milestone.EventSentMileStone value2 = (EventMilestoneStream.Milestone.EventSentMileStone) this.payload;
                // Callbacks run in list order on whatever thread executes this task, and the
                // history list must hold StreamCallback elements.
                for (EventMilestoneStream.StreamCallback callback : (ArrayList<EventMilestoneStream.StreamCallback>) eventMilestoneStream.history) {
                    callback.onMilestone(value2);
                }
                return;
            }
            case 4:
                JSClient.generateAndLog((Function0) this.owner, (CompletableFuture) this.payload);
                return;
            case 5:
                ((RumFirstDrawTimeReporterHandleImpl) this.owner).b((View) this.payload);
                return;
            case 6: {
                TimeLimiter timeLimiter = (TimeLimiter) this.owner;
                StartStopToken token = (StartStopToken) this.payload;
                timeLimiter.b.a(token, 3);
                return;
            }
            default: {
                Runnable command = (Runnable) this.owner;
                TransactionExecutor executor = (TransactionExecutor) this.payload;
                // The finally block makes executor.a() run whether command completes or throws; a
                // thrown exception still propagates to the caller.
                try {
                    command.run();
                    return;
                } finally {
                    executor.a();
                }
            }
        }
    }
}
