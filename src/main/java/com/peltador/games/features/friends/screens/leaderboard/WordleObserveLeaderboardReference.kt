/*
 * Makes WordleFilteredLeaderboardUseCase.observeLeaderboardData callable through invoke. Unlike
 * the fetch wrapper, this invoke is not suspend and returns the result directly.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.useCase.WordleFilteredLeaderboardUseCase
import java.time.LocalDate

private class WordleObserveLeaderboardReference(
    private val useCase: WordleFilteredLeaderboardUseCase
) {
    operator fun invoke(date: LocalDate) = useCase.observeLeaderboardData(date)
}
