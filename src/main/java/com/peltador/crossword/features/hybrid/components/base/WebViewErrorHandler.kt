/*
 * Receives WebView errors from the hybrid fragment's listener, logs the message, and sets the view
 * model's error flag, which makes LoadContentRenderer show its error screen.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import timber.log.Timber

class WebViewErrorHandler(
    private val activity: HybridComponentActivity
) : BaseHybridFragment.WebViewErrorListener {
    override fun onWebViewError(errorMsg: String) {
        Timber.e("onWebViewError: $errorMsg")
        activity.viewModel.setError(true)
    }
}
