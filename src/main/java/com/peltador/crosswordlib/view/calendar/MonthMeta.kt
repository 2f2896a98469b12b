package com.peltador.crosswordlib.view.calendar

import java.time.LocalDate

/**
 * Represents the meta data about a month.
 */
internal data class MonthMeta(val selectedDate: LocalDate) {
    /**
     * DayOfWeek.value runs Monday=1..Sunday=7, so mod 7 maps Sunday to 0; a month starting on
     * Wednesday gives offset 3.
     */
    val firstDayOffset: Int =
        selectedDate.withDayOfMonth(1).dayOfWeek.value % 7 // Offset for Sunday start

    val daysInMonth: Int = selectedDate.lengthOfMonth()
}
