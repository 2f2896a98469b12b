package com.peltador.games.core.maintenance

import kotlinx.coroutines.flow.p
import kotlinx.coroutines.flow.w

private class BaseMaintenanceModeObserverStartObserving(
    private val observer: BaseMaintenanceModeObserver
) {

    suspend operator fun invoke() {
        // Assumes the monitor is a BaseMaintenanceModeMonitor; any other implementation throws
        // ClassCastException here.
        val deferred = p(w((observer.monitor as BaseMaintenanceModeMonitor).maintenanceMode))
        // Suspends while collecting, handing each maintenance state to ActivityStateCollector.
        deferred.collect(ActivityStateCollector(observer))
    }
}
