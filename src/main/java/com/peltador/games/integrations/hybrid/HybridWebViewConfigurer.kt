package com.peltador.games.integrations.hybrid

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The web view settings a hybrid game needs: scripts and DOM storage on, no file access from
 * pages, and the app's user agent.
 */
internal object HybridWebViewConfigurer {
    fun configure(webView: WebView, supportZoom: Boolean, userAgent: String) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = false
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(supportZoom)
            builtInZoomControls = supportZoom
            displayZoomControls = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mediaPlaybackRequiresUserGesture = false
            userAgentString = userAgent
        }
    }
}
