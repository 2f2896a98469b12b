package com.peltador.games.integrations.performance

import com.datadog.android.webview.WebViewTracking
import com.peltador.games.common.GamesWebViewTracker
import com.peltador.games.integrations.hybrid.GamesHybridWebView
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import timber.log.Timber
import java.util.Collections
import java.util.WeakHashMap

/**
 * Implementation of [GamesWebViewTracker] that enables Datadog RUM
 * WebView instrumentation on [GamesHybridWebView] instances.
 *
 * Host restriction: only [allowedHosts] are tracked.
 *
 * Runtime gate: checks [StatsigGamesParameterStore.datadogWebViewTrackingEnabled]
 * before enabling tracking. When disabled, the WebView is not tracked.
 */
class DatadogGamesWebViewTracker : GamesWebViewTracker {
    // Weak references to prevent memory leaks — webviews should not be kept alive
    // just because they were registered for tracking
    private val trackedWebViews = Collections.newSetFromMap(WeakHashMap<GamesHybridWebView, Boolean>())

    override fun enableWebViewTracking(webView: GamesHybridWebView) {
        // Runtime gate: only track when flag is enabled and WebView not already tracked
        if (!StatsigGamesParameterStore.datadogWebViewTrackingEnabled) return
        // The set holds webviews weakly, so a view that has been garbage collected drops out and
        // never blocks tracking of a new view.
        if (trackedWebViews.contains(webView)) return

        try {
            // The view is recorded only after enabling succeeds, so a view that throws here will
            // be retried on the next call.
            WebViewTracking.enable(webView, allowedHosts)
            trackedWebViews.add(webView)
            Timber.i("Datadog WebView RUM tracking enabled for allowedHosts=$allowedHosts")
        } catch (e: Exception) {
            Timber.e(e, "DatadogGamesWebViewTracker: Error enabling WebView RUM tracking")
        }
    }

    companion object {
        /**
         * Hosts allowed for Datadog WebView resource tracking.
         */
        val allowedHosts = listOf(
            "games-publisher.example",
            "gp.example",
        )
    }
}
