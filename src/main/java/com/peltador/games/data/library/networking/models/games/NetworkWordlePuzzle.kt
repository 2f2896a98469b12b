/*
 * Holds a puzzle record that Gson fills from the keys id, print_date, solution, days_since_launch
 * and editor, one property per key.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class NetworkWordlePuzzle(
    @SerializedName("id") val puzzleId: Int,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("solution") val solution: String,
    @SerializedName("days_since_launch") val daysSinceLaunch: Int,
    @SerializedName("editor") val editor: String,
)
