/*
 * Declares a hook that turns on tracking for a given hybrid web view.
 */
package com.peltador.games.common

import com.peltador.games.integrations.hybrid.GamesHybridWebView

interface GamesWebViewTracker {
    fun enableWebViewTracking(webView: GamesHybridWebView)
}
