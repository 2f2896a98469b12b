/*
 * Answers the "hybridConfig" bridge request by building a config object and returning it
 * serialized through the installer's adapter.
 */
package com.peltador.games.integrations.hybrid.bridgecommands

import com.peltador.android.hybrid.HybridConfigInstaller
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.games.integrations.hybrid.HybridConfigBuilder

internal class HybridConfigBridgeCommand(
    private val configBuilder: HybridConfigBuilder,
    private val configInstaller: HybridConfigInstaller
) : BridgeCommand("hybridConfig") {

    override suspend fun execute(
        webView: WebView,
        requestId: Int,
        options: BridgeCommandOptions
    ): BridgeCommandResult {
        // A fresh config is built on every request instead of being cached, so each reply reflects
        // the builder's inputs at that moment.
        val config = configBuilder.build()
        // The config goes back as the adapter's JSON text under "config", so the page must parse
        // that string itself.
        return BridgeCommandResult.success(
            requestId,
            mapOf("config" to configInstaller.configAdapter.toJson(config))
        )
    }
}
