/*
 * Pairs a puzzle id with its progress summary as one value.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword

data class CrosswordProgress(
    val puzzleId: Int,
    val progressSummary: CrosswordProgressSummary
)
