/*
 * Serializable state for one puzzle, pairing game data with its puzzle id and a timestamp; game
 * data and puzzle id map to snake_case JSON keys.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkStrandsBonusState(
    @SerialName("game_data") val gameData: NetworkStrandsBonusStateData,
    @SerialName("puzzle_id") val puzzleId: String,
    val timestamp: Long,
)
