/*
 * Wires the Midi leaderboard into the shared filtered-leaderboard logic. Every
 * FilteredLeaderboardUseCase call is forwarded to a DefaultFilteredLeaderboardUseCase, which is
 * built once per instance from the injected repository, ranking use case and dispatcher.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.MidiLeaderboardRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import kotlinx.coroutines.CoroutineDispatcher

/**
 * MidiLeaderboardComparator orders players by time spent, and AlphabeticalLeaderboardComparator
 * breaks ties between equal times.
 */
internal class MidiFilteredLeaderboardUseCase @Inject constructor(
    private val midiLeaderboardRepository: MidiLeaderboardRepository,
    private val rankingAndSortingLeaderboardsUseCase: RankAndSortLeaderboardsUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : FilteredLeaderboardUseCase<LeaderboardProgress.MidiLeaderboardProgress> by DefaultFilteredLeaderboardUseCase(
    midiLeaderboardRepository,
    rankingAndSortingLeaderboardsUseCase,
    dispatcher,
    MidiLeaderboardComparator,
    AlphabeticalLeaderboardComparator,
)
