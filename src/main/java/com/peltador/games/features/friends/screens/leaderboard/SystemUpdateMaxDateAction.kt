package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.designsystem.components.dategrid.DateRange
import java.time.LocalDate

private class SystemUpdateMaxDateAction(
    private val model: FriendsTabViewModel,
    private val selectedDate: LocalDate
) {
    /**
     * Publishes the clamped selected date and makes it the end of the selectable date range.
     */
    suspend fun run() {
        // The clamped date is both the published latest date and the new end of the range.
        val maxDate = model.clampDate(selectedDate)
        model.latestDate.emit(model.clampDate(selectedDate))

        // This expects dateRange to already hold DateRange.Complete. The start date is kept and
        // only the end changes.
        val range = model.dateRange.value as DateRange.Complete
        model.dateRange.emit(DateRange.Complete(range.minDate, maxDate))
    }
}
