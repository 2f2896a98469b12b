package com.peltador.android.performancetrackerclient

import com.peltador.android.performancetracker.lib.EventConvertible

/** Sends performance events and log lines to the data consumers (Datadog and others). */
interface PerformanceTrackerClient {
    fun sendEvent(event: EventConvertible)

    fun logInfo(message: String, attributes: Map<String, Any?> = emptyMap())

    fun logError(message: String, attributes: Map<String, Any?> = emptyMap())
}
