/*
 * Describes leaderboard access by date: reading cached data, fetching it with a cookie, and a flow
 * of newly seen player ids that callers can reset.
 */
package com.peltador.games.data.library.repositories.leaderboard

import com.peltador.games.data.library.repositories.models.LeaderboardData

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

interface LeaderboardRepository {

    companion object {
        const val KEY_CONNECTION_REQUESTS = "pending_connection_requests"
    }

    suspend fun getLeaderboardData(date: LocalDate): LeaderboardData?

    suspend fun fetchLeaderboardData(date: LocalDate, cookie: String)

    fun newFriendsIdsFlow(): Flow<Set<String>>

    fun clearNewFriendsIds()
}
