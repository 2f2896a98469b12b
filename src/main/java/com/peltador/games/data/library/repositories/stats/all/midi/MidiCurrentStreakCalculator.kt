/*
 * Computes the date on which a Midi streak would continue, as the parsed streak start date plus
 * the current streak length in days. It then checks whether a given puzzle date is that date and
 * whether that date is today or tomorrow in New York time. A blank or unparseable start date
 * yields null, which makes the check false.
 */
package com.peltador.games.data.library.repositories.stats.all.midi

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats

import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

internal class MidiCurrentStreakCalculator : GameCurrentStreakCalculator<MidiStats> {

    override fun getStreakContinuationDate(stats: MidiStats): LocalDate? {
        val startDate: LocalDate = runCatching {
            stats.streakStartDate.takeIf { it.isNotBlank() }?.let(LocalDate.Companion::parse)
        }.getOrNull() ?: return null
        // With a current streak of 3, the continuation date is three days after the start date.
        return startDate.plus(DatePeriod(days = stats.currentStreak))
    }

    override fun shouldShowStreakContinuation(stats: MidiStats, puzzleDate: LocalDate): Boolean {
        val targetDate = runCatching { getStreakContinuationDate(stats) }.getOrNull() ?: return false
        val currentDate = Clock.System.todayIn(TimeZone.of("America/New_York"))
        val daysUntilTarget = currentDate.daysUntil(targetDate)
        // A daysUntilTarget of 0 means the target is today and 1 means tomorrow, so past dates and
        // dates further ahead are both rejected.
        return puzzleDate == targetDate && daysUntilTarget in 0..1
    }
}
