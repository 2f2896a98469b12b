/*
 * Adapts the Midi leaderboard use case into a function from a date to its observed flow of ranked
 * players with Midi progress, a flow whose list may be null.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.MidiProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.useCase.MidiFilteredLeaderboardUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

private class FriendsTabViewModelMidiPageStateFlow1(
    private val receiver: MidiFilteredLeaderboardUseCase
) : (LocalDate) -> Flow<List<RankedLeaderboardPlayerWithProgress<MidiProgress>>?> {
    override operator fun invoke(date: LocalDate) = receiver.observeLeaderboardData(
        forDate = date
    )
}
