/*
 * Serializable flag holder where newLabel defaults to false, so a missing key still decodes.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardData(
    val newLabel: Boolean = false
)
