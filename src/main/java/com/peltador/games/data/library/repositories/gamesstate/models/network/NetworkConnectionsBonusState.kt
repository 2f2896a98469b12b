/*
 * Wraps a bonus puzzle's serialized game data with its puzzle identifier and a timestamp.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkConnectionsBonusState(
    @SerialName("game_data") val gameData: NetworkConnectionsBonusStateData,
    @SerialName("puzzle_id") val puzzleId: String,
    val timestamp: Long,
)
