/*
 * Holds one leaderboard score: the time spent, the rank as text and the count of squares revealed.
 */
package com.peltador.games.data.library.database.entities

import java.time.Duration

data class LeaderboardScoreEntity(
    val spentTime: Duration,
    val rank: String,
    val squaresRevealed: Int
)
