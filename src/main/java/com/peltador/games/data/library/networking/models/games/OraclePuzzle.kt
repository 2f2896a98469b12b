/*
 * Wraps only a puzzle's print date, read from the print_date key.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class OraclePuzzle(
    @SerializedName("print_date") val printDate: String,
)
