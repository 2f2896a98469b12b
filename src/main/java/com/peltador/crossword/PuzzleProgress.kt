package com.peltador.crossword

import com.peltador.games.common.SolvedState

sealed interface PuzzleProgress {
    companion object {
        /** @param percentageFilled, integer in the range [0, 100] indicating if between 0% and 100%.
         * @param isSolved, whether the puzzle has been solved or completed.
         * @param solveState, rank/pangram. E.g. gold.
         */
        fun create(
            isSolved: Boolean,
            percentageFilled: Int,
            solveState: SolvedState
        ): PuzzleProgress =
            when {
                // Order matters: solved wins regardless of percentage, so 100% unsolved is
                // Unfinished, while 0, negative or over 100 falls to NoProgress keeping the solve
                // state.
                isSolved -> Completed(solveState)
                (1..100).contains(percentageFilled) -> Unfinished(percentageFilled)
                else -> NoProgress(solveState)
            }
    }

    /** Indicates the puzzle was solved.
     * @property solvedState Indicates addition achievements, such as a rank in Spelling Bee or pangram.
     */
    data class Completed(val solvedState: SolvedState) : PuzzleProgress
    /**
     * @property percentageProgress Arbitrary measure of how complete the puzzle is. It should be between 1 and 100.
     */
    data class Unfinished(val percentageProgress: Int) : PuzzleProgress
    /**
     * @property previousSolvedState Indicates addition achievements, such as a rank in Spelling Bee or pangram.
     */
    data class NoProgress(val previousSolvedState: SolvedState) : PuzzleProgress
}
