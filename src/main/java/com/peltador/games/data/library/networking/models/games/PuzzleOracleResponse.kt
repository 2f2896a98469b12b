/*
 * Gson wrapper whose JSON nests the puzzle as results.current.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class PuzzleOracleResponse(

    @SerializedName("results")
    val results: PuzzleOracleResults
)
