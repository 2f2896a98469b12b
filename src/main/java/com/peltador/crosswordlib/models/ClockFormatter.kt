/*
 * Turns elapsed milliseconds into a clock string, dropping leading zero units.
 */
package com.peltador.crosswordlib.models

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Locale
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class ClockFormatter {

    /**
     * Example: 3723000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3, so
     * "1:02:03".
     */
    fun formatElapsedTime(elapsedTime: Long): String {
        val secondDigits = TimeUnit.SECONDS.convert(elapsedTime, TimeUnit.MILLISECONDS) % 60
        val minuteDigits = TimeUnit.MINUTES.convert(elapsedTime, TimeUnit.MILLISECONDS) % 60
        val hourDigits = TimeUnit.HOURS.convert(elapsedTime, TimeUnit.MILLISECONDS)

        return when {
            hourDigits > 0 -> {
                // The US locale keeps the digits and separators the same on every device.
                String.format(Locale.US, "%d:%02d:%02d", hourDigits, minuteDigits % 60, secondDigits)
            }
            // Example: 125000 ms has no hours and 2 minutes, so "2:05"; 45000 ms reaches the else
            // branch as "0:45".
            minuteDigits > 0 -> {
                String.format(Locale.US, "%d:%02d", minuteDigits, secondDigits)
            }
            else -> {
                String.format(Locale.US, "0:%02d", secondDigits)
            }
        }
    }
}
