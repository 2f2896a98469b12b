/*
 * Wraps a LocalDate to produce home-screen date text: the full weekday name in the current default
 * locale, and short or long dates through the shared formatters.
 */
package com.peltador.crosswords.features.home

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.jvm.JvmInline

@JvmInline
internal value class HomeDateFormatter(
    val localDate: LocalDate
) {

    fun dayName(): String =
        localDate.dayOfWeek.getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        )

    fun formatShortDate(): String {
        return localDate.format(getShortDateFormatter())
    }

    /**
     * The long form adds the full weekday before the short month-and-day form.
     */
    fun formatLongDate(): String {
        return localDate.format(getLongDateFormatter())
    }
}
