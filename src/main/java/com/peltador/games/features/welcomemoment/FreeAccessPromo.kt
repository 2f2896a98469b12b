/*
 * Builds one shared month-and-day formatter on first use, printing dates such as "March 5" in an
 * English locale.
 */
package com.peltador.games.features.welcomemoment

import java.time.format.DateTimeFormatter

object FreeAccessPromo {
    val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM d") }
}
