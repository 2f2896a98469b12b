/*
 * Answers "hybridConfig" bridge requests by taking the builder's value, passing it to the
 * installer, and returning the installer's output under the key "config" with the request id.
 */
package com.peltador.games.features.hybrid.commands

import android.webkit.WebView
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.xwords.hybrid.HybridConfigBuilder

class HybridConfigBridgeCommand(
    private val hybridConfigBuilder: HybridConfigBuilder,
    private val hybridConfigInstaller: HybridConfigInstaller
) : BridgeCommand("hybridConfig") {

    override suspend fun b(
        webView: WebView?,
        id: Int,
        options: BridgeCommandOptions?
    ): BridgeCommandResult {
        val config = hybridConfigBuilder.a()
        // The map holds one entry, so the page sees a single "config" field.
        val params = mapOf("config" to hybridConfigInstaller.b(config))
        return BridgeCommandResult.c(id, params)
    }
}
