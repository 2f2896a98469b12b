/*
 * Returns a fixed object picked by the id given at construction each time get is called: id 0
 * gives the shared immutable empty set, 1 a new executor, 2 and 3 whatever GaugeManager.c and
 * GaugeManager.b return, and every other id null.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;

public final class ComponentProvider implements Provider {

    public final int id;

    public ComponentProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                // Each call with id 1 creates a separate executor, so every caller owns the one it
                // receives and is responsible for shutting it down.
                return Executors.newSingleThreadScheduledExecutor();
            case 2:
                return GaugeManager.c();
            case 3:
                return GaugeManager.b();
            case 4:
                break;
            default: {
                // Reading the field makes sure RemoteConfigComponent is initialized
                Random random = RemoteConfigComponent.j;
                break;
            }
        }
        return null;
    }

}
