/*
 * Decodes one overlay entry from crossword network JSON with kotlinx.serialization, mapping the
 * JSON keys uri and alt to differently named properties.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without uri or type; a missing platform becomes an empty list and a missing alt
 * becomes null.
 */
@Serializable
data class CrosswordV8Overlay(
    @SerialName("uri")
    val imagePath: String,

    @SerialName("type")
    val type: String,

    @SerialName("platform")
    val platform: List<String> = listOf(),

    @SerialName("alt")
    val altText: String? = null
)
