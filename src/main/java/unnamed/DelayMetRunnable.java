/*
 * Runs one of two static DelayMetCommandHandler steps on a WorkManager handler, picked by mode.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    public final int mode;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DelayMetCommandHandler.a(this.handler);
                return;
            }
        }
        // Any mode other than 0, such as 1, reaches b instead of a.
        DelayMetCommandHandler.b(this.handler);
    }
}
