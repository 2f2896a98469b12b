/*
 * Supplies the Games tab's time-to-interactive event to the shared tab tracker, which starts and
 * stops its timing.
 */
package com.peltador.crossword.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton

@Singleton
class GamesTabPerformanceTracker(
    performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : TabPerformanceTracker<GamesTab>(performanceTracker, appEventFactory, scope) {
    override fun createTimeToInteractiveEvent(): GamesTab.TimeToInteractive =
        GamesTab.TimeToInteractive("Games")

    companion object
}
