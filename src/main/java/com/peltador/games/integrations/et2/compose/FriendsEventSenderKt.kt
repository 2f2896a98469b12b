/*
 * Formats a date as a parameter: its ISO date, then "today" if it equals the device's current
 * date, otherwise "archive".
 */
package com.peltador.games.integrations.et2.compose

import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun formatDateParam(date: LocalDate): String =
    date.format(DateTimeFormatter.ISO_LOCAL_DATE).let { formattedDate ->
        buildString {
            append("date:$formattedDate").append(", ")
            append("t:'${if (date == LocalDate.now()) "today" else "archive"}'")
        }
    }
