/*
 * Holds a profile's name and its URL, which Gson reads from the uppercase "URL" key.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("name") val name: String,
    @SerializedName("URL") val url: String
)
