/*
 * Gson model of one puzzle's saved progress: fill percentage, solved flag, elapsed seconds, star
 * value (which may be null) and publish type.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class PercentCompletedPuzzle(
    @SerializedName("puzzle_id")
    val puzzleId: Int,
    @SerializedName("print_date")
    val printDate: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("solved")
    val solved: Boolean,
    @SerializedName("percent_filled")
    val percentFilled: Int,
    @SerializedName("star")
    val star: String?,
    @SerializedName("publish_type")
    val publishType: String,
    @SerializedName("time_elapsed")
    val timeElapsedSeconds: Int
) {
    /**
     * Known publishType strings; nothing here checks that the field holds one of them.
     */
    companion object {
        const val DAILY_TYPE = "daily"
        const val MINI_TYPE = "mini"
    }
}
