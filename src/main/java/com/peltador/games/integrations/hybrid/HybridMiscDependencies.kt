package com.peltador.games.integrations.hybrid

import com.peltador.games.common.GamesWebViewTracker
import com.peltador.games.integrations.hybrid.di.HybridDependencies

/**
 * Groups the cookie setup, the user-agent source and the WebView tracker used when the WebView is
 * set up.
 */
data class HybridMiscDependencies(
    val hybridComponentManager: HybridCookieManager,
    val hybridDependencies: HybridDependencies,
    val gamesWebViewTracker: GamesWebViewTracker,
)
