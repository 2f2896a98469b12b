/*
 * Top-level Gson response that pairs a status string with the puzzles results object.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class GamesHubPuzzlesResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("results")
    val results: GamesHubPuzzlesResults
)
