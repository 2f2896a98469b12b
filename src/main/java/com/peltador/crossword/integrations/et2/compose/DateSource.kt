/*
 * Pairs a puzzle date with a fixed origin tag, "archive" or "today", which the lock-tap event
 * records.
 */
package com.peltador.crossword.integrations.et2.compose

import java.time.LocalDate

sealed class DateSource(
    val date: LocalDate,
    val source: String,
) {
    class Archive(date: LocalDate) : DateSource(date = date, source = "archive")
    class Today(date: LocalDate) : DateSource(date = date, source = "today")
}
