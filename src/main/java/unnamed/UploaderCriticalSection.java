/*
 * Runs two store writes as one critical section. When the given events are non-empty, it executes
 * an UPDATE that adds one to num_attempts for the rows whose _id is in the list built by
 * SQLiteEventStore.N. It then always submits an APERSONSAPERSON built from uploader.g.b() plus
 * backoffDelay and the transport context. d returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ACAGE;
import com.google.android.datatransport.runtime.scheduling.persistence.APERSONSAPERSON;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Iterator;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {

    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long backoffDelay;

    public UploaderCriticalSection(Uploader uploader, Iterable events, TransportContext transportContext, long backoffDelay) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.backoffDelay = backoffDelay;
    }

    @Override
    public final Object d() {
        Object eventStore = this.uploader.c;
        eventStore.getClass();
        Iterable iterable = this.events;
        // The Iterable is walked twice, once here and again inside N, so it must support repeated
        // iteration; with no events, only the second write runs.
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            ((SQLiteEventStore) eventStore).B(new ACAGE((SQLiteEventStore) eventStore, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.N(iterable), 0));
        }
        ((SQLiteEventStore) eventStore).B(new APERSONSAPERSON(this.uploader.g.b() + this.backoffDelay, this.transportContext));
        return null;
    }
}
