/*
 * Turns a list of bridge command names into a JavaScript snippet that assigns a JSON map of those
 * names, each marked enabled, to a browser global. The result is wrapped in a WebViewScript
 * together with the variable name it sets.
 */
package com.peltador.android.hybrid.bridge

import com.peltador.android.hybrid.util.webview.WebViewScript
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebViewStateInjector {

    companion object {
        /**
         * Built on first use and then reused by every buildScript call; the map type is given
         * explicitly so the value class resolves to the feature adapter.
         */
        private val adapter: JsonAdapter<Map<String, WebViewBridgeFeature>> by lazy {
            Moshi.Builder()
                .build()
                .adapter<Map<String, WebViewBridgeFeature>>(
                    Types.newParameterizedType(
                        MutableMap::class.java,
                        String::class.java,
                        WebViewBridgeFeature::class.java
                    )
                )
        }

        fun buildScript(bridgeCommandNames: ArrayList<String>): WebViewScript {
            // Duplicate names collapse into one key, and an empty list yields an empty map that
            // serializes as {}.
            val bridgeCommandMap =
                bridgeCommandNames.associateTo(mutableMapOf()) { bridgeCommandName ->
                    bridgeCommandName to WebViewBridgeFeature(enabled = true)
                }
            val mapString = adapter.toJson(bridgeCommandMap)

            val variableName = "window.navigator.native.bridgeCommands"
            // For ["share"] this gives (function(){window.navigator.native.bridgeCommands =
            // {"share":{"enabled":true}}})(); with the JSON inserted verbatim as an object
            // literal.
            val script = "(function(){$variableName = $mapString})();"

            return WebViewScript(
                variable = variableName,
                code = script
            )
        }
    }
}
