/*
 * Bridge command for "gamesBackToHub" that runs the supplied back action on the main thread and
 * then reports success for the request id.
 */
package com.peltador.games.features.hybrid.commands

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackToHubCommand(
    private val onBackAction: () -> Unit
) : BridgeCommand("gamesBackToHub") {

    override suspend fun execute(
        webView: WebView,
        id: Int,
        options: BridgeCommandOptions
    ): BridgeCommandResult {
        // execute suspends until the action has finished, so success is returned only afterwards.
        withContext(Dispatchers.Main) {
            onBackAction()
        }
        return BridgeCommandResult.success(id)
    }
}
