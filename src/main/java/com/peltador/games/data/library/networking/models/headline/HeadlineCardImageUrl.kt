/*
 * Serializable pair of light- and dark-mode URL strings; either falls back to an empty string when
 * missing from input.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardImageUrl(
    val lightMode: String = "",

    val darkMode: String = "",
)
