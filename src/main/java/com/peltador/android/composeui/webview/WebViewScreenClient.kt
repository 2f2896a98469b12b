/*
 * Bridges WebView navigation events to caller callbacks. It reports when loading starts and ends,
 * gates link navigation on canLoadUrl, and passes both finished pages and load errors to the
 * optional onPageLoaded.
 */
package com.peltador.android.composeui.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewScreenClient(
    private val canLoadUrl: () -> Boolean,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onBlockedUrl: () -> Unit,
    private val onLoadStarted: () -> Unit,
    private val onPageLoaded: ((WebView?, String?) -> Unit)?,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        onLoadingChanged(false)
        super.onPageFinished(view, url)
        onPageLoaded?.invoke(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        onLoadingChanged(true)
        onLoadStarted()
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Errors also reach onPageLoaded, carrying the failed request's URL, so the caller learns
        // of failed loads as well.
        onPageLoaded?.invoke(view, request?.url?.toString())
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        if (!canLoadUrl.invoke()) {
            onBlockedUrl()
            // Returning true cancels the navigation once the block is reported; otherwise the
            // default handling decides.
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
