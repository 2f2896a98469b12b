/*
 * Makes WordleFilteredLeaderboardUseCase.fetchLeaderboardData callable through a suspend invoke,
 * forwarding the date and returning the use case's result unchanged.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.useCase.WordleFilteredLeaderboardUseCase
import java.time.LocalDate

private class WordleFetchLeaderboardReference(
    private val useCase: WordleFilteredLeaderboardUseCase
) {
    suspend operator fun invoke(date: LocalDate) = useCase.fetchLeaderboardData(date)
}
