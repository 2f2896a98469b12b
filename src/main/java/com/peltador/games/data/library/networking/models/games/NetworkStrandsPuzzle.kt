/*
 * Holds a puzzle record that Gson fills from the JSON keys id, print_date and word_count, giving
 * an id, a date string and a word count.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class NetworkStrandsPuzzle(

    @SerializedName("id")
    val puzzleId: Int,

    @SerializedName("print_date")
    val printDate: String,

    @SerializedName("word_count")
    val wordCount: Int,
)
