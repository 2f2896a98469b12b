/*
 * Watches a stream of maintenance-mode values for the one activity most recently started and asks
 * the delegate to show or hide the maintenance message. startObserving cancels any earlier
 * collection, keeps the activity weakly and launches a new collector in the given scope.
 * stopObserving cancels that collector only when called for the same activity.
 */
package com.peltador.crosswordlib.maintenance

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.peltador.games.core.maintenance.MaintenanceModeObserver
import com.peltador.games.features.maintenance.MaintenanceActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BaseMaintenanceModeObserver(
    private val maintenanceModeDelegate: MaintenanceModeDelegate,
    private val maintenanceModeMonitor: MaintenanceModeMonitor,
    private val scope: CoroutineScope
) : MaintenanceModeObserver {

    /**
     * Held weakly so a stopped activity can still be garbage collected; once the reference clears,
     * emissions are ignored.
     */
    private var activityRef = WeakReference<Activity?>(null)

    private var job: Job? = null

    override fun stopObserving(activity: Activity) {
        // The identity check means a stop for activity A arriving after B has started leaves B's
        // collector running.
        if (activity == activityRef.get()) {
            job?.cancel()
        }
    }

    override fun startObserving(activity: Activity) {
        // Cancelling first keeps at most one collector alive.
        job?.cancel()

        activityRef = WeakReference(activity)

        job = scope.launch {
            // Nulls are dropped, and a value equal to the previous one is skipped; a new start
            // begins a fresh collection, so the first value is checked again.
            maintenanceModeMonitor.observeMaintenanceMode().filterNotNull().distinctUntilChanged()
                .collect { maintenanceMode ->
                    activityRef
                        .get()
                        ?.let { activity ->
                            when {
                                // Shows the message only if the user is not already on the
                                // maintenance screen; the other two combinations do nothing.
                                maintenanceMode.enableMaintenanceMode && activity !is MaintenanceActivity -> {
                                    maintenanceModeDelegate.showMaintenanceMessage(maintenanceMode.messageStyle)
                                }
                                !maintenanceMode.enableMaintenanceMode &&
                                    activity is MaintenanceActivity -> {
                                    maintenanceModeDelegate.hideMaintenanceMessage()
                                }
                            }
                        }
                }
        }
    }
}
