/*
 * Wires the Mini leaderboard into the shared filtered-leaderboard logic. Every
 * FilteredLeaderboardUseCase call is forwarded to a DefaultFilteredLeaderboardUseCase, which is
 * built once per instance from the injected repository, ranking use case and dispatcher.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.MiniLeaderboardRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import kotlinx.coroutines.CoroutineDispatcher

/**
 * MiniLeaderboardComparator orders players by time spent, and AlphabeticalLeaderboardComparator
 * breaks ties between equal times.
 */
internal class MiniFilteredLeaderboardsUseCase @Inject constructor(
    private val miniLeaderboardRepository: MiniLeaderboardRepository,
    private val rankingAndSortingLeaderboardsUseCase: RankAndSortLeaderboardsUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : FilteredLeaderboardUseCase<LeaderboardProgress.MiniLeaderboardProgress> by DefaultFilteredLeaderboardUseCase(
    miniLeaderboardRepository,
    rankingAndSortingLeaderboardsUseCase,
    dispatcher,
    MiniLeaderboardComparator,
    AlphabeticalLeaderboardComparator,
)
