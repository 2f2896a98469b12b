/*
 * A handle for a registered snapshot apply observer; disposing it removes that observer from the
 * shared registration list in SnapshotKt.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final Function2 observer;

    public SnapshotObserverHandle(Function2 observer) {
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        Function2 observer = this.observer;
        // Drop this observer from the registered apply observers
        synchronized (SnapshotKt.c) {
            // The h field is reassigned while the SnapshotKt.c monitor is held, so other code
            // locking on it never sees a half-done change.
            SnapshotKt.h = CollectionsKt.V(SnapshotKt.h, observer);
        }
    }
}
