/*
 * Gson model of two non-null integer counts, seconds spent solving and squares revealed, nested
 * inside LeaderboardData.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class LeaderboardScore(
  @SerializedName("secondsSpentSolving") val secondsSpentSolving: Int,
  @SerializedName("squaresRevealed") val squaresRevealed: Int
)
