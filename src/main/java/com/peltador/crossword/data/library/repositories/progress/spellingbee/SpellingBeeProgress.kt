/*
 * Pairs a spelling bee puzzle id with its progress summary.
 */
package com.peltador.crossword.data.library.repositories.progress.spellingbee

data class SpellingBeeProgress(
    val puzzleId: Int,
    val progressSummary: SpellingBeeProgressSummary
)
