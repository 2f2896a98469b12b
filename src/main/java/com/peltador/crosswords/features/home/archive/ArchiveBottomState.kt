/*
 * Immutable snapshot of the archive sheet: the chosen crossword type, the shown month, the
 * selectable date range and each date's puzzle status.
 */
package com.peltador.crosswords.features.home.archive

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import java.time.LocalDate
import java.time.YearMonth

data class ArchiveBottomState(
    val crosswordType: CrosswordType,
    val yearMonth: YearMonth,
    val availableDates: DateRange,
    val puzzles: Map<LocalDate, PlaceholderForPuzzleState>,
)
