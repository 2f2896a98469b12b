/*
 * Holds a crossword's summarized progress: whether it is solved, its percentage filled, its solved
 * state and the time spent on it.
 */
package com.peltador.games.data.library.repositories.progress.crossword

import com.peltador.games.common.SolvedState

import java.time.Duration

data class CrosswordProgressSummary(
    val solved: Boolean,
    val percentFilled: Int,
    val star: SolvedState,
    val timeSpent: Duration
) {
    companion object {
        /**
         * Starting value: not solved, nothing filled, Unsolved and zero time.
         */
        val EMPTY =
            CrosswordProgressSummary(
                solved = false,
                percentFilled = 0,
                star = SolvedState.Unsolved,
                timeSpent = Duration.ZERO
            )
    }
}
