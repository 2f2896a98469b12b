/*
 * Holds a date and derives, for its month, how many blank cells come before day 1 in a week row
 * that starts on Sunday, and how many days the month has. Equality and hash use the full date.
 */
package com.peltador.games.core.view.calendar

import java.time.LocalDate

internal class MonthMeta(val date: LocalDate) {
    /**
     * ISO weekday values run from 1 (Monday) to 7 (Sunday), so % 7 maps a Sunday start to 0 and a
     * Wednesday start to 3.
     */
    val firstWeekdayOffset = date.withDayOfMonth(1).dayOfWeek.value % 7
    val daysInMonth = date.lengthOfMonth()

    override fun equals(other: Any?): Boolean {
        other.let {
            if (this === other) {
                return true
            }
            if (other !is MonthMeta) {
                return false
            }
            // Compares the whole date, so two instances for different days of the same month are
            // unequal.
            if (date != other.date) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "MonthMeta(selectedDate=$date)"
}
