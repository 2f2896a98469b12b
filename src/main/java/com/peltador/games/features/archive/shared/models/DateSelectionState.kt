/*
 * Holds the selectable date range, the month shown, and whether the previous and next months can
 * be opened.
 */
package com.peltador.games.features.archive.shared.models

import com.peltador.games.designsystem.components.dategrid.DateRange
import java.time.YearMonth

data class DateSelectionState(
  val availableDates: DateRange.Complete,
  val selectedMonth: YearMonth,
  val isPreviousMonthAvailable: Boolean,
  val isNextMonthAvailable: Boolean,
)
