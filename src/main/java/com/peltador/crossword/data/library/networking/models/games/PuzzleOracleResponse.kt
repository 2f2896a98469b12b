/*
 * Wraps the JSON results object of a puzzle oracle response.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class PuzzleOracleResponse(
    @SerializedName("results")
    val results: PuzzleOracleResults
)
