package com.peltador.crossword

import java.time.LocalDate

/**The print date of a puzzle, format is YYYY-MM-DD*/
data class PublishDate(
    private val date: LocalDate
) {
    companion object {
        /**
         * Expects ISO format, e.g. "2024-01-31"; malformed input throws a parse exception.
         */
        fun parse(printDate: String): PublishDate {
            return PublishDate(LocalDate.parse(printDate))
        }
    }

    /**
     * Prints ISO form, so parse(toString()) round-trips.
     */
    override fun toString(): String = date.toString()
}
