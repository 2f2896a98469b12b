/*
 * One player's leaderboard entry for a date, flagging the current player.
 */
package com.peltador.games.data.library.repositories.models

import java.time.Duration
import java.time.LocalDate

data class LeaderboardPlayerData(
    val userId: String,
    val userName: String,
    val date: LocalDate,
    val score: PlayerScore?,
    val isCurrentPlayer: Boolean
) {
    /**
     * Nullable on the entry. Rank is held as text, not a number.
     */
    data class PlayerScore(
        val rank: String,
        val winningTime: Duration,
        val squaresRevealed: Int
    )
}
