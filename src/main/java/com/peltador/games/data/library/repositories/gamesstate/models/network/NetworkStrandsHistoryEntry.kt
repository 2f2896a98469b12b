/*
 * A serializable history entry whose type string is stored under the key t.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkStrandsHistoryEntry(
    @SerialName("t") val type: String
)
