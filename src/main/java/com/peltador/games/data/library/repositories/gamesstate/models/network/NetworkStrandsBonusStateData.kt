/*
 * Serializable bonus state: a solved flag and history entries, which default to false and empty
 * when absent.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkStrandsBonusStateData(
    val isSolved: Boolean = false,
    val history: List<NetworkStrandsHistoryEntry> = emptyList()
)
