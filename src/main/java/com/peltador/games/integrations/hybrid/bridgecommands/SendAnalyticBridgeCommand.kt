package com.peltador.games.integrations.hybrid.bridgecommands

import android.webkit.WebView
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult

class SendAnalyticBridgeCommand(private val pageContext: () -> PageContext) :
    BridgeCommand("sendAnalytic") {

    constructor(pageContext: PageContext) : this({ pageContext })

    /**
     * Maps over a nested [Map] and returns a new [Map].
     * Nested maps are normalized recursively, "config_ver" values of type Long
     * are converted to String and null values are removed.
     */
    private fun normalizeParams(
        origMap: Map<*, *>
    ): Map<*, *> {
        // Recurses only into values that are maps; lists are passed through unchanged, including
        // any maps they contain.
        val firstMap = origMap.mapValues { (key, value) ->
            when (value) {
                is Map<*, *> -> {
                    normalizeParams(value)
                }
                else -> {
                    // Only a Long under the exact key "config_ver" becomes a String, at any
                    // nesting depth; other numbers keep their type.
                    if (key == "config_ver" && value is Long) {
                        value.toString() // convert Long type to String type
                    } else {
                        value
                    }
                }
            }
        }
        return firstMap
            // Filter any values that are null
            .filterValues { value -> value != null }
    }

    override suspend fun execute(webView: WebView, id: Int, options: BridgeCommandOptions): BridgeCommandResult {
        val eventName: String = options.getString("eventName")
        val eventOptions =
                options.getMap("options")?.let { normalizeParams(it) } ?: mapOf<String, Object>()
        @Suppress("UNCHECKED_CAST")
        EventTracker.send(pageContext(), EventSubject.Custom(eventName), eventOptions as Map<String, Any?>)
        // Success is returned right after the send call, with an empty payload.
        return BridgeCommandResult.success(id, mapOf<String, Object>())
    }

    companion object
}
