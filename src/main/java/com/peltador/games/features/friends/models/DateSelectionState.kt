/*
 * Holds date selection state: the selectable range, the chosen day, and whether neighbouring
 * months are available.
 */
package com.peltador.games.features.friends.models

import com.peltador.games.designsystem.components.dategrid.DateRange
import java.time.LocalDate

data class DateSelectionState(
    val availableDates: DateRange.Complete,
    val selectedDate: LocalDate,
    val isPreviousMonthAvailable: Boolean,
    val isNextMonthAvailable: Boolean,
)
