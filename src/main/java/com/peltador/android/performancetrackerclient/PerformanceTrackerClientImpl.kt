/*
 * Fans each performance event and log line out to every consumer in the set. Before the fan-out,
 * log attributes are copied and extended with the current foreground flag, and all consumers
 * receive that one map.
 */
package com.peltador.android.performancetrackerclient

import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer
import com.peltador.android.performancetrackerclient.utils.ForegroundState

/**
 * Hands every event and log line to each consumer; log lines carry whether the app was in the
 * foreground.
 */
class PerformanceTrackerClientImpl(
    val performanceTracker: PerformanceTracker,
    private val dataConsumers: Set<ThirdPartyDataConsumer>,
    private val foregroundState: ForegroundState,
) : PerformanceTrackerClient {

    override fun sendEvent(event: EventConvertible) {
        // Events get no foreground flag and go to the consumers unchanged.
        dataConsumers.forEach { it.onEvent(event) }
    }

    override fun logInfo(message: String, attributes: Map<String, Any?>) {
        // The map is built once, before the loop, so every consumer gets the same map instance.
        val map = attributesOf(attributes)
        dataConsumers.forEach { it.logInfo(PerformanceTracker.Entry(message), map) }
    }

    override fun logError(message: String, attributes: Map<String, Any?>) {
        val map = attributesOf(attributes)
        dataConsumers.forEach { it.logError(PerformanceTracker.Entry(message), map) }
    }

    /**
     * The caller's map is copied and left unchanged. A caller's own isInForeground key is
     * overwritten by the tracked value, so {isInForeground=false} becomes true while the app is in
     * front.
     */
    private fun attributesOf(attributes: Map<String, Any?>) =
        LinkedHashMap(attributes).apply { put("isInForeground", foregroundState.isInForeground) }
}
