/*
 * Checks ClockFormatter.formatMillis: leftover milliseconds are dropped (5,999 gives 0:05), hours
 * appear only when nonzero, and 90,000,000 ms gives 25:00:00 rather than wrapping at a day.
 */
package com.peltador.games.core.models

import org.junit.Assert.assertEquals
import org.junit.Test

class ClockFormatterTest {

    @Test
    fun solveTimeDropsEmptyHourAndMinuteFields() {
        assertEquals("0:05", ClockFormatter.formatMillis(5_999))
        assertEquals("1:05", ClockFormatter.formatMillis(65_000))
        assertEquals("1:02:05", ClockFormatter.formatMillis(3_725_000))
    }

    @Test
    fun hoursKeepCountingPastADay() {
        assertEquals("25:00:00", ClockFormatter.formatMillis(90_000_000))
    }
}
