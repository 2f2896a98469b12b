/*
 * Links a Wordle puzzle id to its guesses-and-win summary.
 */
package com.peltador.games.data.library.repositories.progress.wordle

data class WordleProgress(
    val puzzleId: Int,
    val progressSummary: WordleProgressSummary,
)
