package com.peltador.crossword.rest.models

import androidx.annotation.Keep

/**
 * Wraps a clue number kept as a string, not parsed.
 */
@Keep
data class ClueNumType(val clueNum: String) {

    // Renders as the bare clue number.
    override fun toString() = clueNum
}
