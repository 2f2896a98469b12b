/*
 * Returns the activity's web view from getWebView whatever context is passed, so it fits factories
 * that take a Context and build a view.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import android.content.Context
import com.peltador.xwords.hybrid.HybridWebView

// Provides the activity's web view
class WebViewContextProvider(private val activity: HybridComponentActivity) : (Context) -> HybridWebView {
    override fun invoke(ctx: Context): HybridWebView {
        return activity.getWebView()
    }
}
