/*
 * Immutable Gson model for one daily puzzle record, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

/**
 * The JSON "id" key fills puzzleId, and printDate stays as raw text.
 */
data class NetworkWordlePuzzle(
    @SerializedName("id")
    val puzzleId: Int,
    @SerializedName("print_date")
    val printDate: String,
    @SerializedName("solution")
    val solution: String,
    @SerializedName("days_since_launch")
    val daysSinceLaunch: Int,
    @SerializedName("editor")
    val editor: String
)
