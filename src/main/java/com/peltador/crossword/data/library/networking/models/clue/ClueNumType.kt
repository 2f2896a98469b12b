/*
 * Wraps a clue number kept as text, and toString returns it unchanged.
 */
package com.peltador.crossword.data.library.networking.models.clue

import androidx.annotation.Keep

@Keep
data class ClueNumType(val clueNum: String) {
    override fun toString(): String {
        return clueNum
    }
}
