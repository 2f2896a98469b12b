/*
 * Gson-mapped puzzle payload: snake_case JSON keys bind to camelCase properties, puzzle data is
 * nullable, and metadata is declared non-null.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class GameResults(
    @SerializedName("puzzle_id")
    val puzzleId: Int,
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("puzzle_meta")
    val puzzleMeta: PuzzleMeta,
    @SerializedName("puzzle_data")
    val puzzleData: PuzzleData?
)
