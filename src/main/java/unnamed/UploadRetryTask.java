/*
 * Runs one upload attempt for a transport context with a fixed attempt number, then always runs
 * the callback. It first runs a critical section through the uploader's guard, built around the
 * event store. It then checks the active network: with no connection it runs a second critical
 * section holding the uploader, context and attempt number, and with a connection it calls
 * logAndUpdateState directly. A SynchronizationException from either critical section schedules
 * the same context again with the next attempt number.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRetryTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    /**
     * Attempt count for this context; a failed critical section reschedules with one more.
     */
    public final int attemptNumber;
    public final Runnable callback;

    public UploadRetryTask(Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        Runnable callback = this.callback;
        Uploader uploader = this.uploader;
        // The guard is cast to SQLiteEventStore wherever it is used, so it must be that type at
        // runtime.
        SynchronizationGuard synchronizationGuard = uploader.guard;
        try {
            EventStore eventStore = uploader.eventStore;
            // A null store throws NullPointerException here, before any critical section runs;
            // this catch does not handle it, but the finally block still runs the callback.
            Objects.requireNonNull(eventStore);
            ClickActionWrapper clickActionWrapper = new ClickActionWrapper(19, eventStore);
            ((SQLiteEventStore) synchronizationGuard).runCriticalSection(clickActionWrapper);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null network info or one that is not connected both take the critical-section
            // path; only a connected network leads to logAndUpdateState.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                JobSchedulingSection jobSchedulingSection = new JobSchedulingSection(uploader, transportContext, attemptNumber);
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) synchronizationGuard;
                sQLiteEventStore.runCriticalSection(jobSchedulingSection);
            } else {
                uploader.logAndUpdateState(transportContext, attemptNumber);
            }
        } catch (SynchronizationException e) {
            ((JobInfoScheduler) uploader.workScheduler).schedule(transportContext, attemptNumber + 1, false);
        } finally {
            // Runs once for each run call, whether the work succeeded, hit the handled exception
            // or threw something that escapes.
            callback.run();
        }
    }
}
