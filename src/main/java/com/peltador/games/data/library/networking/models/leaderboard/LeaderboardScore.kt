/*
 * Holds a player's score as two JSON integers: seconds spent solving and squares revealed.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardScore(
    @SerializedName("secondsSpentSolving") val secondsSpentSolving: Int,
    @SerializedName("squaresRevealed") val squaresRevealed: Int
)
