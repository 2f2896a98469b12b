/*
 * Gson model for one leaderboard row; all five fields are nullable, and rank is kept as a string,
 * not a number.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class LeaderboardData(
  @SerializedName("me") val me: Boolean?,
  @SerializedName("name") val name: String?,
  @SerializedName("rank") val rank: String?,
  @SerializedName("score") val score: LeaderboardScore?,
  @SerializedName("userID") val userID: Int?
)
