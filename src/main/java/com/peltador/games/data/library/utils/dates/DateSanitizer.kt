/*
 * Pads a one-digit day in a dash-separated date string, so a day of 7 becomes 07. Strings that are
 * already ten characters long pass through unchanged.
 */
package com.peltador.games.data.library.utils.dates

import java.util.Locale

@JvmInline
value class DateSanitizer(private val date: String) {
    val sanitize: String
        get() {
            if (date.length == 10) return date
            // Fewer than three dash-separated parts makes the indexing below throw, and the year
            // and month parts are kept as given.
            val lengthString = date.split("-")
            val yearString = lengthString[0]
            val monthString = lengthString[1]
            val dayString = sanitizeDay(lengthString[2])
            return "$yearString-$monthString-$dayString"
        }

    private fun sanitizeDay(block: String): String {
        // A day shorter than two characters gets one leading zero, and longer days are kept as
        // they are.
        return if (block.length < 2) {
            String.format(Locale.US, "0%s", block)
        } else {
            String.format(Locale.US, "%s", block)
        }
    }
}
