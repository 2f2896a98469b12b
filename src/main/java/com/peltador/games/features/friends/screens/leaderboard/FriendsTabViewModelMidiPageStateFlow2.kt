/*
 * Adapts the Midi leaderboard use case into a suspend function that requests leaderboard data for
 * a date and returns nothing, so any data must be read from the observed flow.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.useCase.MidiFilteredLeaderboardUseCase
import java.time.LocalDate

private class FriendsTabViewModelMidiPageStateFlow2(
    private val receiver: MidiFilteredLeaderboardUseCase
) : suspend (LocalDate) -> Unit {
    override suspend operator fun invoke(date: LocalDate) = receiver.fetchLeaderboardData(
        forDate = date
    )
}
