/*
 * Holds a puzzle summary as plain immutable values with generated equality.
 */
package com.peltador.crossword.data.library.repositories.welcomeMoment

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PuzzleReference
import com.peltador.games.common.SolvedState

import java.time.LocalDate

/**
 * printDate, author and editor are nullable, so consumers must handle their absence; every other
 * field is always set.
 */
data class WelcomePuzzleInfo(
    val puzzleId: PuzzleReference.Id,
    val crosswordType: CrosswordType,
    val percentComplete: Int,
    val isCompleted: Boolean,
    val solvedState: SolvedState,
    val printDate: LocalDate?,
    val author: String?,
    val editor: String?
)
