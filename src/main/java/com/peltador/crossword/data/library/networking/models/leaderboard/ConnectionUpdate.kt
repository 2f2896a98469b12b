/*
 * Carries one integer user id, serialized under the mixed-case JSON key userID.
 */
package com.peltador.crossword.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ConnectionUpdate(
    @SerializedName("userID")
    val userID: Int,
)
