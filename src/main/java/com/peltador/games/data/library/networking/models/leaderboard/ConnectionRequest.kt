/*
 * Body for requestConnection, sending the profile code under the key code.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ConnectionRequest(
    @SerializedName("code")
    val code: String
)
