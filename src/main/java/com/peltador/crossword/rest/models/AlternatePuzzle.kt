/*
 * Holds one alternate puzzle as Gson parses it from JSON; snake_case keys map to camelCase
 * properties, and only printDate may be null.
 */
package com.peltador.crossword.rest.models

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
