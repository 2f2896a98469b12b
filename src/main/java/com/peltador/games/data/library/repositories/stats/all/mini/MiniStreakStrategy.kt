/*
 * Sets the eligibility rule and the strategies that choose which Mini streak count a player sees.
 * Each strategy returns either 0 or the stats' currentStreak unchanged, and only StreakReminder
 * consults the calculator.
 */
package com.peltador.games.data.library.repositories.stats.all.mini

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import kotlinx.datetime.LocalDate

/**
 * Both conditions must hold: puzzlesSolved 1 with currentStreak 1 is not eligible, and
 * puzzlesSolved 5 with currentStreak 0 is not eligible either.
 */
internal fun MiniStats.isEligibleForStreak(): Boolean =
    puzzlesSolved >= 2 && currentStreak > 0

/**
 * How the Mini streak count is chosen: none, the current streak, or the current streak only when
 * the puzzle at [StreakReminder.printDate] continues it (a reminder to keep the streak).
 */
sealed interface MiniStreakStrategy {
    fun resolveStreakCount(miniStats: MiniStats, miniStreakCalculator: GameCurrentStreakCalculator<MiniStats>): Int

    data object None : MiniStreakStrategy {
        /**
         * Ignores both the stats and the calculator.
         */
        override fun resolveStreakCount(miniStats: MiniStats, miniStreakCalculator: GameCurrentStreakCalculator<MiniStats>): Int = 0
    }

    data object CurrentStreak : MiniStreakStrategy {
        override fun resolveStreakCount(miniStats: MiniStats, miniStreakCalculator: GameCurrentStreakCalculator<MiniStats>): Int =
            if (miniStats.isEligibleForStreak()) miniStats.currentStreak else 0
    }

    data class StreakReminder(val printDate: LocalDate) : MiniStreakStrategy {
        /**
         * The && short-circuits, so the calculator is asked about printDate only for eligible
         * stats. The streak is shown only when the calculator also accepts that date.
         */
        override fun resolveStreakCount(miniStats: MiniStats, miniStreakCalculator: GameCurrentStreakCalculator<MiniStats>): Int =
            if (miniStats.isEligibleForStreak() && miniStreakCalculator.shouldShowStreakContinuation(miniStats, printDate)) {
                miniStats.currentStreak
            } else {
                0
            }
    }
}
