/*
 * Gson model for one crossword's saved progress; NetworkGamesProgresses uses this single record
 * type for both its daily and mini crossword lists.
 */
package com.peltador.crossword.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

/**
 * print_date and last_modified stay unparsed strings, and completion_time lands in
 * completionTimeSeconds.
 */
data class NetworkCrosswordProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("last_modified") val lastModified: String,
    @SerializedName("solved") val solved: Boolean,
    @SerializedName("percent_filled") val percentFilled: Int,
    @SerializedName("star") val star: String,
    @SerializedName("completion_time") val completionTimeSeconds: Int
)
