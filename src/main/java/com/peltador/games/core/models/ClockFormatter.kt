/*
 * Turns a millisecond count into clock text, adding an hours field only once a whole hour has
 * passed.
 */
package com.peltador.games.core.models

import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object ClockFormatter {
  fun formatMillis(millis: Long): String {
    val seconds = (millis / 1.seconds.inWholeMilliseconds) % 60
    val minutes = (millis / 1.minutes.inWholeMilliseconds) % 60
    val hours = millis / 1.hours.inWholeMilliseconds

    // Worked cases: 3,725,000 ms gives 1:02:05, 65,000 ms gives 1:05 and 5,000 ms gives 0:05.
    // Hours never wrap, so 90 hours prints as 90:00:00.
    return when {
      hours > 0 -> String.format(Locale.US, "%d:%02d:%02d", hours, minutes % 60, seconds)
      minutes > 0 -> String.format(Locale.US, "%d:%02d", minutes, seconds)
      else -> String.format(Locale.US, "0:%02d", seconds)
    }
  }
}
