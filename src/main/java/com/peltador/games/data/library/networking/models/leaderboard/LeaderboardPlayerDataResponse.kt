/*
 * Holds one player's leaderboard entry as Gson reads it from JSON; rank and score are nullable
 * because an entry may lack them.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardPlayerDataResponse(
    @SerializedName("me") val me: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("rank") val rank: String?,
    @SerializedName("score") val score: LeaderboardScore?,
    @SerializedName("userID") val userID: Int
)
