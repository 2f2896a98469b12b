/*
 * Holds a player's rank as text and their winning time as a Duration.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import java.time.Duration

data class LeaderboardPlayerScoreUiModel(
    val rank: String,
    val winningTime: Duration
)
