/*
 * Gson model wrapping a list of LeaderboardData rows with printDate and publishType strings;
 * puzzleId and pendingConnectionsCount may be null, while data may not.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

data class LeaderboardsDataResponse(
  @SerializedName("printDate") val printDate: String,
  @SerializedName("publishType") val publishType: String,
  @SerializedName("puzzleId") val puzzleId: Int?,
  @SerializedName("data") val data: List<LeaderboardData>,
  @SerializedName("pendingConnectionsCount") val pendingConnectionsCount: Int?
)
