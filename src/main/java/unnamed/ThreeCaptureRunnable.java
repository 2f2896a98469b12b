/*
 * Packs several unrelated deferred tasks into one Runnable that captures three objects plus a kind
 * selecting the task. Each case casts first, second and third to the types its task needs, so a
 * constructor caller must match order and types or run throws ClassCastException. Kinds 0, 3, 5, 6
 * and any value outside 0 to 6 forward to a single library call. Kind 1 finishes a WorkManager
 * work run, kind 2 feeds a Datadog context to a listener, and kind 4 wraps a TraceMetric in a
 * PerfMetric builder.
 */
package unnamed;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.WorkerParameters;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import com.appsflyer.internal.AFj1lSDK;
import com.appsflyer.internal.AFj1vSDK;
import com.datadog.android.api.context.DatadogContext;
import com.datadog.android.core.internal.SdkFeature;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function2;

public final class ThreeCaptureRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeCaptureRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GaugeManager.d((GaugeManager) this.first, (String) this.second, (ApplicationProcessState) this.third);
                return;
            case 1:
                Processor processor = (Processor) this.first;
                Future future = (ListenableFuture) this.second;
                WorkerWrapper listener = (WorkerWrapper) this.third;
                String str = Processor.l;
                // reschedule starts as true, so the work is reported as needing a reschedule if
                // the future fails or the wait is interrupted.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Removal and listener notification both happen while holding processor.k, so they
                // form one step for any other code that locks the same object.
                synchronized (processor.k) {
                    WorkGenerationalId id = WorkSpecKt.a(listener.a);
                    String workSpecId = id.a;
                    // b(workSpecId) runs only when c(workSpecId) returns this very WorkerWrapper,
                    // compared by identity. Any other wrapper under that id is left alone.
                    if (processor.c(workSpecId) == listener) {
                        processor.b(workSpecId);
                    }
                    Logger.d().a(Processor.l, processor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Each listener in processor.j receives the generational id and the reschedule
                    // result, in list order.
                    for (ExecutionListener executionListener : (ArrayList<ExecutionListener>) processor.j) {
                        executionListener.c(id, reschedule);
                    }
                }
                return;
            case 2:
                SdkFeature sdkFeature = (SdkFeature) this.first;
                Set set = (Set) this.second;
                Function2 listener2 = (Function2) this.third;
                // The listener runs only when sdkFeature.a.g is true. Otherwise run returns
                // without calling it.
                if (sdkFeature.a.g.get()) {
                    DatadogContext datadogContext = sdkFeature.b.a(set);
                    // The listener receives the context built from the captured set and a second
                    // value that sdkFeature.h.c derives from that same context.
                    listener2.invoke(datadogContext, sdkFeature.h.c(datadogContext));
                    return;
                }
                return;
            case 3:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            case 4:
                TransportManager transportManager = (TransportManager) this.first;
                TraceMetric traceMetric = (TraceMetric) this.second;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger = TransportManager.N;
                // The trace is placed on a new PerfMetric builder. The builder itself, not a built
                // metric, goes to transportManager.d together with the process state.
                PerfMetric.Builder builder = PerfMetric.C();
                builder.k();
                PerfMetric.y((PerfMetric) builder.c, traceMetric);
                transportManager.d(builder, applicationProcessState);
                return;
            case 5:
                Utils.e((Callable) this.first, (Executor) this.second, (TaskCompletionSource) this.third);
                return;
            case 6:
                ((WorkLauncherImpl) this.first).a.f((StartStopToken) this.second, (WorkerParameters.RuntimeExtras) this.third);
                return;
            // default covers kind 7 and every other unmatched value, including negatives, so any
            // unexpected kind runs the AppsFlyer call.
            default:
                AFj1lSDK.d((AFj1lSDK) this.first, (AFj1vSDK) this.second, (Runnable) this.third);
                return;
        }
    }
}
