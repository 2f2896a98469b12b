/*
 * Serves as one of two callbacks that read a shared AnalyticsManager. Mode 0 takes an
 * AnalyticsEvent and hands it to the manager's event dispatcher; any other mode takes a callback
 * and calls it once for each processor the manager reports as enabled. Both return Unit.INSTANCE.
 */
package unnamed;

import com.peltador.games.integrations.analytics.AnalyticsManager;
import com.peltador.games.integrations.analytics.base.AnalyticsEvent;
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsLambda implements Function1 {
    public final int mode;
    public final AnalyticsManager manager;

    public AnalyticsLambda(AnalyticsManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = null;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                AnalyticsEvent it = (AnalyticsEvent)obj;
                // Throws NullPointerException for a null event before anything reaches the
                // dispatcher.
                it.getClass();
                manager.eventDispatcher.dispatch(it);
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Function1 send = (Function1)obj;
                // The enabled processors are all gathered before send is first called, so if send
                // changes which processors are enabled, this pass still visits the set that was
                // enabled when filtering ran.
                ArrayList arrayList = new ArrayList();
                for (Object event : (Iterable)manager.processors) {
                    if (!manager.isEnabled((AnalyticsProcessor)event)) continue;
                    arrayList.add(event);
                }
                // With no enabled processors the list is empty and send is never invoked, yet a
                // null send still fails here.
                send.getClass();
                for (Object event : arrayList) {
                    send.invoke(event);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
