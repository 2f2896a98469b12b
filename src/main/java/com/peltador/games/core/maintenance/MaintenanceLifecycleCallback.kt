/*
 * Ties maintenance watching to activity visibility. Each started activity is handed to the
 * observer and each stopped one asks it to stop. Every other lifecycle event is ignored.
 */
package com.peltador.games.core.maintenance

import android.app.Activity
import android.app.Application
import android.os.Bundle

class MaintenanceLifecycleCallback(
    private val maintenanceModeObserver: MaintenanceModeObserver
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    /**
     * Because of start-then-stop ordering, a newly started activity replaces the previous one
     * before the old one reports its stop.
     */
    override fun onActivityStarted(activity: Activity) {
        maintenanceModeObserver.startObserving(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        maintenanceModeObserver.stopObserving(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op
    }
}
