/*
 * Deserializes a player object plus badges from selected_badges, which default to an empty
 * NetworkStatsBadges() when that key is missing.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlayerStats(
    val player: NetworkPlayer,
    @SerialName("selected_badges") val badges: NetworkStatsBadges = NetworkStatsBadges(),
)
