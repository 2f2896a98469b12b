/*
 * Holds a puzzle's solved state, hint use and found-word count; EMPTY is all false with zero
 * words.
 */
package com.peltador.games.data.library.repositories.progress.strands

// Strands-specific progress for the game home
data class StrandsProgressSummary(
    val isSolved: Boolean,
    val hintWordsFound: Boolean,
    val foundWordsCount: Int,
) {
    companion object {
        val EMPTY = StrandsProgressSummary(false, false, 0)
    }
}
