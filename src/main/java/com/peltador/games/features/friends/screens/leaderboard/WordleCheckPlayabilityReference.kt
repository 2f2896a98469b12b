/*
 * Makes PlayAvailabilityUseCase.checkPlayability callable through the invoke operator, with the
 * date and game type forwarded unchanged.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityUseCase
import java.time.LocalDate

private class WordleCheckPlayabilityReference(
    private val useCase: PlayAvailabilityUseCase
) {
    /**
     * The caller supplies gameType, so this object does not fix which game is checked.
     */
    suspend operator fun invoke(date: LocalDate, gameType: LeaderboardGameType) =
        useCase.checkPlayability(date, gameType)
}
