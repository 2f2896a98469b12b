/*
 * Holds one alternate puzzle entry parsed by Gson, where @SerializedName maps snake_case JSON
 * keys; printDate is the only nullable field.
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlternatePuzzle(
    @SerializedName("puzzle_id")
    val puzzleId: Int,
    val percentage: Float,
    val byline: String,
    @SerializedName("print_date")
    val printDate: String?,
    @SerializedName("day_of_week")
    val dayOfWeek: String,
    val star: String,
    val solved: Boolean
)
