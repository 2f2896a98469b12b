/*
 * Gathers the archive bottom area's display state into one immutable value, joining month
 * navigation, per-date puzzle state and paywall status.
 */
package com.peltador.crosswords.features.wordlearchive

import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import com.peltador.crossword.WordlePuzzleState
import java.time.LocalDate
import java.time.YearMonth

/**
 * As a data class, updates go through copy(), and states with equal fields compare equal.
 */
data class ArchiveBottomState(
    val selectedMonth: YearMonth,
    val availableDates: DateRange,
    val puzzles: Map<LocalDate, WordlePuzzleState>,
    val paywallStatus: PaywallStatus,
    val shouldShowDatePicker: Boolean,
    val isPreviousMonthAvailable: Boolean,
    val isNextMonthAvailable: Boolean,
)
