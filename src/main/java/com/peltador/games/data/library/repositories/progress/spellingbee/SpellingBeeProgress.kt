/*
 * Domain value pairing a puzzle id with its progress summary.
 */
package com.peltador.games.data.library.repositories.progress.spellingbee

data class SpellingBeeProgress(
    val puzzleId: Int,
    val progressSummary: SpellingBeeProgressSummary
)
