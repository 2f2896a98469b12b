/*
 * Provides shared month, weekday and date formatters, plus a sealed DateRange whose Complete case
 * covers every month from minDate's month to maxDate's month and can list years and check months.
 */
package com.peltador.games.designsystem.components.dategrid

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
val dayOfWeekFormatter = DateTimeFormatter.ofPattern("EEE")
val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")

public fun LocalDate.toYearMonth() = YearMonth.of(this.year, this.month)

public sealed class DateRange {
    public data class Complete(val minDate: LocalDate, val maxDate: LocalDate) : DateRange() {
        /**
         * YearMonth values compare by year, then by month; the range includes both ends.
         */
        val monthRange = minDate.toYearMonth()..maxDate.toYearMonth()

        /**
         * Lists each calendar year from the first month's year to the last month's year; for
         * example, Nov 2022 to Feb 2024 gives 2022, 2023, 2024.
         */
        fun listYears(): ArrayList<Int> {
            val years = ArrayList<Int>()
            for (year in monthRange.start.year..monthRange.endInclusive.year) {
                years.add(year)
            }
            return years
        }

        /**
         * A month counts as contained when it falls between the two end months, inclusive,
         * whatever the day fields of minDate and maxDate were.
         */
        fun containsMonth(month: YearMonth) = monthRange.contains(month)
    }
}
