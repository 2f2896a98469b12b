/*
 * Describes one active puzzle mapped from JSON; printDate stays a raw string, and constructors is
 * nullable, so it is null when the key is absent.
 */
package com.peltador.crossword.data.library.networking.models.home

import com.google.gson.annotations.SerializedName

data class NetworkActivePuzzle(
    @SerializedName("puzzle_id")
    val puzzleId: Int,
    @SerializedName("print_date")
    val printDate: String,
    @SerializedName("constructors")
    val constructors: List<String>?,
)
