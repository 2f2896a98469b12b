/*
 * Pairs an answer string with an integer type that defaults to 0.
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep

@Keep
data class CellOverride(
    val answer: String,
    val type: Int = 0
)
