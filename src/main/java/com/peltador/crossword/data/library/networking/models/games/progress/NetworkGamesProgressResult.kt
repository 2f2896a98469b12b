/*
 * Gson envelope for the progress response: a status string beside the per-game results.
 */
package com.peltador.crossword.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkGamesProgressResult(
    @SerializedName("status") val status: String,
    @SerializedName("results") val results: NetworkGamesProgresses
)
