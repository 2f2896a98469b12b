/*
 * Gson model of a connections listing: a URL, a name and four user lists. Each list is nullable,
 * so a key missing from the JSON becomes null, not empty.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ConnectionsResponse(
    @SerializedName("URL")
    val url: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("blocked")
    val blocked: List<LeaderboardUser>?,
    @SerializedName("list")
    val list: List<LeaderboardUser>?,
    @SerializedName("pending")
    val pending: List<LeaderboardUser>?,
    @SerializedName("awaiting")
    val awaiting: List<LeaderboardUser>?
)
