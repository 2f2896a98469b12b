package com.peltador.android.hybrid.bridge

import android.webkit.WebView

/**
 * A native command that the hosted page may call by [name] through the [NativeBridge]; the page
 * learns the names from `window.navigator.native.bridgeCommands`.
 */
abstract class BridgeCommand(val name: String) {

    /** Runs the call [id] of the page with its [options]; the result goes back to the page. */
    abstract suspend fun execute(
        webView: WebView,
        id: Int,
        options: BridgeCommandOptions,
    ): BridgeCommandResult
}
