package com.peltador.android.performancetrackerclient.event

import android.os.SystemClock
import com.peltador.android.logging.NYTLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Measures one app launch: from [startTracking] to [endAppLaunch], with the time the application's
 * onCreate took and whether a background sync started meanwhile (which slows the launch).
 */
@Singleton
class AppLaunchPerformanceTracker @Inject constructor() {

    private var launchStartMillis: Long? = null
    private var applicationCreateDurationMillis: Long? = null
    private var syncStartedDuringLaunch = false

    fun startTracking() {
        launchStartMillis = SystemClock.elapsedRealtime()
        syncStartedDuringLaunch = false
    }

    fun recordApplicationCreateDuration(durationMillis: Long) {
        applicationCreateDurationMillis = durationMillis
    }

    /**
     * Called when a sync worker starts; counts only while a launch is being tracked.
     */
    fun fireSyncStarted() {
        if (launchStartMillis != null) {
            syncStartedDuringLaunch = true
        }
    }

    /**
     * Ends the tracked launch and logs its duration; does nothing when no launch is tracked.
     */
    fun endAppLaunch() {
        val start = launchStartMillis ?: return
        launchStartMillis = null
        NYTLogger.i(
            "App launch took %d ms (application create %s ms, sync started: %s)",
            SystemClock.elapsedRealtime() - start,
            applicationCreateDurationMillis,
            syncStartedDuringLaunch,
        )
    }
}
