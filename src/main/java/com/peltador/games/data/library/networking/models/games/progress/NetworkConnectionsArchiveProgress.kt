/*
 * Models one archived Connections puzzle state, with its per-game details nested in GameData.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

/**
 * The JSON key timestamp fills lastModified as a Long, whereas the non-archive Connections model
 * reads last_modified as a string.
 */
data class NetworkConnectionsArchiveProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("timestamp") val lastModified: Long,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("game_data") val gameData: GameData
) {
    /**
     * These keys are camelCase, unlike the snake_case keys of the outer object, and
     * solvedCategories is typed List<Any>.
     */
    data class GameData(
        @SerializedName("puzzleComplete") val isPuzzleComplete: Boolean,
        @SerializedName("solvedCategories") val solvedCategories: List<Any>,
        @SerializedName("mistakes") val mistakes: Int
    )
}
