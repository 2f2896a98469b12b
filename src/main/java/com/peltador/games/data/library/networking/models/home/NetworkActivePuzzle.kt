/*
 * Gson model of one active puzzle, with JSON keys mapped by SerializedName; title and constructors
 * may be null.
 */
package com.peltador.games.data.library.networking.models.home

import com.google.gson.annotations.SerializedName

data class NetworkActivePuzzle(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("title") val title: String?,
    @SerializedName("constructors") val constructors: List<String>?,
)
