package com.peltador.games.integrations.hybrid.view

/**
 * The base of the hybrid game fragments. Only the listener that HybridWebViewClient reports to, the
 * page's theme and the CoroutineScopedSBFragment base that Hilt_BaseHybridFragment shows are
 * written; the fragment's body (its injected fields) stands nowhere in the tree.
 */
abstract class BaseHybridFragment : CoroutineScopedSBFragment() {

    /** The theme the page last reported; the host styles its bars with it when the fragment attaches. */
    var currentTheme: Theme = Theme.LIGHT

    /** Told when a page fails to load, with a message naming the page, frame and error. */
    interface WebViewErrorListener {
        fun onError(errorMsg: String)
    }
}
