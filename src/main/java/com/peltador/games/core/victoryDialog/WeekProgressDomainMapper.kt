/*
 * Builds the victory dialog's week summary from the list of day UI models, and checks gold
 * completion on both domain and UI day types. toWeekAnalysis treats the selected day as today,
 * works out flags for completion, streak and gold from the puzzle days, and packs them into
 * WeekAnalysis. isGoldPuzzle is the per-day test behind the gold-pair flag. The two label lists
 * hold Sunday to Tuesday and Wednesday to Friday, and Saturday is in neither.
 */
package com.peltador.games.core.victoryDialog

import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.core.victoryDialog.components.WeekAnalysis
import com.peltador.games.data.library.repositories.weeklyprogress.WeekDayDomain
import com.peltador.games.designsystem.components.weekprogress.DayLabel
import com.peltador.games.designsystem.components.weekprogress.WeekDayContentUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressDayUI

val firstHalfLabels = listOf(DayLabel.SUN, DayLabel.MON, DayLabel.TUE)
val secondHalfLabels = listOf(DayLabel.WED, DayLabel.THU, DayLabel.FRI)

fun List<WeekProgressDayUI>.toWeekAnalysis(): WeekAnalysis {
  // Only Puzzle days count toward the all-completed and all-gold flags, and other content is
  // dropped here.
  val puzzles = mapNotNull { day -> (day.content as? WeekDayContentUI.Puzzle) }
  // This is -1 when no day is selected, which makes isGoldPair false and todayLabel null.
  val selectedIndex = indexOfFirst { it.isSelected }
  // True when no day is Upcoming; an empty list gives false.
  val isCurrentWeekAllPlayable = isNotEmpty() && all {it.content !is WeekDayContentUI.Upcoming}
  // Non-puzzle days are ignored here, so an Upcoming day would not make this false. That is why
  // isWeekCompleted also requires isCurrentWeekAllPlayable.
  val isCurrentWeekAllCompleted = puzzles.isNotEmpty() && puzzles.all { it.progress is PuzzleProgress.Completed }
  val isCurrentWeekAllGolds = puzzles.isNotEmpty() &&
    puzzles.all { (it.progress as? PuzzleProgress.Completed)?.solvedState == SolvedState.Gold }
  // Today and the day before must both be gold. Index 0 gives false because there is no earlier
  // day, while index 3 with days 2 and 3 gold gives true.
  val isGoldPair = selectedIndex > 0 &&
    this[selectedIndex].isGoldPuzzle() &&
    this[selectedIndex - 1].isGoldPuzzle()
  // Every day of the week up to today is a solved puzzle.
  val isStreakIntact = selectedIndex >= 0 &&
    take(selectedIndex + 1).all { ((it.content as? WeekDayContentUI.Puzzle)?.progress is PuzzleProgress.Completed) }
  return WeekAnalysis(
    isTodayCompleted = ((getOrNull(selectedIndex)?.content as? WeekDayContentUI.Puzzle)?.progress is PuzzleProgress.Completed),
    isStreakIntact = isStreakIntact,
    isWeekCompleted = isCurrentWeekAllPlayable && isCurrentWeekAllCompleted,
    isAllGold = isCurrentWeekAllGolds,
    hasCurrentStreak = isGoldPair,
    todayLabel = getOrNull(selectedIndex)?.dayLabel,
  )
}

/**
 * Days that are not Available, and puzzles that are unfinished or solved below gold, give false.
 */
fun WeekDayDomain.isGoldCompleted(): Boolean {
  val puzzleProgress = (this as? WeekDayDomain.Available)?.progress
  return puzzleProgress is PuzzleProgress.Completed && puzzleProgress.solvedState == SolvedState.Gold
}

/**
 * Content that is not a puzzle returns false at once.
 */
fun WeekProgressDayUI.isGoldPuzzle(): Boolean {
  val puzzle = (this.content as? WeekDayContentUI.Puzzle) ?: return false
  return (puzzle.progress as? PuzzleProgress.Completed)?.solvedState == SolvedState.Gold
}
