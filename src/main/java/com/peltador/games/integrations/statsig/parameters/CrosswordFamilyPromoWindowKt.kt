@file:JvmName("CrosswordFamilyPromoWindowKt")

package com.peltador.games.integrations.statsig.parameters

import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.statsig.models.CrosswordFamilyWeekConfig

import java.time.LocalDate

/**
 * Parses the promotional start and end dates from the given [CrosswordFamilyWeekConfig],
 * or returns null if dates are blank or invalid.
 */
internal fun CrosswordFamilyWeekConfig.toPromoWindow(): CrosswordFamilyPromoWindow? {
    val start = startTimeIntervalDate
    val end = endTimeIntervalDate
    // Blank means the promotion is not configured, which returns null without logging an error.
    if (start.isBlank() || end.isBlank()) {
        return null
    }
    // LocalDate.parse needs ISO dates such as 2024-05-01; a parse failure or an end before the
    // start is logged and becomes null.
    return runCatching {
        CrosswordFamilyPromoWindow(LocalDate.parse(start), LocalDate.parse(end))
    }.onFailure { throwable ->
        NYTLogger.error("Failed to parse CrosswordFamilyWeekConfig: start=$start, end=$end", throwable = throwable)
    }.getOrNull()
}
