/*
 * Wraps a single code string, which Gson serializes under the JSON key code.
 */
package com.peltador.crossword.data.library.networking.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ConnectionRequest(
    @SerializedName("code")
    val code: String,
)
