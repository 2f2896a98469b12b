/*
 * Runnable that takes one CPU reading for a collector at a given timer. Every kind runs the same
 * steps: it calls f(timer) on the collector and, when the result is non-null, adds it through
 * collector.a.add.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuReadingTask(CpuGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override public final void run() {
        AndroidLogger androidLogger;
        switch (kind) {
            case 0: {
                CpuGaugeCollector collector = this.collector;
                Timer timer = this.timer;
                androidLogger = CpuGaugeCollector.g;
                CpuMetricReading f = collector.f(timer);
                // A null reading is dropped, so each run adds at most one entry.
                if (f != null) {
                    collector.a.add(f);
                    return;
                }
                return;
            }

            default: {
                CpuGaugeCollector collector2 = this.collector;
                Timer timer2 = this.timer;
                androidLogger = CpuGaugeCollector.g;
                CpuMetricReading f2 = collector2.f(timer2);
                if (f2 != null) {
                    collector2.a.add(f2);
                    return;
                }
                return;
            }
        }
    }
}
