/*
 * Score columns that LeaderboardPlayerEntity embeds: time spent, rank text, squares revealed.
 */
package com.peltador.crossword.data.library.database.entities

import java.time.Duration

data class LeaderboardScoreEntity(
    val spentTime: Duration,
    val rank: String,
    val squaresRevealed: Int
)
