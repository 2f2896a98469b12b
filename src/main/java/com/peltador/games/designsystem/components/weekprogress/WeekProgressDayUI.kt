/*
 * One day in the week strip: its letter, full name, content and selection.
 */
package com.peltador.games.designsystem.components.weekprogress

import androidx.compose.runtime.Immutable

@Immutable
data class WeekProgressDayUI(
    val dayLabel: DayLabel,
    val dayName: String,
    val content: WeekDayContentUI,
    val isSelected: Boolean,
)
