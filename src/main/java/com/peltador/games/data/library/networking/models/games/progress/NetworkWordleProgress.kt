/*
 * Carries a progress record that Gson maps to and from snake_case JSON keys.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

/**
 * lastModified stays a raw string, and nothing here parses it.
 */
data class NetworkWordleProgress(
    @SerializedName("puzzle_id")
    val puzzleId: Int,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("guesses")
    val guesses: Int,
    @SerializedName("win")
    val win: Boolean
)
