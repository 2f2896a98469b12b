/*
 * Holds a card's payload: a game count plus game and friend lists, each null when its key is
 * missing on decode.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrossplayCardData(
    @SerialName("total_games")
    val totalGames: Int? = null,
    val games: List<NetworkCrossplayGame>? = null,
    val friends: List<NetworkCrossplayFriend>? = null
)
