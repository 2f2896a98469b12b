package com.peltador.android.internal.auth.timeskew

import java.util.concurrent.TimeUnit

/**
 * How far the device clock is behind the server's, in seconds, as the last refused request
 * showed. Signed requests are stamped with the device time plus this skew.
 */
class TimeSkewAdjuster {
    @Volatile
    var timeSkew: Long = 0L

    /** The current time in epoch seconds, adjusted by [timeSkew]. */
    fun adjustedTimeSeconds(nowMillis: Long = System.currentTimeMillis()): Long =
        TimeUnit.MILLISECONDS.toSeconds(nowMillis) + timeSkew
}
