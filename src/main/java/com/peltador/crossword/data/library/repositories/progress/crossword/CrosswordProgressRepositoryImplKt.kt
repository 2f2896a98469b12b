/*
 * Maps a stored crossword game state row to the domain progress model that the repository's
 * observe flows emit.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword

import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgressSummary

import com.peltador.games.common.SolvedState
import com.peltador.crossword.data.library.database.entities.GameState
import java.time.Duration

internal fun GameState.asCrosswordProgressDomain(): CrosswordProgress = CrosswordProgress(
    puzzleId = puzzleId,
    progressSummary = CrosswordProgressSummary(
        solved = solved,
        percentFilled = percentComplete?.toInt() ?: 0,
        star = SolvedState.fromValue(status),
        timeSpent = timeSpentInPuzzle?.let { Duration.ofMillis(it.toLong()) } ?: Duration.ZERO
    )
)
