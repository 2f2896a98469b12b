/*
 * Serves as either a Firebase component factory that wraps creation in a trace, or a deferred
 * handler that fans one provider out to two handlers. Which role applies depends only on which
 * interface method is called, and the two stored objects must match that role's types.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.tracing.FirebaseTrace;

public final class TracedComponentFactory implements ComponentFactory, Deferred.DeferredHandler {

    // Holds a trace name and a component when used as a factory, or two deferred handlers when used as a handler.
    public final Object traceName;
    public final Object component;

    public TracedComponentFactory(Object traceName, Object component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String traceName = (String) this.traceName;
        Component component = (Component) this.component;
        // The trace name is pushed before the wrapped factory runs, so work done during creation
        // is attributed to it.
        try {
            FirebaseTrace.pushTrace(traceName);
            return component.getFactory().create(container);
        } finally {
            // Popping in finally keeps the trace stack balanced even when the factory throws.
            FirebaseTrace.popTrace();
        }
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler deferredHandler = (Deferred.DeferredHandler) this.traceName;
        Deferred.DeferredHandler deferredHandler2 = (Deferred.DeferredHandler) this.component;
        // The first handler always runs before the second, and if the first throws the second is
        // not called.
        deferredHandler.handle(provider);
        deferredHandler2.handle(provider);
    }
}
