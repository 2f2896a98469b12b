/*
 * The week strip's day cells, together with the week's overall progress status.
 */
package com.peltador.games.designsystem.components.weekprogress

import androidx.compose.runtime.Immutable

@Immutable
data class WeeklyProgressUIState(
    val weekdays: List<WeekProgressDayUI>,
    val weekStatus: WeekProgressStatus,
)
