/*
 * Supplies the Spelling Bee filtered leaderboard by delegating the whole
 * FilteredLeaderboardUseCase interface to a DefaultFilteredLeaderboardUseCase. That delegate is
 * built from the Spelling Bee repository, the shared ranking use case and the dispatcher, with
 * SpellingBeeLeaderboardComparator putting higher scores first.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.SpellingBeeLeaderboardRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import kotlinx.coroutines.CoroutineDispatcher

class SpellingBeeFilteredLeaderboardUseCase @Inject constructor(
    private val spellingBeeLeaderboardRepository: SpellingBeeLeaderboardRepository,
    private val rankingAndSortingLeaderboardsUseCase: RankAndSortLeaderboardsUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : FilteredLeaderboardUseCase<LeaderboardProgress.SpellingBeeLeaderboardProgress> by DefaultFilteredLeaderboardUseCase(
    spellingBeeLeaderboardRepository,
    rankingAndSortingLeaderboardsUseCase,
    dispatcher,
    SpellingBeeLeaderboardComparator,
    AlphabeticalLeaderboardComparator
)
