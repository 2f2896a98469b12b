package com.peltador.android.performancetrackerclient.event

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient

/**
 * Times each message the main looper dispatches and logs, as an error, every one that blocked the
 * main thread longer than [BLOCKED_MILLIS]. Debug builds do not report.
 */
class MainThreadTracker(
    application: Application,
    private val performanceTrackerClient: PerformanceTrackerClient,
    private val isDebugBuild: Boolean,
) {
    private var dispatchStart = 0L

    init {
        if (!isDebugBuild) {
            Looper.getMainLooper().setMessageLogging { line ->
                if (line.startsWith(">>>>> Dispatching")) {
                    dispatchStart = SystemClock.elapsedRealtime()
                } else if (line.startsWith("<<<<< Finished") && dispatchStart != 0L) {
                    val duration = SystemClock.elapsedRealtime() - dispatchStart
                    if (duration > BLOCKED_MILLIS) {
                        performanceTrackerClient.logError(
                            "Main thread blocked",
                            mapOf("durationMillis" to duration, "process" to application.packageName),
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val BLOCKED_MILLIS = 700L
    }
}
