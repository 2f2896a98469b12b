/*
 * Exposes a refresh of the stats badges, and builds victory stats for a puzzle date from the
 * latest repository stats. The horizontal streak comes from the overall crossword stats, while the
 * vertical streak and average time come from the entry for that date's weekday.
 */
package com.peltador.games.data.library.repositories.stats.daily

import javax.inject.Inject

import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.datetime.toKotlinDayOfWeek

class DailyVictoryStatsUseCase @Inject constructor(
    private val statsRepository: StatsRepository
) {
    suspend fun fetchStats(): Result<Unit> {
        return statsRepository.fetchStatsBadges()
    }

    suspend fun getVictoryStats(puzzleDate: LocalDate): DailyVictoryStats {
        // Takes only the first emitted value, which may be null, and any missing stats yield
        // counts of 0.
        val stats = statsRepository.stats.first()
        val crosswordStats =
            stats?.crosswordStats
        val horizontalCount = crosswordStats?.currentHorizontalStreak ?: 0
        val currentDailyStats =
            crosswordStats?.dailyStats?.get(puzzleDate.dayOfWeek.toKotlinDayOfWeek())

        return DailyVictoryStats(
            averageTime = currentDailyStats?.avgTime,
            streak = DailyStreak.resolve(
                horizontalCount = horizontalCount,
                verticalCount = currentDailyStats?.currentVerticalStreak ?: 0
            )
        )
    }
}
