/*
 * Tests two promo windows read from Statsig config. CrosswordFamilyWeekConfig.toPromoWindow gives
 * a window of dates that includes both of its end days. DuolingoMessagingWindowConfig.fromConfig
 * gives a window of instants that includes its start and excludes its end. Blank, unparseable or
 * reversed input gives null.
 */
package com.peltador.games.integrations.statsig

import com.peltador.games.integrations.statsig.models.CrosswordFamilyWeekConfig
import com.peltador.games.integrations.statsig.models.DuolingoMessagingWindowConfig
import com.peltador.games.integrations.statsig.parameters.fromConfig
import com.peltador.games.integrations.statsig.parameters.toPromoWindow
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PromoWindowsTest {

    @Test
    fun theCrosswordFamilyWeekHoldsBothOfItsEndDays() {
        // A window from 2026-05-01 to 2026-05-07. The checks use the first day, the last day, and
        // the day after.
        val window = CrosswordFamilyWeekConfig("2026-05-01", "2026-05-07").toPromoWindow()!!

        assertTrue(window.contains(LocalDate.of(2026, 5, 1)))
        assertTrue(window.contains(LocalDate.of(2026, 5, 7)))
        assertFalse(window.contains(LocalDate.of(2026, 5, 8)))
    }

    @Test
    fun blankMalformedOrBackwardsConfigsGiveNoWindow() {
        // The checks are: the EMPTY config; an end before the start; words in place of ISO times.
        assertNull(CrosswordFamilyWeekConfig.EMPTY.toPromoWindow())
        assertNull(CrosswordFamilyWeekConfig("2026-05-07", "2026-05-01").toPromoWindow())
        assertNull(DuolingoMessagingWindowConfig("yesterday", "tomorrow").fromConfig())
    }

    @Test
    fun theDuolingoWindowIsReadFromOffsetTimes() {
        // 12:00 at +01:00 is 11:00Z, so the end is compared as an instant, not as wall-clock time.
        val window = DuolingoMessagingWindowConfig("2026-05-01T10:00:00Z", "2026-05-01T12:00:00+01:00").fromConfig()!!

        assertEquals(Instant.parse("2026-05-01T10:00:00Z"), window.start)
        assertEquals(Instant.parse("2026-05-01T11:00:00Z"), window.end)
    }

    @Test
    fun theDuolingoWindowHoldsItsStartButNotItsEnd() {
        // A 10:00Z to 12:00Z window. Exactly 10:00 is inside it; exactly 12:00 is not.
        val window = DuolingoMessagingWindowConfig("2026-05-01T10:00:00Z", "2026-05-01T12:00:00Z").fromConfig()!!

        assertTrue(window.contains(Instant.parse("2026-05-01T10:00:00Z")))
        assertFalse(window.contains(Instant.parse("2026-05-01T12:00:00Z")))
    }
}
