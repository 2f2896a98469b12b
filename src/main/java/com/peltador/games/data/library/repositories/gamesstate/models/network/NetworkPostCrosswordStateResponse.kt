/*
 * Holds the decoded reply to posting a crossword state, carrying an optional player and state.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkPlayer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a reply missing either key still decodes.
 */
@Serializable
data class NetworkPostCrosswordStateResponse(
    val player: NetworkPlayer? = null,
    @SerialName("state") val gameState: NetworkCrosswordState? = null,
)
