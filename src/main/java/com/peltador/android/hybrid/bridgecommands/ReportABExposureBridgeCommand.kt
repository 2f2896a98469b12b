/*
 * Handles the "reportABExposure" bridge call by reading a test name from the call options and
 * recording an exposure for it through the A/B manager, attaching the current page context.
 */
package com.peltador.android.hybrid.bridgecommands

import android.webkit.WebView
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult

class ReportABExposureBridgeCommand(
    private val pageContext: PageContext,
    private val abraManager: AbraManager,
) :
    BridgeCommand("reportABExposure") {

    override suspend fun execute(
        webView: WebView,
        id: Int,
        options: BridgeCommandOptions,
    ): BridgeCommandResult {
        val testName = options.getString("testName")

        // The page context is passed under the "pageContext" key as extra exposure data.
        abraManager.exposeTest(
            testName,
            mapOf("pageContext" to pageContext)
        )

        // Replies success for the same call id with an empty payload.
        return BridgeCommandResult.success(id, emptyMap())
    }
}
