package com.peltador.games.core.archive

import com.peltador.games.common.CrosswordType
import com.peltador.games.core.archive.ArchivePresenter.TapOutcome
import com.peltador.games.core.gamestate.CalendarItem
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The archive page's rules: where day 1 falls, what a tap does, what the month picker offers. */
class ArchivePresenterRulesTest {

    private fun day(day: Int, onDisk: Boolean = false) = CalendarItem(
        dayOfMonth = day, printDate = "2024-03-%02d".format(day), freshest = false, puzzleId = 1000 + day,
        percentComplete = 0, solved = false, star = null, onDisk = onDisk, crosswordType = CrosswordType.DAILY,
    )

    @Test
    fun dayOneFallsUnderItsWeekday() {
        // March 2024 starts on a Friday: five blank cells (Sunday to Thursday) come first.
        val march = (1..31).map { day(it) }
        val cells = ArchivePresenter.calendarCells(YearMonth.of(2024, 3), CrosswordType.DAILY, march)
        assertEquals(36, cells.size)
        assertTrue(cells.take(5).all { it.dayOfMonth == -1 })
        assertEquals(1, cells[5].dayOfMonth)
        // September 2024 starts on a Sunday: no blank cell.
        assertEquals(1, ArchivePresenter.calendarCells(YearMonth.of(2024, 9), CrosswordType.DAILY, listOf(day(1)))[0].dayOfMonth)
    }

    @Test
    fun aTapOpensAPuzzleOnlyForASubscriber() {
        assertEquals(TapOutcome.OPEN, ArchivePresenter.tapOutcome(day(4), isSubscribed = true, isConnected = true))
        // Every puzzle is locked to a reader without a subscription.
        assertEquals(TapOutcome.PAYWALL, ArchivePresenter.tapOutcome(day(4, onDisk = true), isSubscribed = false, isConnected = true))
        // A puzzle not downloaded needs the network; a downloaded one opens offline.
        assertEquals(TapOutcome.OFFLINE, ArchivePresenter.tapOutcome(day(4), isSubscribed = true, isConnected = false))
        assertEquals(TapOutcome.OPEN, ArchivePresenter.tapOutcome(day(4, onDisk = true), isSubscribed = true, isConnected = false))
        // Blank cells and days without a puzzle do nothing.
        assertEquals(TapOutcome.NOTHING, ArchivePresenter.tapOutcome(CalendarItem.blank(CrosswordType.DAILY), true, true))
        assertEquals(TapOutcome.NOTHING, ArchivePresenter.tapOutcome(CalendarItem.ofDayOfMonth(28, CrosswordType.DAILY), true, true))
    }

    @Test
    fun theMonthPickerKeepsToTheArchive() {
        // From November 1993 to March 2024, March 2020 chosen.
        val picker = MonthPickerPresenter(11, 1993, 3, 2024, 3, 2020)
        assertEquals(1993, picker.years.first())
        assertEquals(2024, picker.years.last())
        assertEquals(listOf(11, 12), picker.monthsForYear(1993))
        assertEquals((1..12).toList(), picker.monthsForYear(2000))
        assertEquals(listOf(1, 2, 3), picker.monthsForYear(2024))
        picker.onMonthSelected(9)
        // September is past the archive's end in 2024: the month is kept to March.
        picker.onYearSelected(2024)
        assertEquals(3, picker.currentMonth)
        picker.onYearSelected(1993)
        assertEquals(11, picker.currentMonth)
        assertEquals("November", MonthPickerPresenter.Month.values()[picker.currentMonth - 1].getLabel())
    }
}
