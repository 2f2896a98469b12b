/*
 * Supplies a component instance to the Firebase component container on request, choosing between
 * two registrar factory methods by a fixed mode.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int mode;
    public final Qualified qualified;

    public ComponentFactoryAdapter(Qualified qualified, int mode) {
        this.mode = mode;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Mode 0 goes to FirebasePerfRegistrar.b; every other value, such as 1 or 5, falls through
        // to RemoteConfigRegistrar.a, with the same qualifier and container in both cases.
        switch (this.mode) {
            case 0: {
                return FirebasePerfRegistrar.b(this.qualified, container);
            }
        }
        return RemoteConfigRegistrar.a(this.qualified, container);
    }
}
