/*
 * Supplies the filtered leaderboard for the Connections game. It delegates the whole
 * FilteredLeaderboardUseCase interface to DefaultFilteredLeaderboardUseCase, which is set up with
 * the Connections repository, the ranking use case, the default dispatcher and two comparators.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.ConnectionsLeaderboardRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher

class ConnectionsFilteredLeaderboardUseCase @Inject internal constructor(
    private val connectionsLeaderboardRepository: ConnectionsLeaderboardRepository,
    private val rankingAndSortingLeaderboardsUseCase: RankAndSortLeaderboardsUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : FilteredLeaderboardUseCase<LeaderboardProgress.ConnectionsLeaderboardProgress> by DefaultFilteredLeaderboardUseCase(
    connectionsLeaderboardRepository,
    rankingAndSortingLeaderboardsUseCase,
    dispatcher,
    ConnectionsLeaderboardComparator,
    AlphabeticalLeaderboardComparator
)
