/*
 * Pins duration formatting and the bucketing of clock hours into periods of day, at their
 * boundaries.
 */
package com.peltador.games.common.time

import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Solve times on stats and leaderboards, and the home greeting's period of day. */
class TimeFormattingTest {

    @Test
    fun solveTimeShowsHoursOnlyWhenThereAreSome() {
        // 3725 s is 1 h 2 min 5 s, so the hour field appears; 65 s has no hours and shows
        // zero-padded minutes and seconds only.
        assertEquals("1:02:05", Duration.ofSeconds(3725).formatDuration())
        assertEquals("01:05", Duration.ofSeconds(65).formatDuration())
    }

    @Test
    fun periodOfDayChangesAtNoonAndSix() {
        fun at(hour: Int) = LocalDateTime.of(2026, 1, 1, hour, 0).toPeriodOfDay()

        // Hours 11 and 12 sit on either side of the noon change; 18 is the first evening hour.
        assertEquals(PeriodOfDay.MORNING, at(11))
        assertEquals(PeriodOfDay.AFTERNOON, at(12))
        assertEquals(PeriodOfDay.EVENING, at(18))
    }
}
