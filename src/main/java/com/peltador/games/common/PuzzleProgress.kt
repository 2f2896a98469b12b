/*
 * Maps a completion flag and a percentage to one of three progress states; completion wins over
 * any percentage.
 */
package com.peltador.games.common

sealed interface PuzzleProgress {
    companion object {
        fun create(isCompleted: Boolean, percentage: Int, solvedState: SolvedState): PuzzleProgress =
            when {
                isCompleted -> Completed(solvedState)
                // A percentage of 0, a negative one or one above 100 falls through to NoProgress;
                // for example, 50 gives Unfinished(50).
                percentage in (MIN_PERCENTAGE..MAX_PERCENTAGE) -> Unfinished(percentage)
                else -> NoProgress(solvedState)
            }

        private const val MIN_PERCENTAGE = 1
        private const val MAX_PERCENTAGE = 100
    }

    data class Completed(val solvedState: SolvedState) :
        PuzzleProgress

    data class Unfinished(val percentageProgress: Int) :
        PuzzleProgress

    data class NoProgress(val previousSolvedState: SolvedState) :
        PuzzleProgress
}
