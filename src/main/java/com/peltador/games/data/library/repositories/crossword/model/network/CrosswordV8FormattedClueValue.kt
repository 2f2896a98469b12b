/*
 * Decodes a formatted clue value from JSON keys f, u and a; each missing key leaves its field
 * null.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrosswordV8FormattedClueValue(
    @SerialName("f") val markup: String? = null,
    @SerialName("u") val imagePath: String? = null,
    @SerialName("a") val altText: String? = null,
)
