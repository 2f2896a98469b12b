package com.peltador.games.integrations.hybrid

import android.content.Context
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import io.reactivex.subjects.PublishSubject
import java.net.URI
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

class HybridWebViewClient(
    private val linkHandler: LinkHandler,
    override val coroutineContext: CoroutineContext,
    private val errorListener: BaseHybridFragment.WebViewErrorListener
) : WebViewClient(), CoroutineScope {
    /**
     * Carries the Context with each URL, though the collector reads only the URL.
     */
    private val urlOpenerSubject: PublishSubject<Pair<Context, String>> = PublishSubject.create()

    init {
        launch {
            urlOpenerSubject.asFlow().run {
                // take(1) lets the first link through without waiting for the debounce window.
                take(1)
                    .onCompletion {
                        // After the first URL is handled, the completion handler re-collects the
                        // same subject: every later URL is debounced by RE_EMIT_TIME_MILLIS, so
                        // rapid repeats open once while later links keep opening for this client.
                        emitAll(debounce(RE_EMIT_TIME_MILLIS))
                    }
                    .catch {
                        // Cancellation of the scope is not logged. Any other failure is logged,
                        // and after catch the flow completes, so no further URLs are collected.
                        if (it !is CancellationException) {
                            Timber.e(it, "cannot redirect to url")
                        }
                    }.collect { (_, url) ->
                        linkHandler
                            .handleLink(url, emptyMap())
                    }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = view.context.let { context ->
        when {
            // Returning false lets the WebView load local files itself. Returning true stops the
            // WebView's own load so the link handler opens the URL instead.
            url.startsWith("file://") -> false
            else -> true.also {
                urlOpenerSubject.onNext(context to url)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = view.context.let { context ->
        val url = request.url.toString()
        when {
            url.startsWith("file://") -> false
            else -> true.also {
                urlOpenerSubject.onNext(context to url)
            }
        }
    }

    /**
     * Evaluates a script reading the page's load timing metrics once the
     * document has loaded.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The script returns an empty array when the timing API is missing; otherwise it returns
        // domInteractive minus navigationStart and the first-contentful-paint start time, or null.
        view.evaluateJavascript(
            """(function() {
    if (!window.performance || !window.performance.timing) {
        return [];
    }
    
    var tti = window.performance.timing.domInteractive - window.performance.timing
        .navigationStart;
        
    var fcp = null;
    if (window.performance.getEntriesByName) {
        var entries = performance.getEntriesByName("first-contentful-paint");
        if (entries[0]) {
            fcp = entries[0].startTime;
        }
    }
    
    return [tti, fcp];
    
})()""",
            ValueCallback<String> { }
        )
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // A blank URL is treated as absent, and a URL that URI cannot parse becomes null, so both
        // end up reported as "unknown".
        val rawUrl = request.url?.toString()?.takeIf { it.isNotBlank() }
        val uri = rawUrl?.let { runCatching { URI(it) }.getOrNull() }
        val isMainFrame = request.isForMainFrame
        // The numeric error code or the string "unknown" is interpolated into the message as is.
        val code = error?.errorCode ?: "unknown"
        val description = error?.description ?: "unknown"

        val frame = if (isMainFrame) "main" else "sub"
        val urlPart = uri?.let {
            when {
                it.host != null -> "${it.host}${it.rawPath ?: ""}"
                else -> it.scheme ?: "unknown"
            }
        } ?: "unknown"

        val message = "Failed to load $urlPart (frame=$frame, code=$code, description=$description)"

        errorListener.onError(message)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Debounce window in milliseconds: a URL is opened only after 200 ms pass with no newer
         * URL.
         */
        private val RE_EMIT_TIME_MILLIS = 200L
    }
}
