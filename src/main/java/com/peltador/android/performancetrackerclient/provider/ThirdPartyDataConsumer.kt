/*
 * Contract for receivers of tracker output: raw events and tokens arrive through the on methods,
 * while the three log methods each take an entry plus an insertion-ordered attribute map for one
 * severity.
 */
package com.peltador.android.performancetrackerclient.provider

import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker

/**
 * Third party data consumer responsible for receiving performance tracker data events
 */
interface ThirdPartyDataConsumer {
    fun onEvent(convertible: EventConvertible)
    fun onToken(token: PerformanceTracker.Token)
    fun logInfo(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>)
    fun logError(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>)
    fun logAssert(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>)
}
