/*
 * Top-level trophy case payload wrapping the per-game trophies object.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.Serializable

/**
 * Trophies has no default, so a response lacking it fails to decode.
 */
@Serializable
data class NetworkTrophyCaseResponse(
    val trophies: NetworkTrophies
)
