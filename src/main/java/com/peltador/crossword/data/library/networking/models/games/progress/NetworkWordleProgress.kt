/*
 * Holds one Wordle progress record mapped by Gson from snake_case JSON keys; lastModified is kept
 * as a raw, unparsed string.
 */
package com.peltador.crossword.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkWordleProgress(
    @SerializedName("puzzle_id")
    val puzzleId: Int,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("guesses")
    val guesses: Int,
    @SerializedName("win")
    val win: Boolean,
)
