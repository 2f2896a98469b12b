/*
 * Serializable round result: a completion flag and a millisecond time, defaulting to false and
 * zero.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkWordleInOneRound(
    val complete: Boolean = false,
    val timeMs: Long = 0L
)
