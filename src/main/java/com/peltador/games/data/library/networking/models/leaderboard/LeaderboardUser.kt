/*
 * Pairs a user's display name with the integer id read from the "userID" key.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardUser(
    @SerializedName("name") val name: String,
    @SerializedName("userID") val userID: Int
)
