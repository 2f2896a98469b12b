/*
 * Decodes a serialized response that pairs NetworkStrandsBonusState entries, under "states", with
 * the id under "user_id".
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults mean a missing "states" key decodes to an empty list and a missing "user_id" key
 * decodes to 0.
 */
@Serializable
data class NetworkGetStrandsBonusStatesResponse(
    @SerialName("states")
    val gameStates: List<NetworkStrandsBonusState> = emptyList(),
    @SerialName("user_id")
    val userId: Long = 0L,
)
