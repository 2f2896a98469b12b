/*
 * Sets a shared AtomicBoolean to true when run, so whoever passed in the flag can read the change
 * afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetRunnable implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetRunnable(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind value, 0 or any other, ends with the flag set to true.
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
