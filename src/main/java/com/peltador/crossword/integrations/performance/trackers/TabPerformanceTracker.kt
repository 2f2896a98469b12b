/*
 * Times a tab until it is interactive: startTracking starts the subclass's event and keeps its
 * token, and stopTracking stops that event and clears the token.
 */
package com.peltador.crossword.integrations.performance.trackers

import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope

abstract class TabPerformanceTracker<T : AppEvent>(
    performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : BasePerformanceTracker(performanceTracker, appEventFactory, scope) {

    /**
     * Null when no timing run is open.
     */
    private var token: PerformanceTracker.Token? = null
    abstract fun createTimeToInteractiveEvent(): T

    fun startTracking() {
        NYTLogger.d("${this::class.java.simpleName}: onCreate called")
        token = startEvent(createTimeToInteractiveEvent())
    }

    fun stopTracking() {
        // With no token held, a stop before any start or a repeated stop has no effect.
        token?.let {
            stopEvent(it)
            token = null
        }
    }
}
