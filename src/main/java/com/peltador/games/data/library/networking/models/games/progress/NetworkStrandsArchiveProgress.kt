/*
 * Gson model of one archived Strands puzzle, identified by puzzle id and print date, with its
 * played state nested under game_data.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkStrandsArchiveProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("timestamp") val lastModified: Int,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("game_data") val gameData: GameData
) {
    data class GameData(
        @SerializedName("history") val wordsFound: List<WordHistory>,
        @SerializedName("isSolved") val isSolved: Boolean,
        @SerializedName("otherWordsFound") val hintWords: List<String>
    ) {
        /**
         * Each entry pairs a WordHistoryType with a word, read from the short JSON keys t and w.
         */
        data class WordHistory(
            @SerializedName("t") val type: WordHistoryType,
            @SerializedName("w") val word: String
        )
    }
}
