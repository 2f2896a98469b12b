/*
 * Holds a word and its points, serialized with kotlinx.serialization.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrossplayMove(
    val word: String,
    val points: Int,
)
