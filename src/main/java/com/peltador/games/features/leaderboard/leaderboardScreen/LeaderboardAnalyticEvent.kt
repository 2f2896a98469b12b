/*
 * Models the two leaderboard analytics events, one for a date selection and one for a score
 * update.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import java.time.LocalDate
import java.util.UUID

sealed class LeaderboardAnalyticEvent {
    /**
     * Generated per instance in the base class, outside the data-class constructors. It is
     * therefore left out of equals and hashCode, and copy() gets a new random id.
     */
    val id: String = UUID.randomUUID().toString()

    data class LeaderboardDateSelectedEvent(
        val dateSelectionSource: DateSelectionSource,
        val date: LocalDate
    ) : LeaderboardAnalyticEvent()

    data class LeaderboardScoreUpdatedEvent(
        val rank: String?,
        val date: LocalDate,
        val totalFriends: Int,
        val rankedFriends: Int
    ) : LeaderboardAnalyticEvent()
}
