/*
 * Holds shared formatters for a full weekday-month-day date and a month-day date.
 */
package com.peltador.games.features.home

import java.time.format.DateTimeFormatter

val fullDateFormatter = DateTimeFormatter.ofPattern("EEEE, MMM d")

val monthDayFormatter = DateTimeFormatter.ofPattern("MMM d")
