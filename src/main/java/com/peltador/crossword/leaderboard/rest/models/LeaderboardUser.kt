/*
 * Gson model pairing a name string with an integer userID.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class LeaderboardUser(
  @SerializedName("name") val name: String,
  @SerializedName("userID") val userID: Int)
