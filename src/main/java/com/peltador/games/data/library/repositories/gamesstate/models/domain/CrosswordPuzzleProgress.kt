/*
 * Holds one puzzle's saved crossword state: Int-keyed guess strings, several lists of cell
 * indices, time spent, first-solve details and display flags, with a factory for a blank record.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.domain

import com.peltador.games.common.SolvedState
import java.time.ZonedDateTime

/**
 * The four first-solve fields are nullable, so a record can hold progress with no first-solve
 * data.
 */
data class CrosswordPuzzleProgress(
    val puzzleId: Int,
    val guesses: Map<Int, String>,
    val penciledCellsIndices: List<Int>,
    val checkedCellsIndices: List<Int>,
    val revealedCellsIndices: List<Int>,
    val modifiedCellsIndices: List<Int>,
    val confirmedCellsIndices: List<Int>,
    val completionFraction: Double,
    val timeInSecondsSpentInPuzzle: Long,
    val firstSolveTimeInSeconds: Long?,
    val firstSolveDate: ZonedDateTime?,
    val firstSolveUsedAid: Boolean?,
    val firstSolveRevealedOrReset: Boolean?,
    val hasSeenPuzzleInfo: Boolean,
    val isAutocheckEnabled: Boolean,
    val isTimerReset: Boolean,
    val solvedState: SolvedState
) {

    companion object {
        /**
         * Gives zero completion and time, null first-solve fields, false for all three flags, and
         * SolvedState.Unsolved.
         */
        fun empty(puzzleId: Int) = CrosswordPuzzleProgress(
            puzzleId,
            emptyMap(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            0.0,
            0L,
            null,
            null,
            null,
            null,
            false,
            false,
            false,
            SolvedState.Unsolved
        )
    }
}
