/*
 * Serializable response holding crossword states; the list is null when the payload omits it.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPostCrosswordStatesResponse(
    val states: List<NetworkPostCrosswordStateResponse>? = null
)
