/*
 * Makes SpellingBeeFilteredLeaderboardUseCase.fetchLeaderboardData callable through a suspend
 * invoke, forwarding the date and returning the use case's result unchanged.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.useCase.SpellingBeeFilteredLeaderboardUseCase
import java.time.LocalDate

private class SpellingBeeFetchLeaderboardReference(
    private val useCase: SpellingBeeFilteredLeaderboardUseCase
) {
    suspend operator fun invoke(date: LocalDate) = useCase.fetchLeaderboardData(date)
}
