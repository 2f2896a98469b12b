/*
 * Formats an elapsed time in milliseconds as H:MM:SS when there is at least one hour, M:SS when
 * there is at least one minute, and 0:SS otherwise.
 */
package com.peltador.crossword.models;

import java.util.concurrent.TimeUnit;

public class ClockFormatter {
    public String format(long timeInMillis) {
        String s;
        // Seconds and minutes wrap at 60 but hours do not. For 3723000 ms this gives hours 1,
        // minutes 2, seconds 3, so the result is "1:02:03". For 65000 ms it is "1:05", and for
        // 5000 ms it is "0:05".
        long seconds = TimeUnit.SECONDS.convert(timeInMillis,
                TimeUnit.MILLISECONDS) % 60;
        long minutes = TimeUnit.MINUTES.convert(timeInMillis,
                TimeUnit.MILLISECONDS) % 60;
        long hours = TimeUnit.HOURS.convert(timeInMillis, TimeUnit.MILLISECONDS);

        if (hours > 0) {
            minutes = minutes % 60;
            s = String.format("%d:%02d:%02d", hours, minutes, seconds);
        } else if (minutes > 0) {
            s = String.format("%d:%02d", minutes, seconds);
        } else {
            s = String.format("0:%02d", seconds);
        }
        return s;
    }
}
