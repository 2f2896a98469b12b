/*
 * Supplies the Leaderboards screen's time-to-interactive event to the shared tab tracker, which
 * starts and stops its timing.
 */
package com.peltador.crossword.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton

@Singleton
class LeaderboardViewPerformanceTracker(
    performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : TabPerformanceTracker<LeaderboardViewTab>(performanceTracker, appEventFactory, scope) {
    override fun createTimeToInteractiveEvent(): LeaderboardViewTab.TimeToInteractive {
        // The fixed label becomes the event's feedID parameter, and startTracking builds a new
        // event on each call.
        return LeaderboardViewTab.TimeToInteractive("Leaderboards")
    }

    companion object
}
