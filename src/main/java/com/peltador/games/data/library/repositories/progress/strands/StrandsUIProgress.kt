package com.peltador.games.data.library.repositories.progress.strands

/**
 * Strands progress as the screens show it: the stored summary (null when none is stored) with the
 * puzzle's word count, which comes from the puzzle rather than from the progress.
 */
data class StrandsUIProgress(
    val puzzleId: Int,
    val progressSummary: StrandsProgressSummary?,
    val wordCount: Int,
)
