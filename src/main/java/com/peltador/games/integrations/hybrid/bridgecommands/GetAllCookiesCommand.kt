/*
 * Answers the page's "getAllCookies" bridge request by reading every stored cookie from the
 * Subauth cookie provider and joining them into one string under the key "cookies".
 */
package com.peltador.games.integrations.hybrid.bridgecommands

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider

internal class GetAllCookiesCommand(
    private val subauth: Subauth
) : BridgeCommand(name = "getAllCookies") {

    override suspend fun execute(
        webView: WebView,
        requestId: Int,
        options: BridgeCommandOptions
    ): BridgeCommandResult {
        // No cookies gives a null value rather than an empty string.
        val cookies = subauth.cookieProvider
            .getAllCookies()
            .takeIf { it.isNotEmpty() }
            ?.let { NYTCookieProvider.join(it) }
        // The map always holds the "cookies" key, so on an empty cookie list the key is still
        // sent, with a null value.
        return BridgeCommandResult.success(
            requestId,
            mapOf(Pair("cookies", cookies))
        )
    }
}
