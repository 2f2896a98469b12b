@file:JvmName("ArchiveCalendarAdapterKt")

package com.peltador.games.core.archive

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlin.Lazy

// Formats puzzle dates for the calendar cells' content descriptions
val dateFormatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL) }
