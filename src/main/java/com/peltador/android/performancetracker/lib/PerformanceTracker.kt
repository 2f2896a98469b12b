package com.peltador.android.performancetracker.lib

import android.os.SystemClock

/**
 * Times named spans: [start] hands out a [Token], [stop] gives the milliseconds since it started.
 */
class PerformanceTracker {
    /** An open timing span. */
    data class Token(val name: String, val startMillis: Long)

    /** A log line; its name is the message. */
    data class Entry(val name: String)

    fun start(name: String): Token = Token(name, SystemClock.elapsedRealtime())

    fun stop(token: Token): Long = SystemClock.elapsedRealtime() - token.startMillis
}
