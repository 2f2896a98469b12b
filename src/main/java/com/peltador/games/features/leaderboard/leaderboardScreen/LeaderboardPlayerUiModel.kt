/*
 * Describes one player on a given date. Score is nullable, so a player may have none.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import java.time.LocalDate

data class LeaderboardPlayerUiModel(
    val userId: String,
    val userName: String,
    val date: LocalDate,
    val score: LeaderboardPlayerScoreUiModel?,
    val isCurrentPlayer: Boolean,
    val isNewFriend: Boolean
)
