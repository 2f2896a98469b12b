/*
 * Hosts the Letter Boxed game in the base hybrid fragment's view and extends the base setup steps.
 * After the base D1 runs, it attaches a page event reporter tagged with the shared page name.
 * After the base hybrid view setup, it sets the view's background to the Letter Boxed color. The
 * game URL comes from the URL provider, and isEnabled always returns true.
 */
package com.peltador.xwords.hybrid.view.latterboxed

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.xwords.hybrid.view.PageEventReporter
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LetterBoxedHybridFragment : BaseHybridFragment(R.layout.fragment_hybrid) {

    /**
     * super.D1 runs first, so the base setup is done before this fragment adds its own reporter.
     */
    override fun D1(savedInstanceState: Bundle?) {
        super.D1(savedInstanceState)

        setPageEventReporter(
            PageEventReporter(
                eventTracker(),
                LATTER_BOXED_PAGE_NAME,
                this,
            ),
        )
        b().a(lifecycleObserver())
    }

    override fun gameUrl(): String = urlProvider().letterBoxedUrl()

    override fun gameTitle(): String = "Letter Boxed"

    override fun isEnabled(): Boolean = true

    override fun setupHybridView(
        savedInstanceState: Bundle?,
        userConfig: GamesHybridUserConfig,
        hybridConfig: GamesHybridConfig,
        hybridGameUrl: String,
    ) {
        super.setupHybridView(savedInstanceState, userConfig, hybridConfig, hybridGameUrl)
        // This runs after the super call, so the Letter Boxed color is applied last, on the view
        // that the base setup has already configured.
        hybridView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.letter_boxed_background))
    }
}
