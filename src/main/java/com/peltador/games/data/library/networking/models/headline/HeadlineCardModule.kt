/*
 * Serializable module with one label, defaulted when absent from input.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardModule(
    val label: String = ""
)
