/*
 * Maps a connections JSON object: a url read from the uppercase key URL, a name, and four user
 * lists keyed blocked, list, pending and awaiting.
 */
package com.peltador.crossword.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a key absent from the JSON leaves that list null rather than empty.
 */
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
    val awaiting: List<LeaderboardUser>?,
)
