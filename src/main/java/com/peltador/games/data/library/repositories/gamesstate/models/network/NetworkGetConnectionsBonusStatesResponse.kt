/*
 * Serializable response listing connections bonus states under the key states, with a user_id;
 * both fields fall back to their defaults when missing.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGetConnectionsBonusStatesResponse(
    @SerialName("states") val gameStates: List<NetworkConnectionsBonusState> = listOf(),
    @SerialName("user_id") val userId: Long = 0,
)
