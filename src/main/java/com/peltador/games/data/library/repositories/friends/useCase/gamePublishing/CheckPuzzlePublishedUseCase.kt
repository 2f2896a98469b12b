/*
 * Decides whether the puzzle for a selected date and leaderboard game type counts as published.
 */
package com.peltador.games.data.library.repositories.friends.useCase.gamePublishing

import javax.inject.Inject

import com.peltador.games.common.publishing.PuzzlePublishingRule
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.models.toGame
import java.time.LocalDate
import java.time.ZonedDateTime

class CheckPuzzlePublishedUseCase @Inject constructor() {
    fun checkPuzzleIsPublished(selectedDate: LocalDate, gameType: LeaderboardGameType): Boolean {
        // The clock is read once, so both checks use the same instant.
        val now = ZonedDateTime.now()
        if (selectedDate.isBefore(now.toLocalDate())) {
            // Past dates are treated as published.
            return true
        }
        // Today and future dates both ask the game's rule about the current instant, not the
        // selected date.
        return PuzzlePublishingRule.forGame(gameType.toGame()).isPublished(now)
    }
}
