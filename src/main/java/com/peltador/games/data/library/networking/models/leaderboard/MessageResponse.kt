/*
 * Holds a server reply's integer error code and message; the errors list is nullable and stays
 * null when the JSON omits it.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errors") val errors: List<String>? = null,
    @SerializedName("message") val message: String
)
