/*
 * Supplies the Wordle filtered leaderboard by delegating every FilteredLeaderboardUseCase member
 * to a DefaultFilteredLeaderboardUseCase. That delegate is built from the Wordle repository, the
 * shared ranking use case, the dispatcher and WordleLeaderboardComparator, which puts fewer
 * guesses first.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.WordleLeaderboardRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import kotlinx.coroutines.CoroutineDispatcher

class WordleFilteredLeaderboardUseCase @Inject constructor(
    private val wordleLeaderboardRepository: WordleLeaderboardRepository,
    private val rankingAndSortingLeaderboardsUseCase: RankAndSortLeaderboardsUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : FilteredLeaderboardUseCase<LeaderboardProgress.WordleLeaderboardProgress> by DefaultFilteredLeaderboardUseCase(
    wordleLeaderboardRepository,
    rankingAndSortingLeaderboardsUseCase,
    dispatcher,
    WordleLeaderboardComparator,
    AlphabeticalLeaderboardComparator
)
