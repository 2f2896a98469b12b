/*
 * Gson shape of one Connections puzzle; printDate stays as text until it is parsed.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class NetworkConnectionsPuzzle(

    @SerializedName("id")
    val puzzleId: Int,

    @SerializedName("print_date")
    val printDate: String,
)
