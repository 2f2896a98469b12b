/*
 * Wraps a PlayAvailabilityUseCase as a suspending function of a date and a game type, passing both
 * to checkPlayability and returning its result as Any?.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityUseCase
import java.time.LocalDate

private class FriendsTabViewModelMidiPageStateFlow3(
    private val receiver: PlayAvailabilityUseCase,
) : suspend (LocalDate, LeaderboardGameType) -> Any? {

    override suspend operator fun invoke(
        date: LocalDate,
        type: LeaderboardGameType,
    ): Any? {
        return receiver.checkPlayability(date, type)
    }
}
