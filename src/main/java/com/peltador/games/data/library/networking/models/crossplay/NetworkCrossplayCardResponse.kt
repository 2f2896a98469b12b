/*
 * Pairs a card state with its data; neither has a default, so decoding fails if either key is
 * absent.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrossplayCardResponse(
    @SerialName("card_state")
    val cardState: DynamicCrossplayCardState,
    val data: NetworkCrossplayCardData
)
