/*
 * Wraps a LocalDate so its string form is the two-digit month, two-digit day and four-digit year
 * joined by hyphens, as the leaderboard events send it.
 */
package com.peltador.analytics.base.events.leaderboard

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class SelectionDate(private val selectedDate: LocalDate) {
    private val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")

    private fun formatDate(): String {
        return selectedDate.format(formatter)
    }

    override fun toString(): String {
        return formatDate()
    }
}
