/*
 * Holds per-game badge progress lists decoded with kotlinx.serialization; each list defaults to
 * empty, so an absent game key decodes as an empty list instead of failing.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeProgress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wordle property is read from the "wordleV2" JSON key.
 */
@Serializable
data class NetworkStatsBadges(
    @SerialName("spelling_bee") val spellingBee: List<NetworkBadgeProgress> = emptyList(),
    @SerialName("wordleV2") val wordle: List<NetworkBadgeProgress> = emptyList(),
    @SerialName("connections") val connections: List<NetworkBadgeProgress> = emptyList(),
    @SerialName("strands") val strands: List<NetworkBadgeProgress> = emptyList(),
)
