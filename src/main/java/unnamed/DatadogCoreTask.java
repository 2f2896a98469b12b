/*
 * Runs one of two calls on a DatadogCore as a Runnable. Kind 0 calls a through D() and its member
 * n, and any other kind calls F().
 */
package unnamed;

import com.datadog.android.core.internal.DatadogCore;

public final class DatadogCoreTask implements Runnable {
    /**
     * Fixed at construction; only 0 has its own case.
     */
    public final int kind;
    public final DatadogCore core;

    public DatadogCoreTask(final DatadogCore core, final int kind) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final DatadogCore core = this.core;
        switch (kind) {
            default: {
                core.F();
                break;
            }
            case 0: {
                core.D().n.a();
                break;
            }
        }
    }
}
