package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Provides the ranked leaderboard data for a date.
 */
interface FilteredLeaderboardUseCase<T : LeaderboardProgress> {
    /**
     * Fetch the leaderboard data.
     * @param date A required parameter which specifies which puzzle to fetch
     * leaderboards for.
     */
    suspend fun fetchLeaderboardData(date: LocalDate): Unit

    /**
     * Observe the leaderboard data for [date]. Intended to be chained with a call to
     * [fetchLeaderboardData] whenever updated data is needed.
     */
    fun observeLeaderboardData(
        date: LocalDate
    ): Flow<List<RankedLeaderboardPlayerWithProgress<T>>?>
}
