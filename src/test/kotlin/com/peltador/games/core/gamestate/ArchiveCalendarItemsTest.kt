/*
 * Calls archiveCalendarItems directly with a fixed month, puzzle ids, progress map, downloaded ids
 * and streak ranges, then checks each resulting day's flags. The month helper supplies March 2024
 * defaults: ids 1001 to 1020 for March 1 to 20, the latest known puzzle on the 20th, and only
 * puzzle 1005 downloaded.
 */
package com.peltador.games.core.gamestate

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.repositories.archive.earliestPuzzle
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.streaks.model.domain.StreakDateRange
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of a crossword archive month: which days are playable, disabled, solved, freshest, in a streak. */
class ArchiveCalendarItemsTest {

    private val march = YearMonth.of(2024, 3)

    private fun progress(id: Int, fraction: Double, state: SolvedState) =
        CrosswordPuzzleProgress.empty(id).copy(completionFraction = fraction, solvedState = state)

    /**
     * puzzleIds are always keyed to March 2024 dates, so any other yearMonth gets no ids at all.
     */
    private fun month(
        yearMonth: YearMonth = march,
        earliest: LocalDate = LocalDate.of(1993, 11, 21),
        lastKnown: LocalDate = LocalDate.of(2024, 3, 20),
        progresses: Map<LocalDate, CrosswordPuzzleProgress?> = emptyMap(),
        streaks: List<StreakDateRange> = emptyList(),
    ) = archiveCalendarItems(
        yearMonth = yearMonth,
        crosswordType = CrosswordType.DAILY,
        earliestPuzzleDate = earliest,
        lastKnownPuzzleDate = lastKnown,
        puzzleIds = (1..20).associate { march.atDay(it) to 1000 + it },
        progresses = progresses,
        downloadedPuzzleIds = setOf(1005),
        streaks = streaks,
    )

    @Test
    fun daysUpToTheLatestPuzzleArePlayableAndLaterDaysDisabled() {
        val days = month()
        assertEquals(31, days.size)
        assertEquals((1..31).toList(), days.map { it.dayOfMonth })
        assertTrue(days.take(20).none { it.futureOrDisabled })
        // Index 20 is March 21, the first day past the latest known puzzle; it and every later day
        // have no id (-1) but still get a print date.
        assertTrue(days.drop(20).all { it.futureOrDisabled && it.puzzleId == -1 })
        assertEquals(1007, days[6].puzzleId)
        assertEquals("2024-03-07", days[6].printDate)
        assertEquals("2024-03-21", days[20].printDate)
    }

    @Test
    fun daysBeforeTheFirstPuzzleAreDisabled() {
        // November 1993 with the earliest puzzle on the 21st: indexes 0 to 19 (days 1 to 20) are
        // disabled, and day 21 onward is playable.
        val days = month(yearMonth = YearMonth.of(1993, 11), lastKnown = LocalDate.of(2024, 3, 20))
        assertTrue(days.take(20).all { it.futureOrDisabled })
        assertTrue(days.drop(20).none { it.futureOrDisabled })
        // No puzzle id known for those days: the puzzle opens by its date.
        assertEquals(-1, days[20].puzzleId)
    }

    @Test
    fun progressGivesThePercentAndTheStarOfASolvedPuzzle() {
        val days = month(
            progresses = mapOf(
                march.atDay(2) to progress(1002, 1.0, SolvedState.Gold),
                march.atDay(3) to progress(1003, 1.0, SolvedState.Blue),
                march.atDay(4) to progress(1004, 0.456, SolvedState.Unsolved),
            )
        )
        assertTrue(days[1].solved)
        assertEquals("Gold", days[1].star)
        assertEquals(100L, days[1].percentComplete)
        assertEquals("Blue", days[2].star)
        assertFalse(days[3].solved)
        assertNull(days[3].star)
        // A fraction of 0.456 shows as 46, so the percent is rounded rather than cut to 45; a day
        // with no progress shows 0.
        assertEquals(46L, days[3].percentComplete)
        assertEquals(0L, days[4].percentComplete)
    }

    @Test
    fun theLatestPuzzleIsFreshestUntilStarted() {
        // Index 19 is March 20, the latest known date, and it is the only freshest day; half-done
        // progress on it clears the flag.
        assertTrue(month()[19].freshest)
        assertEquals(listOf(20), month().filter { it.freshest }.map { it.dayOfMonth })
        val started = month(progresses = mapOf(march.atDay(20) to progress(1020, 0.5, SolvedState.Unsolved)))
        assertFalse(started[19].freshest)
    }

    @Test
    fun downloadedPuzzlesAreOnDiskAndStreaksMarkTheirDays() {
        // The streak range includes both ends, so days 2 to 4 are marked; only day 5 is on disk,
        // from the downloaded id 1005.
        val days = month(streaks = listOf(StreakDateRange(march.atDay(2), march.atDay(4))))
        assertEquals(listOf(5), days.filter { it.onDisk }.map { it.dayOfMonth })
        assertEquals(listOf(2, 3, 4), days.filter { it.partOfStreak }.map { it.dayOfMonth })
    }

    @Test
    fun eachCrosswordTypeStartsOnItsFirstPuzzle() {
        assertEquals(LocalDate.of(1993, 11, 21), CrosswordType.DAILY.earliestPuzzle)
        assertEquals(LocalDate.of(2014, 8, 21), CrosswordType.MINI.earliestPuzzle)
        assertEquals(LocalDate.of(2026, 2, 25), CrosswordType.MIDI.earliestPuzzle)
    }
}
