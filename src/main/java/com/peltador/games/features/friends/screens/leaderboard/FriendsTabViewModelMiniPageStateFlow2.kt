/*
 * Adapts MiniFilteredLeaderboardsUseCase to a suspending (LocalDate) -> Any? function, where each
 * call awaits fetchLeaderboardData for the given date and returns that result.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.useCase.MiniFilteredLeaderboardsUseCase
import java.time.LocalDate

private class FriendsTabViewModelMiniPageStateFlow2(
    private val receiver: MiniFilteredLeaderboardsUseCase,
) : suspend (LocalDate) -> Any? {

    override suspend operator fun invoke(p1: LocalDate): Any? {
        return receiver.fetchLeaderboardData(p1)
    }
}
