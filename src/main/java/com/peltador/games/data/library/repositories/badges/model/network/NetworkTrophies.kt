/*
 * Groups trophy progress per game; the JSON keys wordleV2 and spelling_bee map to differently
 * named properties.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every game defaults to null, so a response that omits a game still decodes.
 */
@Serializable
data class NetworkTrophies(
    @SerialName("wordleV2")
    val wordle: NetworkGameTrophies? = null,
    val connections: NetworkGameTrophies? = null,
    @SerialName("spelling_bee")
    val spellingBee: NetworkGameTrophies? = null,
    val strands: NetworkGameTrophies? = null
)
