/*
 * Checks MonthMeta's calendar values for a month: the leading blank cells before day 1 in a grid
 * that starts on Sunday, the length of the month, and equality by month.
 */
package com.peltador.games.core.view.calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class MonthMetaTest {

    @Test
    fun monthGridStartsOnSundayColumns() {
        // March 2026 starts on a Sunday, February 2026 on a Sunday too, January 2026 on a Thursday.
        assertEquals(0, MonthMeta(LocalDate.of(2026, 3, 17)).firstWeekdayOffset)
        // Offsets count Sunday as column 0, so a Thursday start gives 4.
        assertEquals(4, MonthMeta(LocalDate.of(2026, 1, 9)).firstWeekdayOffset)
        assertEquals(28, MonthMeta(LocalDate.of(2026, 2, 1)).daysInMonth)
    }

    @Test
    fun monthsOfTheSameDateAreEqualKeys() {
        // Two instances built from the same date are equal, so MonthMeta can serve as a map key.
        assertEquals(MonthMeta(LocalDate.of(2024, 2, 1)), MonthMeta(LocalDate.of(2024, 2, 1)))
        // 2024 is a leap year, so February has 29 days.
        assertEquals(29, MonthMeta(LocalDate.of(2024, 2, 1)).daysInMonth)
    }
}
