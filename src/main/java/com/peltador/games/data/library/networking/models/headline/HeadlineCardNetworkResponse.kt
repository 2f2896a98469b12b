/*
 * Headline card response; absent locations decode to an empty list.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardNetworkResponse(
    val locations: List<HeadlineCardLocation> = emptyList(),
)
