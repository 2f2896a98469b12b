/*
 * Models one crossword grid cell decoded from JSON keys "t" and "a"; a missing "a" gives an empty
 * answer list.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrosswordV8Cell(
    @SerialName("t") val type: Int,
    @SerialName("a") val answers: List<String> = emptyList(),
)
