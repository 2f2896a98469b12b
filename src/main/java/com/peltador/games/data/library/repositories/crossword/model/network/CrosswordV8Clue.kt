/*
 * Models one clue decoded from single-letter JSON keys; "f", "r", overrideLabel and overrideCells
 * may be absent and then default to null or empty, and the last two use their own property names
 * as keys.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrosswordV8Clue(
    @SerialName("d") val direction: String,
    @SerialName("n") val number: Int,
    @SerialName("s") val answerStart: Int,
    @SerialName("e") val answerEnd: Int,
    @SerialName("v") val value: String,
    @SerialName("f") val formatted: CrosswordV8FormattedClueValue? = null,
    @SerialName("r") val related: List<Int> = emptyList(),
    val overrideLabel: String? = null,
    val overrideCells: List<Int> = emptyList(),
)
