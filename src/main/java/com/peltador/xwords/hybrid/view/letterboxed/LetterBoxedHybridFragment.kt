/*
 * Hosts the letter-boxed game in a hybrid view with a header. The base class's configureHybrid
 * runs first with the same arguments, and the view's background color is set after it. Page event
 * reporting is created and its lifecycle observer registered during onCreate. The game address
 * comes from the page configuration.
 */
package com.peltador.xwords.hybrid.view.letterboxed

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.xwords.hybrid.view.PageEventReporter
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LetterBoxedHybridFragment : BaseHybridFragment(R.layout.b) {
    override val title = "Letter Boxed"
    /**
     * The same page name is used by the letter-boxed error page, and it is passed to the reporter
     * below as its page type.
     */
    override val pageName: String = "letter-boxed"

    override val hasHeader: Boolean
        get() = true

    override fun configureHybrid(
        savedInstanceState: Bundle?,
        userConfig: GamesHybridUserConfig,
        hybridConfig: GamesHybridConfig,
        hybridGameUrl: String
    ) {
        super.configureHybrid(savedInstanceState, userConfig, hybridConfig, hybridGameUrl)
        hybridView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.b))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reporter is assigned before the observer is registered on the next step, with this
        // fragment as its lifecycle owner.
        pageEventReporter = PageEventReporter(
            pageContext = pageContext,
            pageType = pageName,
            lifecycleOwner = this,
            referringSource = referringSource
        )
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Returns null whenever the page configuration has no game address.
     */
    override fun getGameUrl(): String? {
        return pageConfig.gameUrl
    }
}
