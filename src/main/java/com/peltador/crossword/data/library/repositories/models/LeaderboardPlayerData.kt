package com.peltador.crossword.data.library.repositories.models

import java.time.Duration
import java.time.LocalDate

/**
 * Leaderboard player data for a specific crossword.
 *
 * @property userId User unique identifier.
 * @property userName User name.
 * @property date The date of the crossword.
 * @property score The score data.
 * @property isCurrentPlayer True if it corresponds to the current player.
 */
data class LeaderboardPlayerData(
    val userId: String,
    val userName: String,
    val date: LocalDate,
    val score: PlayerScore?,
    val isCurrentPlayer: Boolean
) {
    /**
     * Score to show in the leaderboard.
     *
     * @property rank Leaderboard rank.
     * @property winningTime Time spent solving the crossword.
     * @property squaresRevealed Revealed squares during the crossword solve.
     */
    data class PlayerScore(
        val rank: String,
        val winningTime: Duration,
        val squaresRevealed: Int
    )
}
