/*
 * Tracks performance for the leaderboard view on top of the generic tab tracker, typed to
 * LeaderboardViewTab events. It also builds the time-to-interactive event that callers report
 * through it.
 */
package com.peltador.games.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class LeaderboardViewPerformanceTracker(
    performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope,
) : TabPerformanceTracker<LeaderboardViewTab>(
    performanceTracker,
    appEventFactory,
    scope,
) {
    /**
     * Always uses the feed ID "Leaderboards", so the event's params come out as feedID mapped to
     * "Leaderboards".
     */
    fun createTimeToInteractiveEvent(): LeaderboardViewTab.TimeToInteractive =
        LeaderboardViewTab.TimeToInteractive("Leaderboards")

    companion object
}
