package com.peltador.android.internal.auth.timeskew

import java.util.concurrent.TimeUnit
import okhttp3.Headers

/**
 * A refused response, read for a clock difference: the server's NYT-Error header names the
 * request timestamp as the cause, and its Date header gives the server's own time.
 */
class TimeSkewResponse(
    val statusCode: Int,
    val headers: Headers,
) {
    /** The server's time in epoch seconds, from its Date header; 0 when it has none. */
    val serverTime: Long =
        headers.getDate("Date")?.time?.let { TimeUnit.MILLISECONDS.toSeconds(it) } ?: 0L

    /** True when the server refused the request for its timestamp and told its own time. */
    val isLocalTimeOffset: Boolean =
        headers["NYT-Error"]?.contains("timestamp", ignoreCase = true) == true && serverTime != 0L
}
