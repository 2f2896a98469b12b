package com.peltador.games.integrations.hybrid.bridgecommands

import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.games.integrations.hybrid.GamesHybridWebView

/**
 * Bridge command "getAllCookies": returns the cookie provider's cookies joined into one string
 * under the key "cookies".
 */
internal class GetAllCookiesCommand(
    private val subauth: Subauth
) : BridgeCommand(name = "getAllCookies") {

    override suspend fun run(
        view: GamesHybridWebView,
        requestId: Int,
        options: BridgeCommandOptions
    ): BridgeCommandResult {
        // The cast throws if the provider is not a CookieMonster. No cookies gives a null value
        // rather than an empty string.
        val cookies = (subauth.component.cookieProvider() as CookieMonster)
            .getAllCookies()
            .takeIf { it.isNotEmpty() }
            ?.let { NYTCookieProvider.joinCookies(it) }
        return BridgeCommandResult.success(
            requestId,
            mapOf(Pair("cookies", cookies))
        )
    }
}
