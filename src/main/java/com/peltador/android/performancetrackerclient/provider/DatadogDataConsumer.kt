/*
 * Forwards tracker log entries to a Datadog logger, using the entry name as the message, the map
 * as attributes and the Android priority matching each method; events and tokens are dropped.
 */
package com.peltador.android.performancetrackerclient.provider

import android.util.Log
import com.datadog.android.log.Logger
import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker
import dagger.Lazy

class DatadogDataConsumer(
    @JvmField val loggerLazy: Lazy<Logger>
) : ThirdPartyDataConsumer {

    override fun onEvent(convertible: EventConvertible) {
    }

    override fun onToken(token: PerformanceTracker.Token) {
    }

    override fun logInfo(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
        loggerLazy.get().log(Log.INFO, entry.name, null, map)
    }

    override fun logError(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
        loggerLazy.get().log(Log.ERROR, entry.name, null, map)
    }

    override fun logAssert(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
        loggerLazy.get().log(Log.ASSERT, entry.name, null, map)
    }
}
