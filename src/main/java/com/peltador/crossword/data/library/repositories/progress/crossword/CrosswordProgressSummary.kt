/*
 * Carries one crossword's progress summary: solved flag, percent filled, star state and time
 * spent.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword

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
         * Starting value with nothing filled and no time.
         */
        val EMPTY = CrosswordProgressSummary(false, 0, SolvedState.Unsolved, Duration.ZERO)
    }
}
