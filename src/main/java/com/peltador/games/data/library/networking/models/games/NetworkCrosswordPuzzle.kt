/*
 * Holds a crossword puzzle's id and print date, which Gson reads from the id and print_date keys.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class NetworkCrosswordPuzzle(

    @SerializedName("id")
    val puzzleId: Int,
    @SerializedName("print_date")
    val printDate: String,
)
