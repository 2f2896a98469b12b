/*
 * Serializable crossword state read from JSON keys game_data, print_date and puzzle_id; the print
 * date stays an unparsed string.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrosswordState(
    @SerialName("game_data") val gameData: NetworkCrosswordStateData,
    @SerialName("print_date") val rawPrintDate: String,
    @SerialName("puzzle_id") val puzzleId: String,
    val timestamp: Long
)
