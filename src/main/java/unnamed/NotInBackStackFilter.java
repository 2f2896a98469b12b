/*
 * A predicate over NavDestination values backed by the controller's l map. For each destination it
 * looks up the key at destination.c.d and returns a boxed Boolean, and both kind branches perform
 * the same lookup.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NotInBackStackFilter implements Function1 {
    public final int kind;
    public final NavControllerImpl controller;

    public NotInBackStackFilter(NavControllerImpl navControllerImpl, int i) {
        this.kind = i;
        this.controller = navControllerImpl;
    }

    // True when the destination's key is absent from the controller's map.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean containsKey;
        int i = this.kind;
        NavControllerImpl navControllerImpl = this.controller;
        NavDestination destination = (NavDestination) obj;
        switch (i) {
            case 0:
                containsKey = navControllerImpl.l.containsKey(destination.c.d);
                break;
            default:
                containsKey = navControllerImpl.l.containsKey(destination.c.d);
                break;
        }
        // A destination whose key is present in l yields false. A null destination, or a null c,
        // throws before the lookup happens.
        return Boolean.valueOf(!containsKey);
    }
}
