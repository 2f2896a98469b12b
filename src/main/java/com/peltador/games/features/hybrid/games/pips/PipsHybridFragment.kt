/*
 * Hosts Pips as a hybrid web page at a fixed base URL with preloading on, using "pips" as both
 * game key and analytics name. Errors show through PipsErrorFragment. Unlike the Letter Boxed
 * fragment, it is a Hilt entry point and leaves the base web view setup unchanged. onCreate
 * creates a PageEventReporter and adds it as a lifecycle observer.
 */
package com.peltador.games.features.hybrid.games.pips

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseHybridFragment::class)
class PipsHybridFragment : Hilt_PipsHybridFragment() {
    override val gameKey = "pips"
    override val analyticsName = "pips"

    override fun isPreloadEnabled() = true

    override fun getBaseUrl() = "https://www.peltador.com/games/pips"

    override fun getErrorFragment(type: ErrorType): Fragment {
        return ErrorPage.create(type, PipsErrorFragment::class.java)
    }

    override fun loadUrl(url: String) = loadHybrid(url)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageEventReporter = PageEventReporter(
            pageContext,
            gameKey,
            this,
            referringSource
        )
        lifecycle.addObserver(pageEventReporter)
    }
}
