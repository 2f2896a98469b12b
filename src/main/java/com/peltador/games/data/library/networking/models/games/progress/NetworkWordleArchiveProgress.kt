/*
 * Gson model of one archived Wordle puzzle: a Long timestamp plus the nested current row index and
 * raw status string.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkWordleArchiveProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("timestamp") val lastModified: Long,
    @SerializedName("game_data") val gameData: GameData
) {

    data class GameData(
        @SerializedName("currentRowIndex") val currentRowIndex: Int,
        @SerializedName("status") val status: String
    )
}
