package com.peltador.games.core.maintenance

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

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

}
