/*
 * Gson model wrapping the response's "current" key as one OraclePuzzle.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class PuzzleOracleResults(
    @SerializedName("current")
    val current: OraclePuzzle
)
