/*
 * Keeps a shared list of navigation back stack entries in step with one entry's lifecycle. The
 * entry is added when its owner reaches ON_START and removed at ON_STOP. The list is supplied by
 * the creator of this observer and may be shared. Each add is preceded by a contains check, so the
 * entry never appears twice.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    // When set, the entry is added on any lifecycle event, not only on start.
    public final boolean addImmediately;
    public final List entries;
    public final NavBackStackEntry entry;

    public BackStackEntryObserver(NavBackStackEntry navBackStackEntry, List list, boolean addImmediately) {
        this.addImmediately = addImmediately;
        this.entries = list;
        this.entry = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean addImmediately = this.addImmediately;
        List list = this.entries;
        NavBackStackEntry navBackStackEntry = this.entry;
        // With addImmediately set, an event of any kind adds the entry. An ON_STOP arriving in the
        // same call still removes it again below.
        if (addImmediately && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // Removal runs after both adds, so on ON_STOP the entry is gone when the method returns,
        // whatever addImmediately is.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
