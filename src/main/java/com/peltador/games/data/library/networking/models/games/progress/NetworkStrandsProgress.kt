/*
 * Gson model of one Strands puzzle's progress as flags and a found-word count rather than word
 * lists, with last_modified kept as a raw string.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkStrandsProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("last_modified") val lastModified: String,
    @SerializedName("is_solved") val isSolved: Boolean,
    @SerializedName("hint_words_found") val hintWordsFound: Boolean,
    @SerializedName("found_words_count") val foundWordsCount: Int
)
