/*
 * Callers fetch a date's leaderboard with a cookie, read it back from the cache, and observe or
 * reset the set of newly seen friend ids.
 */
package com.peltador.crossword.data.library.repositories.leaderboard

import com.peltador.games.data.library.repositories.models.LeaderboardData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface LeaderboardRepository {

    fun newFriendsIdsFlow(): Flow<Set<String>>

    fun clearNewFriendsIds()

    suspend fun getLeaderboardData(date: LocalDate): LeaderboardData?

    suspend fun fetchLeaderboardData(date: LocalDate, cookie: String)

    companion object {
        const val KEY_CONNECTION_REQUESTS = "pending_connection_requests"
    }
}
