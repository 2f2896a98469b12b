/*
 * Serializable player record pairing a last_updated Long with NetworkStats; both fall back to
 * defaults when absent.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlayer(
    @SerialName("last_updated") val lastUpdated: Long = 0L,
    val stats: NetworkStats = NetworkStats()
)
