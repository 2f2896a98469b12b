/*
 * On dispose, removes one listener from the shared per-path MulticastFileObserver registry. When
 * that observer has no listeners left, it drops the observer from the registry and stops it
 * watching.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;

public final class FileObserverDisposable implements DisposableHandle {
    public final String absolutePath;
    public final PairedCallbackLambda listener;

    public FileObserverDisposable(String absolutePath, PairedCallbackLambda listener) {
        this.absolutePath = absolutePath;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        String absolutePath = this.absolutePath;
        PairedCallbackLambda listener = this.listener;
        // Holding the static lock MulticastFileObserver.b makes lookup, removal and the emptiness
        // check one step for any other code that locks the same object.
        synchronized (MulticastFileObserver.b) {
            LinkedHashMap observers = MulticastFileObserver.c;
            MulticastFileObserver observer = (MulticastFileObserver) observers.get(absolutePath);
            // A path with no registered observer is a no-op.
            if (observer != null) {
                observer.a.remove(listener);
                if (observer.a.isEmpty()) {
                    observers.remove(absolutePath);
                    observer.stopWatching();
                }
            }
        }
    }
}
