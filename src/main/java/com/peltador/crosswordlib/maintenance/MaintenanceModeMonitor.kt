package com.peltador.crosswordlib.maintenance

import kotlinx.coroutines.flow.Flow

/**
 * BaseMaintenanceModeObserver collects this flow afresh on each startObserving call.
 */
interface MaintenanceModeMonitor {

    /**
     * Observes the current [MaintenanceMode] status.
     */
    fun observeMaintenanceMode(): Flow<MaintenanceMode>
}
