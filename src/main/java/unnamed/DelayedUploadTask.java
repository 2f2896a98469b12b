/*
 * Holds a target, a context and a delay for one of two uses, each set up by its own constructor:
 * the ConfigFetchHandler form serves then, and the Uploader form serves execute. The fields are
 * typed Object and are cast back on use, so calling the method that does not match the constructor
 * used throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

// Used either as a ConfigFetchHandler continuation or as an Uploader critical section
// that writes to the event store at the current clock time plus a delay.
public final class DelayedUploadTask implements SynchronizationGuard.CriticalSection, Continuation {

    public final Object target;
    public final Object context;
    public final long delay;

    public DelayedUploadTask(ConfigFetchHandler handler, long delay, HashMap map) {
        this.target = handler;
        this.delay = delay;
        this.context = map;
    }

    public DelayedUploadTask(Uploader uploader, TransportContext transportContext, long delay) {
        this.target = uploader;
        this.context = transportContext;
        this.delay = delay;
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.target;
        HashMap params = (HashMap) this.context;
        // Hands the finished task, the stored delay and the map to handler.b and returns its
        // result unchanged.
        return handler.b(task, this.delay, params);
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        TransportContext context = (TransportContext) this.context;
        // For example, if uploader.g.b() returns 1000 and delay is 500, the value passed on with
        // the context is 1500.
        long delayMs = uploader.g.b() + this.delay;
        // The cast throws ClassCastException if uploader.c holds anything other than a
        // SQLiteEventStore.
        SQLiteEventStore store = (SQLiteEventStore) uploader.c;

        store.B(new com.google.android.datatransport.runtime.scheduling.persistence.APERSONSAPERSON(delayMs, context));
        return null;
    }

}
