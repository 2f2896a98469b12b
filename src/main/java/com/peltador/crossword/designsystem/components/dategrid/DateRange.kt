/*
 * Models which dates may be picked: no limit, only a latest date, only an earliest date, or both
 * limits, each checked inclusively by contains. Complete also turns its two dates into a range of
 * whole months, used to list the years covered and to test single months.
 */
package com.peltador.crossword.designsystem.components.dategrid

import java.time.LocalDate
import java.time.YearMonth

sealed class DateRange {
    abstract fun contains(date: LocalDate): Boolean

    object Open : DateRange() {
        override fun contains(date: LocalDate) = true
    }

    data class UpperBound(val maxDate: LocalDate) : DateRange() {
        override fun contains(date: LocalDate): Boolean = date <= maxDate
    }

    data class LowerBound(val minDate: LocalDate) : DateRange() {
        override fun contains(date: LocalDate): Boolean = date >= minDate
    }

    class Complete(val minDate: LocalDate, val maxDate: LocalDate) : DateRange() {
        override fun contains(date: LocalDate) = date <= maxDate && date >= minDate

        /**
         * A month counts if any of its days falls in the range, e.g. min 2020-01-15 gives January
         * 2020 even though January 1 is outside; if minDate is after maxDate the range is empty
         * and nothing matches.
         */
        private val yearMonths = minDate.toYearMonth() .. maxDate.toYearMonth()

        /**
         * Recomputed on each read, e.g. 2019-11-03 to 2021-02-01 gives [2019, 2020, 2021].
         */
        val years: List<Int>
            get() =
                (yearMonths.start.year..yearMonths.endInclusive.year).toList()

        fun containsMonth(yearMonth: YearMonth) = yearMonth in yearMonths

        /**
         * Equality and hash use only the two dates, as yearMonths is derived from them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Complete) return false

            if (minDate != other.minDate) return false
            if (maxDate != other.maxDate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = minDate.hashCode()
            result = 31 * result + maxDate.hashCode()
            return result
        }

        override fun toString(): String {
            return "Complete(minDate=$minDate, maxDate=$maxDate)"
        }
    }
}
