/*
 * Exposes a CoreTracer's current config snapshot as a Supplier, reading it again from the tracer's
 * o holder on every call to a.
 */
package unnamed;

import com.datadog.android.trace.internal.compat.function.Supplier;
import com.datadog.trace.core.CoreTracer;

public final class TracerConfigSupplier implements Supplier {
    public final CoreTracer tracer;

    public TracerConfigSupplier(CoreTracer coreTracer) {
        this.tracer = coreTracer;
    }

    public final CoreTracer.ConfigSnapshot a() {
        return (CoreTracer.ConfigSnapshot) this.tracer.o.a;
    }
}
