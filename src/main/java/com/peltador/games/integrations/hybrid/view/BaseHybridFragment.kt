package com.peltador.games.integrations.hybrid.view

import androidx.fragment.app.Fragment

/**
 * The base of the hybrid game fragments. Only the listener that HybridWebViewClient reports to is
 * written; the fragment's body (its injected fields and the CoroutineScopedSBFragment base that
 * Hilt_BaseHybridFragment shows) stands nowhere in the tree.
 */
abstract class BaseHybridFragment : Fragment() {

    /** Told when a page fails to load, with a message naming the page, frame and error. */
    interface WebViewErrorListener {
        fun onError(errorMsg: String)
    }
}
