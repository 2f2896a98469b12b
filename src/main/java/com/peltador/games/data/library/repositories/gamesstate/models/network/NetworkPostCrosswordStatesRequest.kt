/*
 * Serializable request body that sends a list of crossword state items along with regiId, written
 * to JSON under the key "user_id".
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPostCrosswordStatesRequest(
    @SerialName("user_id")
    val regiId: Long,
    val states: List<NetworkPostCrosswordStateItem>
)
