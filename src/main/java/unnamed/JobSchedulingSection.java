/*
 * Reschedules upload work for a TransportContext inside a SynchronizationGuard critical section,
 * giving the scheduler the next attempt number.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class JobSchedulingSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    public JobSchedulingSection(Uploader uploader, TransportContext transportContext, int i) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = i;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The scheduler in uploader.d must be a JobInfoScheduler, or the cast throws
        // ClassCastException. The attempt number is raised by one, so an attemptNumber of 2
        // schedules attempt 3.
        WorkScheduler workScheduler = this.uploader.d;
        ((JobInfoScheduler) workScheduler).schedule(this.transportContext, this.attemptNumber + 1, false);
        // The section produces no value, so the guard receives null.
        return null;
    }
}
