/*
 * Turns each performance event into a flat parameter map and hands it to the injected ET2 client.
 * Tokens and log entries are ignored.
 */
package com.peltador.android.performancetrackerclient.provider

import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker

/** Sends each performance event to the event tracker (ET2) as an app-performance event. */
class EventTrackerDataConsumer(private val et2Client: ET2Client) : ThirdPartyDataConsumer {
    /** The app's way into the event tracker. */
    interface ET2Client {
        fun sendAppPerformance(data: LinkedHashMap<String, Any?>)
    }

    override fun onEvent(convertible: EventConvertible) {
        // The name is put first and the event's params after it, so a param keyed "name"
        // overwrites the event name while keeping the first position in the LinkedHashMap.
        et2Client.sendAppPerformance(LinkedHashMap<String, Any?>().apply {
            put("name", convertible.name)
            putAll(convertible.params)
        })
    }

    override fun onToken(token: PerformanceTracker.Token) {
    }

    override fun logInfo(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
    }

    override fun logError(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
    }

    override fun logAssert(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
    }
}
