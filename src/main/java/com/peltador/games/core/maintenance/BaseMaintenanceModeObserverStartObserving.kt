/*
 * Runs one collection of the monitor's maintenance mode for the observer, passing each value on to
 * ActivityStateCollector.
 */
package com.peltador.games.core.maintenance

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class BaseMaintenanceModeObserverStartObserving(
    private val observer: BaseMaintenanceModeObserver
) {

    suspend operator fun invoke() {
        // Null values are dropped, and data-class equality makes an equal repeated MaintenanceMode
        // trigger nothing.
        val deferred = (observer.monitor as BaseMaintenanceModeMonitor).maintenanceMode.filterNotNull().distinctUntilChanged()
        deferred.collect(ActivityStateCollector(observer))
    }
}
