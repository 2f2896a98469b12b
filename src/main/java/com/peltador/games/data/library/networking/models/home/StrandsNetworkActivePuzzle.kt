/*
 * Gson model of one active Strands puzzle, like the general active puzzle but with no title and an
 * added word count.
 */
package com.peltador.games.data.library.networking.models.home

import com.google.gson.annotations.SerializedName

data class StrandsNetworkActivePuzzle(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("constructors") val constructors: List<String>?,
    @SerializedName("word_count") val wordCount: Int,
)
