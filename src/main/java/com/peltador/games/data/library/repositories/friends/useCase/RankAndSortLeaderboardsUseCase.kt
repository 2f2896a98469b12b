package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import java.util.Comparator

/**
 * Interface representing a use case for ranking and sorting leaderboard players with progress in a leaderboard.
 */
interface RankAndSortLeaderboardsUseCase {

    /**
     * Perform ranking and sorting of a list of [LeaderboardPlayerWithProgress] objects.
     *
     * @param leaderboardPlayersWithNotNullProgresses List of [LeaderboardPlayerWithProgress] objects representing players with progress data to be ranked and sorted.
     * @param progressComparator [Comparator] used for ranking, comparing progress data or [LeaderboardProgress]
     * @param alphabeticalComparator [Comparator] used for alphabetical sorting, comparing player names or [LeaderboardPlayer] of same shared progress or [LeaderboardProgress]
     * @return List of [RankedLeaderboardPlayerWithProgress] objects representing ranked and sorted players with progress.
     */
    suspend fun <T : LeaderboardProgress> getRankedAndSortedPlayersWithProgress(
        leaderboardPlayersWithNotNullProgresses: List<LeaderboardPlayerWithProgress<out T>>,
        progressComparator: Comparator<T>,
        alphabeticalComparator: Comparator<LeaderboardPlayer>,
    ): List<RankedLeaderboardPlayerWithProgress<T>>
}
