/*
 * Pairs an active puzzle with its game-specific progress, which may be null.
 */
package com.peltador.crossword.data.library.repositories.progress

import com.peltador.crossword.data.library.repositories.home.models.ActivePuzzle

data class ActivePuzzleProgress<ProgressType>(
    val activePuzzle: ActivePuzzle,
    val puzzleProgress: ProgressType?
)
