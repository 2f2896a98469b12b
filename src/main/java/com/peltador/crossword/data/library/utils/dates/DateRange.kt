/*
 * Inclusive range of LocalDate values that iterates one day at a time, with a rangeTo operator so
 * that start..end builds one.
 */
package com.peltador.crossword.data.library.utils.dates

import java.time.LocalDate
import java.util.NoSuchElementException

class DateRange(override val start: LocalDate, override val endInclusive: LocalDate) :
    ClosedRange<LocalDate>,
    Iterable<LocalDate> {

    override fun iterator(): Iterator<LocalDate> = object : Iterator<LocalDate> {

        private var currentDate = start

        override fun next(): LocalDate {
            if (!hasNext()) throw NoSuchElementException()
            // Returns the current day and then advances it, so start equal to end yields one date
            // and start after end yields none.
            return currentDate.also { currentDate = currentDate.plusDays(1) }
        }

        override fun hasNext(): Boolean {
            return currentDate <= endInclusive
        }
    }

    companion object {
        operator fun LocalDate.rangeTo(other: LocalDate): DateRange = DateRange(this, other)
    }
}
