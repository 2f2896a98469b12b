/*
 * Holds one count that kotlinx.serialization decodes from the JSON key purple_first_wins.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkConnectionsPurpleStats(
    @SerialName("purple_first_wins") val purpleFirstWins: Int
)
