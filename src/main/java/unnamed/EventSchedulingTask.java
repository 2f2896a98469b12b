/*
 * Runs one scheduling step for an event. It looks up the transport backend registered for the
 * event's context, lets that backend produce the event to keep, and hands a persistence section
 * built from that event to the scheduler's event store. The outcome goes to the callback: null on
 * success, and the caught exception or an IllegalArgumentException otherwise. run reads only the
 * four fields set at construction.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

public final class EventSchedulingTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final TransportScheduleCallback callback;
    public final EventInternal event;

    public EventSchedulingTask(DefaultScheduler defaultScheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal eventInternal) {
        this.scheduler = defaultScheduler;
        this.transportContext = transportContext;
        this.callback = transportScheduleCallback;
        this.event = eventInternal;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        TransportScheduleCallback transportScheduleCallback = this.callback;
        EventInternal eventInternal = this.event;
        Logger logger = DefaultScheduler.f;
        DefaultScheduler scheduler = this.scheduler;
        scheduler.getClass();
        Logger log = DefaultScheduler.f;
        try {
            // The backend key comes from transportContext.b(). A missing entry does not throw.
            // Instead the callback gets an IllegalArgumentException naming the key, and run
            // returns before anything is stored.
            TransportBackend transportBackend = scheduler.c.get(transportContext.b());
            if (transportBackend == null) {
                String message = "Transport backend '" + transportContext.b() + "' is not registered";
                log.warning(message);
                transportScheduleCallback.a(new IllegalArgumentException(message));
                return;
            }
            EventInternal eventInternal2 = transportBackend.a(eventInternal);
            SynchronizationGuard synchronizationGuard = scheduler.e;
            EventPersistSection persistSection = new EventPersistSection(scheduler, transportContext, eventInternal2);
            ((SQLiteEventStore)synchronizationGuard).M(persistSection);
            transportScheduleCallback.a(null);
            return;
        }
        catch (Exception exception) {
            log.warning("Error scheduling event " + exception.getMessage());
            transportScheduleCallback.a(exception);
            return;
        }
    }
}
