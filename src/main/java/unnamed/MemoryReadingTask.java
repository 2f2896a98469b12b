/*
 * A Runnable that takes one memory reading by calling the collector's f method with the stored
 * Timer, and appends any reading that comes back to the collector's b collection. Both kind
 * branches execute the same steps, so kind does not change what run does.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryReadingTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Timer timer = this.timer;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        switch (i) {
            case 0:
                AndroidLogger androidLogger = MemoryGaugeCollector.f;
                // A null reading is dropped without notice, so this task adds only non-null
                // entries to b.
                AndroidMemoryReading reading = memoryGaugeCollector.f(timer);
                if (reading != null) {
                    memoryGaugeCollector.b.add(reading);
                    return;
                }
                return;
            default:
                AndroidLogger androidLogger2 = MemoryGaugeCollector.f;
                AndroidMemoryReading reading2 = memoryGaugeCollector.f(timer);
                if (reading2 != null) {
                    memoryGaugeCollector.b.add(reading2);
                    return;
                }
                return;
        }
    }
}
