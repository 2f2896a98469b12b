package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.LeaderboardPlayersRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.toRankedPlayer
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Builds the ranked leaderboard for a date from the data of the [LeaderboardPlayersRepository].
 * @param repository The repository that fetches and observes the leaderboard players.
 * @param rankAndSortLeaderboardsUseCase Ranks and sorts the players that have progress.
 * @param progressComparator Compares the progress of two players.
 * @param alphabeticalComparator Compares two players by name. Players without progress
 *     are sorted with it and listed last.
 */
class DefaultFilteredLeaderboardUseCase<T : LeaderboardProgress>(
    private val repository: LeaderboardPlayersRepository<T>,
    private val rankAndSortLeaderboardsUseCase: RankAndSortLeaderboardsUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val progressComparator: Comparator<T>,
    private val alphabeticalComparator: Comparator<LeaderboardPlayer>
) : FilteredLeaderboardUseCase<T> {
    /**
     * Only forwards to the repository; new data reaches callers through observeLeaderboardData.
     */
    override suspend fun fetchLeaderboardData(date: LocalDate) {
        repository.fetchLeaderboardData(date)
    }

    override fun observeLeaderboardData(
        date: LocalDate
    ): Flow<List<RankedLeaderboardPlayerWithProgress<T>>?> {
        // A null list from the repository passes through as null instead of an empty leaderboard.
        return repository.observeLeaderboardData(date).map {
            val (currentUser, rest) =
                partitionCurrentUser(it ?: return@map null)

            // partitionCurrentUser guarantees exactly one element, so first() cannot throw here.
            val user = currentUser.first()
            val (progress, noProgress) = rest.partition { player -> player.progress != null }
            (if (user.progress != null) {
                rankAndSortLeaderboardsUseCase.getRankedAndSortedPlayersWithProgress(
                    currentUser + progress,
                    progressComparator,
                    alphabeticalComparator
                )
            } else {
                // A user without progress is still listed first, unranked, ahead of the ranked
                // players.
                listOf(user.toRankedPlayer(null)) +
                    rankAndSortLeaderboardsUseCase.getRankedAndSortedPlayersWithProgress(
                        progress,
                        progressComparator,
                        alphabeticalComparator
                    )
            }) + noProgress.sortAndMapInactivePlayers(alphabeticalComparator::compare)
        }.flowOn(dispatcher)
    }

    /**
     * Splits the players into the current user and everyone else, keeping each group in input
     * order.
     */
    internal fun partitionCurrentUser(
        players: List<LeaderboardPlayerWithProgress<T>>
    ): Pair<List<LeaderboardPlayerWithProgress<T>>, List<LeaderboardPlayerWithProgress<T>>> {
        val (currentUser, rest) =
            players.partition { it.player.isCurrentUser }

        // Throws IllegalStateException when the list has zero or several current users, so an
        // empty list fails here too.
        check(currentUser.size == 1) {
            "Current user count: ${currentUser.size}. Leaderboard players should contain 1 current user."
        }
        return currentUser to rest
    }

    /**
     * Sorts the players with [comparator] and maps them to players without a rank.
     */
    internal fun List<LeaderboardPlayerWithProgress<T>>.sortAndMapInactivePlayers(
        comparator: Comparator<LeaderboardPlayer>
    ) = sortedWith { first, second -> comparator.compare(first.player, second.player) }
        .map { player -> player.toRankedPlayer(null) }
}
