// Stand-in for Datadog's WebView tracking (com.datadoghq:dd-sdk-android-webview, which no registry
// serves). Plain: the web view is left as it is, so its pages report nothing to Datadog.
package com.datadog.android.webview

import android.webkit.WebView

object WebViewTracking {

    @JvmStatic
    fun enable(webView: WebView, allowedHosts: List<String>) {
    }
}
