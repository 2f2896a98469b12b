/*
 * Body for connection changes, sending a numeric user ID under the key userID.
 */
package com.peltador.games.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ConnectionUpdate(
    @SerializedName("userID")
    val userID: Int
)
