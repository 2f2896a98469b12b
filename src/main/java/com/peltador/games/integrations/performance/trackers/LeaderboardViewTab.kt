/*
 * Defines leaderboard-view performance events as a closed hierarchy, where each subclass supplies
 * the key-value params sent with it.
 */
package com.peltador.games.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.event.base.AppEvent

sealed class LeaderboardViewTab : AppEvent() {
    data class TimeToInteractive(
        private val feedId: String
    ) : LeaderboardViewTab() {
        override val params: Map<String, Any> = mapOf("feedID" to feedId)
    }
}
