/*
 * Serializable wrapper around one HeadlineCardModule, default-constructed when module is absent
 * from input.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardImpression(
    val module: HeadlineCardModule = HeadlineCardModule()
)
