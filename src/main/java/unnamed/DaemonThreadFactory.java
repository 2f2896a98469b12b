/*
 * Makes threads for a ThreadFactory user: each newThread call wraps the runnable in a new,
 * unstarted Thread named threadName, with the daemon flag fixed at construction.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public DaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TimeZone timeZone = _UtilJvmKt.a;
        // All threads made by one factory share this name.
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(daemon);
        return thread;
    }
}
