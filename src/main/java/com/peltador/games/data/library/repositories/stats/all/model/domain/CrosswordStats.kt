/*
 * Holds crossword totals, plus timing and vertical-streak figures for each weekday, keyed by
 * kotlinx DayOfWeek.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

import java.time.Duration

import kotlinx.datetime.DayOfWeek

data class CrosswordStats(
    val puzzlesSolved: Int,
    val solveRate: Float,
    val currentHorizontalStreak: Int,
    val longestHorizontalStreak: Int,
    val dailyStats: Map<DayOfWeek, DailyStats>,
) : GameStats {
    /**
     * Only the solved count decides emptiness, so a nonzero solveRate with zero solves still
     * counts as empty.
     */
    override val isEmpty: Boolean = puzzlesSolved == 0

    data class DailyStats(
        val currentWeekBestTime: Duration,
        val avgTime: Duration,
        val bestTime: Duration,
        val currentVerticalStreak: Int,
    )
}
