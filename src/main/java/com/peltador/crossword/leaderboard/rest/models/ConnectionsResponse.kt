/*
 * Gson model pairing URL and name strings with four lists of LeaderboardUser entries.
 */
package com.peltador.crossword.leaderboard.rest.models

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a key missing from the JSON leaves that list null rather than empty.
 */
data class ConnectionsResponse(
  @SerializedName("URL") val URL: String,
  @SerializedName("name") val name: String,
  @SerializedName("blocked") val blocked: List<LeaderboardUser>?,
  @SerializedName("list") val list: List<LeaderboardUser>?,
  @SerializedName("pending") val pending: List<LeaderboardUser>?,
  @SerializedName("awaiting") val awaiting: List<LeaderboardUser>?)
