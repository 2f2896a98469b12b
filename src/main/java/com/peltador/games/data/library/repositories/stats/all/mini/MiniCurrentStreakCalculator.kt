/*
 * Works out the date on which a Mini streak would be continued, and decides whether a puzzle date
 * is that date and is also today or tomorrow in the America/New_York time zone.
 * shouldShowStreakContinuation calls getStreakContinuationDate, so a blank or unparsable start
 * date makes it return false.
 */
package com.peltador.games.data.library.repositories.stats.all.mini

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/**
 * Computes the effective streak state for Mini.
 */
internal class MiniCurrentStreakCalculator :
    GameCurrentStreakCalculator<MiniStats> {

    /**
     * Adds currentStreak days to the start date: a streak of 3 that began on day D gives D plus 3
     * days.
     */
    override fun getStreakContinuationDate(stats: MiniStats): LocalDate? {
        // A blank start date skips parsing, and runCatching catches a parse failure, so both cases
        // return null.
        val startDate =
            runCatching { stats.streakStartDate.takeUnless(String::isBlank)?.let(LocalDate::parse) }
                .getOrNull() ?: return null

        return startDate.plus(DatePeriod(days = stats.currentStreak))
    }

    override fun shouldShowStreakContinuation(
        stats: MiniStats,
        puzzleDate: LocalDate,
    ): Boolean {
        val streakContinuationDate = runCatching { getStreakContinuationDate(stats) }.getOrNull()
            ?: return false

        val nytDate = Clock.System.todayIn(TimeZone.of("America/New_York"))
        // This value is negative once the continuation date has passed.
        val daysUntilTargetDate = nytDate.daysUntil(streakContinuationDate)

        // Only 0 (today) or 1 (tomorrow) passes, so past dates and dates further ahead fail.
        val isWithinDate = daysUntilTargetDate == 0 || daysUntilTargetDate == 1

        return puzzleDate == streakContinuationDate && isWithinDate
    }
}
