/*
 * Serializable result per location: a success flag plus headline card messages, empty when absent.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardLocation(
    val location: String,
    val success: Boolean,
    val messages: List<HeadlineCardNetworkModel> = emptyList()
)
