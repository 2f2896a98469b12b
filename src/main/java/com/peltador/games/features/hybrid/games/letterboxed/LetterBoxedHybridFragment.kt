/*
 * Hosts Letter Boxed as a hybrid web page at a fixed base URL with preloading on, using
 * "letter-boxed" as both game key and analytics name. Errors show through
 * LetterBoxedErrorFragment, built by ErrorPage.create. After base setup, the web view gets the
 * game's primary colour as its background. onCreate ties a PageEventReporter to the fragment
 * lifecycle.
 */
package com.peltador.games.features.hybrid.games.letterboxed

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

class LetterBoxedHybridFragment : BaseHybridFragment() {
    override val gameKey = "letter-boxed"
    override val analyticsName = "letter-boxed"

    override fun isPreloadEnabled() = true

    override fun getBaseUrl() = "https://www.peltador.com/games/letter-boxed"

    override fun getErrorFragment(type: ErrorType): Fragment {
        return ErrorPage.create(type, LetterBoxedErrorFragment::class.java)
    }

    public override suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        super.initWebView(savedInstanceState, url)

        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.letterboxedPrimary))
    }

    override fun loadUrl(url: String) = loadHybrid(url)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned after super.onCreate, then added as an observer so it gets this fragment's
        // lifecycle events.
        pageEventReporter = PageEventReporter(
            pageContext,
            gameKey,
            this,
            referringSource
        )
        lifecycle.addObserver(pageEventReporter)
    }
}
