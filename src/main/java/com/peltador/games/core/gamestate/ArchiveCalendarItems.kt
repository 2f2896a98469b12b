package com.peltador.games.core.gamestate

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.streaks.model.domain.StreakDateRange
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.roundToLong

/**
 * One cell for each day of [yearMonth], day 1 first. The rules of the crossword archive's calendar:
 * - a day before the type's first puzzle ([earliestPuzzleDate]) or after the latest one published
 *   ([lastKnownPuzzleDate]) has no puzzle to play: its cell is future-or-disabled;
 * - every other day is a puzzle day, playable by its puzzle id when the archive knows it, else by
 *   its date (puzzle id -1);
 * - its progress gives the percent complete (of the completion fraction) and, when solved, the
 *   star ("Gold" or "Blue");
 * - the latest puzzle, while barely started (under 3 percent and unsolved), is the freshest;
 * - it is on disk when its puzzle has been downloaded, and part of a streak when a streak's range
 *   holds its date.
 */
fun archiveCalendarItems(
    yearMonth: YearMonth,
    crosswordType: CrosswordType,
    earliestPuzzleDate: LocalDate,
    lastKnownPuzzleDate: LocalDate,
    puzzleIds: Map<LocalDate, Int>,
    progresses: Map<LocalDate, CrosswordPuzzleProgress?>,
    downloadedPuzzleIds: Set<Int>,
    streaks: List<StreakDateRange>,
): List<CalendarItem> = (1..yearMonth.lengthOfMonth()).map { day ->
    val date = yearMonth.atDay(day)
    if (date < earliestPuzzleDate || date > lastKnownPuzzleDate) {
        CalendarItem.ofDayOfMonth(day, crosswordType).copy(printDate = date.toString())
    } else {
        val puzzleId = puzzleIds[date] ?: -1
        val progress = progresses[date]
        val percentComplete = ((progress?.completionFraction ?: 0.0) * 100).roundToLong().coerceIn(0L, 100L)
        val solvedState = progress?.solvedState ?: SolvedState.Unsolved
        val solved = solvedState != SolvedState.Unsolved
        CalendarItem(
            dayOfMonth = day,
            printDate = date.toString(),
            freshest = date == lastKnownPuzzleDate && !solved && percentComplete < 3,
            puzzleId = puzzleId,
            percentComplete = percentComplete,
            solved = solved,
            star = solvedState.value.ifEmpty { null },
            onDisk = puzzleId in downloadedPuzzleIds,
            crosswordType = crosswordType,
            partOfStreak = streaks.any { date >= it.start && date <= it.end },
        )
    }
}
