/*
 * Orders leaderboard entries and assigns dense ranks on the injected dispatcher. Entries are
 * sorted by the progress comparator, with the player comparator as tiebreak, and are then walked
 * once in sorted order. The rank counter and last seen progress are mutable state shared across
 * that walk, so the ranks depend on the sorted order.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.toRankedPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sorts players by progress, then alphabetically, and ranks them.
 *
 * Each distinct progress gets the next rank; a player whose progress equals the
 * previous player's progress gets no rank of its own.
 */
class RankAndSortLeaderboardsUseCaseImpl @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : RankAndSortLeaderboardsUseCase {

    override suspend fun <T : LeaderboardProgress> getRankedAndSortedPlayersWithProgress(
        leaderboardPlayersWithNotNullProgresses: List<LeaderboardPlayerWithProgress<out T>>,
        progressComparator: Comparator<T>,
        alphabeticalComparator: Comparator<LeaderboardPlayer>
    ): List<RankedLeaderboardPlayerWithProgress<T>> = withContext(dispatcher) {
        // Progress decides first. Only when two progresses compare as equal does the player
        // comparator break the tie, so equal scores appear in alphabetical order.
        val comparatorPair = { progress: LeaderboardPlayerWithProgress<out T>, progress1: LeaderboardPlayerWithProgress<out T> ->
            val compare = progressComparator.compare(progress.progress, progress1.progress)
            if (compare == 0) alphabeticalComparator.compare(progress.player, progress1.player) else compare
        }
        var rank = 1
        var lastComparedProgress: T? = null
        leaderboardPlayersWithNotNullProgresses
            .sortedWith(comparatorPair)
            .map { playerWithProgress ->
                val newRank = if (playerWithProgress.progress != lastComparedProgress) {
                    lastComparedProgress = playerWithProgress.progress
                    // Post-increment returns the current rank and prepares the next one, which
                    // gives dense ranks: progresses 5, 5, 3 yield 1, null, 2. A new rank starts
                    // whenever progress differs by equals, not by the comparator.
                    rank++
                } else {
                    null
                }
                playerWithProgress.toRankedPlayer(newRank)
            }
    }
}
