/*
 * Checks toWeekAnalysis on week lists built from defaultWeekDays, with Sunday at index 0. week
 * gives the first days puzzle content from the progress passed in, marks the remaining days
 * Upcoming, and selects the day at index today. An all-Gold week is complete and all gold, while
 * one Blue clears isAllGold. An unsolved Monday breaks the streak, and a Blue Tuesday before a
 * completed Wednesday leaves no current streak.
 */
package com.peltador.games.core.victoryDialog

import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.core.victoryDialog.components.WeekAnalysis
import com.peltador.games.designsystem.components.weekprogress.DayLabel
import com.peltador.games.designsystem.components.weekprogress.StreakEdge
import com.peltador.games.designsystem.components.weekprogress.WeekDayContentUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressDayUI
import com.peltador.games.designsystem.components.weekprogress.defaultWeekDays
import org.junit.Assert.assertEquals
import org.junit.Test

class WeekAnalysisTest {
    /** A week of [progress] per day, Sunday first, today at [today]; null days are still to come. */
    private fun week(today: Int, vararg progress: PuzzleProgress?): List<WeekProgressDayUI> =
        defaultWeekDays().mapIndexed { index, day ->
            val content = progress.getOrNull(index)?.let { WeekDayContentUI.Puzzle(index, it, streak = StreakEdge.None) }
            day.copy(content = content ?: WeekDayContentUI.Upcoming, isSelected = index == today)
        }

    private val gold = PuzzleProgress.Completed(SolvedState.Gold)
    private val blue = PuzzleProgress.Completed(SolvedState.Blue)

    @Test
    fun aWholeWeekSolvedIsCompleteAndGoldOnlyWhenEveryDayIsGold() {
        assertEquals(
            WeekAnalysis(isTodayCompleted = true, isStreakIntact = true, isWeekCompleted = true, isAllGold = true, hasCurrentStreak = true, todayLabel = DayLabel.SAT),
            week(6, gold, gold, gold, gold, gold, gold, gold).toWeekAnalysis(),
        )
        // A single Blue on Monday is enough to clear isAllGold.
        assertEquals(false, week(6, gold, blue, gold, gold, gold, gold, gold).toWeekAnalysis().isAllGold)
    }

    @Test
    fun aMissedDayBreaksTheStreakAndABlueYesterdayTheCurrentStreak() {
        assertEquals(
            WeekAnalysis(isTodayCompleted = true, isStreakIntact = false, isWeekCompleted = false, isAllGold = false, hasCurrentStreak = false, todayLabel = DayLabel.WED),
            week(3, gold, PuzzleProgress.NoProgress(SolvedState.Unsolved), blue, gold).toWeekAnalysis(),
        )
    }
}
