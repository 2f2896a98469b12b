/*
 * Decodes a serialized response that pairs a list of NetworkCrosswordState entries, under
 * "states", with the id under "user_id".
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so input lacking either key fails to decode.
 */
@Serializable
data class NetworkGetCrosswordStatesResponse(
    @SerialName("states")
    val gameStates: List<NetworkCrosswordState>,
    @SerialName("user_id")
    val userId: Long,
)
