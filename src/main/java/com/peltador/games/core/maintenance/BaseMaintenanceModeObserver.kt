package com.peltador.games.core.maintenance

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BaseMaintenanceModeObserver(
    val delegate: MaintenanceModeDelegate,
    val monitor: MaintenanceModeMonitor,
    val scope: CoroutineScope
) : MaintenanceModeObserver {

    /**
     * Reference to the observing job.
     */
    var job: Job? = null
    /**
     * Weak so a destroyed activity can be collected; starts empty, and until set every emission is
     * ignored.
     */
    var activityReference: WeakReference<Activity?> = WeakReference(null)

    override fun stopObserving(activity: Activity) {
        // A late stop from an earlier activity must not cancel the newer one's collection.
        if (activity == activityReference.get()) {
            job?.cancel()
        }
    }

    override fun startObserving(activity: Activity) {
        // At most one collection runs, tied to the latest started activity.
        job?.cancel()
        activityReference = WeakReference(activity)
        job = scope.launch { BaseMaintenanceModeObserverStartObserving(this@BaseMaintenanceModeObserver)() }
    }
}
