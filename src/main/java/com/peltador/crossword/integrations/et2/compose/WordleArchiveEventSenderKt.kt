/*
 * Tags a date t:'today' when it equals the current local date, otherwise t:'archive'.
 */
package com.peltador.crossword.integrations.et2.compose

import java.time.LocalDate

fun LocalDate.timeTag(): String = buildString {
    append("t:'")
    append(if (this@timeTag == LocalDate.now()) "today" else "archive")
    append("'")}
