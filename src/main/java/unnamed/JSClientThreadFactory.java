/*
 * Lets any ThreadFactory consumer create its threads through JSClient.newDaemonThread, passing
 * each runnable on unchanged.
 */
package unnamed;

import com.peltador.android.abra.allocator.JSClient;

import java.util.concurrent.ThreadFactory;

public final class JSClientThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return JSClient.newDaemonThread(runnable);
    }
}
