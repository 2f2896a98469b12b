/*
 * Serializable game progress: a completion flag and a list of rounds, each defaulting when absent
 * from input.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkWordleInOneStateData(
    val puzzleComplete: Boolean = false,
    val rounds: List<NetworkWordleInOneRound> = emptyList(),
)
