package com.peltador.games.data.library.repositories.progress.crossword

import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import java.time.Duration

/**
 * Solved needs both a complete grid and a non-Unsolved state, so a filled grid still Unsolved
 * reports false. Percent truncates: 0.999 gives 99, never rounding up to 100.
 */
fun CrosswordPuzzleProgress.toHomeProgress(): CrosswordProgress {
    return CrosswordProgress(
        puzzleId = puzzleId,
        crosswordProgressSummary = CrosswordProgressSummary(
            isSolved = completionFraction == 1.0 && solvedState != SolvedState.Unsolved,
            progressPercent = (completionFraction * 100).toInt(),
            solvedState = solvedState,
            timeSpent = Duration.ofSeconds(timeInSecondsSpentInPuzzle)
        )
    )
}
