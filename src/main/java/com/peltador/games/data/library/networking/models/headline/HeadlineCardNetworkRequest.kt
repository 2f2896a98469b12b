/*
 * Serializable wrapper whose only field is a list of HeadlineCardLocationQuery entries.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardNetworkRequest(
    val query: List<HeadlineCardLocationQuery>,
)
