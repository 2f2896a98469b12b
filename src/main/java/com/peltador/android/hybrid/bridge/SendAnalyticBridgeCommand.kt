package com.peltador.android.hybrid.bridge

import android.webkit.WebView
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject

class SendAnalyticBridgeCommand(private val pageContext: PageContext) : BridgeCommand(
    "sendAnalytic",
) {
    override suspend fun b(
        view: WebView,
        callId: Int,
        options: BridgeCommandOptions,
    ): BridgeCommandResult {
        val eventName = options.i("eventName")
        // A missing "options" entry sends the event with no extra properties.
        val optionsExtra = options.g("options")?.let { normalizeOptions(it) } ?: emptyMap()
        EventTracker.h(pageContext, EventSubject.Custom(eventName), optionsExtra)
        return BridgeCommandResult.f.c(callId, emptyMap())
    }

    /**
     * Recursively normalizes the options map: the config version is turned into a string
     * and entries with null values are dropped.
     */
    private fun normalizeOptions(optionsMap: Map<String, Any?>): Map<String, Any?> {
        return optionsMap.entries.associate { (key, value) ->
            key to when {
                // Nested maps are normalized too, so the config_ver rule and null dropping apply
                // at every depth.
                value is Map<*, *> -> normalizeOptions(value as Map<String, Any?>)
                // Only a Long under this key is converted; other types under the same key pass
                // through unchanged.
                key == NUMBER_AS_STRING_ANALYTIC_EVENT_PROPERTY && value is Long ->
                    // Long values of this property are sent as strings.
                    value.toString()
                else -> value
            }
        }.filterValues { it != null }
    }

    companion object {
        private const val NUMBER_AS_STRING_ANALYTIC_EVENT_PROPERTY = "config_ver"
    }
}
