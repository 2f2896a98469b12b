/*
 * Holds one parsed leaderboard: the print date and publish type as strings, the player entries
 * read from the JSON "data" key, and a count of pending connections.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardsResponse(
    @SerializedName("printDate") val printDate: String,
    @SerializedName("publishType") val publishType: String,
    @SerializedName("data") val playersData: List<LeaderboardPlayerDataResponse>,
    @SerializedName("pendingConnectionsCount") val pendingConnectionsCount: Int
)
