/*
 * Holds the error code from a profile delete reply, read as a string, not an integer.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ProfileDeleteResponse(
    @SerializedName("errorCode") val errorCode: String
)
