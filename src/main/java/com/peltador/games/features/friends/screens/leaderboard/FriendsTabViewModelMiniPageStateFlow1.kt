/*
 * Adapts MiniFilteredLeaderboardsUseCase to a plain (LocalDate) -> Any? function whose call hands
 * the date to observeLeaderboardData and returns the result unchanged.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.useCase.MiniFilteredLeaderboardsUseCase
import java.time.LocalDate

private class FriendsTabViewModelMiniPageStateFlow1(
    private val receiver: MiniFilteredLeaderboardsUseCase,
) : (LocalDate) -> Any? {

    override fun invoke(p1: LocalDate): Any? {
        return receiver.observeLeaderboardData(p1)
    }
}
