/*
 * Describes one day's cell in the week strip: either a puzzle with its progress, crossword type
 * and streak link, or a day still to come.
 */
package com.peltador.games.designsystem.components.weekprogress

import androidx.compose.runtime.Immutable

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress

@Immutable
sealed interface WeekDayContentUI {
    @Immutable
    data class Puzzle(
        val puzzleId: Int,
        val progress: PuzzleProgress,
        val crosswordType: CrosswordType = CrosswordType.DAILY,
        val streak: StreakEdge,
    ) : WeekDayContentUI

    @Immutable
    data object Upcoming : WeekDayContentUI
}
