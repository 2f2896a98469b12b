/*
 * Pairs a puzzle id with its crossword progress summary.
 */
package com.peltador.games.data.library.repositories.progress.crossword

data class CrosswordProgress(
    val puzzleId: Int,
    val progressSummary: CrosswordProgressSummary
)
