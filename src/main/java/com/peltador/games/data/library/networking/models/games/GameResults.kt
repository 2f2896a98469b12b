/*
 * Describes one puzzle result by id, a version defaulting to zero, its metadata and puzzle data
 * that may be null, each mapped from a JSON key by Gson.
 */
package com.peltador.games.data.library.networking.models.games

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
) {

}
