package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the wordle in one game state.
 */
@Serializable
data class NetworkWordleInOneState(
    @SerialName("game_data")
    val gameData: NetworkWordleInOneStateData,
    @SerialName("puzzle_id")
    val puzzleId: String,
    val timestamp: Long,
)
