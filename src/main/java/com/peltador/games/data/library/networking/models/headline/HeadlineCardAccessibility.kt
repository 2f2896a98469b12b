/*
 * Serializable pair of texts, and its defaults let decoding proceed when either key is missing.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardAccessibility(
    val hint: String = "",
    val label: String = ""
)
