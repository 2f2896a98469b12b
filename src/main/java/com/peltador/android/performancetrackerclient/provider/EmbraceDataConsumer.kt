/*
 * Sends tracker log entries to the Embrace SDK as log messages. Info entries go at INFO severity,
 * and both error and assert entries go at ERROR. Events and tokens are dropped.
 */
package com.peltador.android.performancetrackerclient.provider

import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

/** Passes each log line to Embrace at its severity; events and tokens are not sent there. */
class EmbraceDataConsumer : ThirdPartyDataConsumer {
    override fun onEvent(convertible: EventConvertible) {
    }

    override fun onToken(token: PerformanceTracker.Token) {
    }

    override fun logInfo(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) =
        log(entry, Severity.INFO, map)

    override fun logError(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) =
        log(entry, Severity.ERROR, map)

    override fun logAssert(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) =
        log(entry, Severity.ERROR, map)

    private fun log(entry: PerformanceTracker.Entry, severity: Severity, map: LinkedHashMap<String, Any?>) {
        // Null values are filtered out first, so the !! cast to non-null values cannot fail. The
        // entry's name becomes the message text.
        Embrace.getInstance().logMessage(entry.name, severity, map.filterValues { it != null }.mapValues { it.value!! })
    }
}
