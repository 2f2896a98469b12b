/*
 * Formats a Duration as H:MM:SS, dropping the hours part when it is not positive.
 */
package com.peltador.games.common.time

import java.time.Duration
import java.util.Locale

fun Duration.formatDuration(): String {
    val builder = StringBuilder()
    val hours = toHours()
    if (hours > 0) {
        builder.append(hours)
        builder.append(":")
    }

    val minutes = (toMinutes() % 60)
    builder
        .append(String.format(Locale.US, "%02d", minutes))
        .append(":")
    // For example, 3725 s gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so "1:02:05".
    builder.append(String.format(Locale.US, "%02d", seconds % 60))
    return builder.toString()
}
