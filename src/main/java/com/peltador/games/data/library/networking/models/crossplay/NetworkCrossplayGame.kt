/*
 * Holds one crossplay game with its score, opponent and optional last move.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrossplayGame(
    val id: String,
    val score: Int,
    val opponent: NetworkCrossplayOpponent,
    @SerialName("last_move")
    val lastMove: NetworkCrossplayMove? = null,
)
