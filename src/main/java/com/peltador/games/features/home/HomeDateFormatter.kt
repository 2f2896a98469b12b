/*
 * Formats dates for the home screen. The day name uses the default locale, read at each call, so
 * it comes out as Monday in English.
 */
package com.peltador.games.features.home

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

object HomeDateFormatter {
    fun getFullDayName(date: LocalDate): String = date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())

    fun formatDate(date: LocalDate): String = date.format(fullDateFormatter)
}
