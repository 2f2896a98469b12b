/*
 * Turns the config's start and end strings into a DuolingoMessagingWindow, returning null when
 * either string is blank or when parsing or building the window fails.
 */
@file:JvmName("DuolingoMessagingWindowKt")

package com.peltador.games.integrations.statsig.parameters

import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.statsig.models.DuolingoMessagingWindowConfig

import java.time.OffsetDateTime

public fun DuolingoMessagingWindowConfig.fromConfig(): DuolingoMessagingWindow? {
    val start = startTimeIntervalDate
    val end = endTimeIntervalDate
    if (start.isBlank() || end.isBlank()) return null
    // runCatching also catches the require in the window's init, so an end that is earlier than
    // its start logs an error and returns null.
    return runCatching {
        DuolingoMessagingWindow(
            start = OffsetDateTime.parse(start).toInstant()!!,
            end = OffsetDateTime.parse(end).toInstant()!!,
        )
    }.getOrElse { throwable ->
        // Missing or malformed dates yield no window
        NYTLogger.error(
            "Failed to parse DuolingoMessagingWindowConfig: start=$start, end=$end",
            throwable = throwable
        )
        null
    }
}
