/*
 * Answers the "getContextID" bridge request with the shared page context's contextId under the key
 * "contextID", ignoring the web view and options.
 */
package com.peltador.games.integrations.hybrid.bridgecommands

import com.peltador.android.eventtracker.context.PageContext
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult

internal class GetContextIdCommand(
    private val pageContext: PageContext,
) : BridgeCommand(name = "getContextID") {

    override suspend fun execute(
        webView: WebView,
        requestId: Int,
        options: BridgeCommandOptions
    ): BridgeCommandResult {
        // The id is read at each call, so the page gets whatever value PageContext holds when the
        // request arrives, not one captured at construction.
        return BridgeCommandResult.success(
            requestId,
            mapOf(Pair("contextID", pageContext.contextId))
        )
    }
}
