/*
 * Shows Wordle's create-and-play page in a hybrid fragment. The page address gains the puzzle path
 * from the arguments when one is there. Load errors show WordleErrorFragment. The web view gets a
 * charcoal background after the base set-up. onCreate registers a page event reporter on the
 * lifecycle.
 */
package com.peltador.games.features.hybrid.games.wordle

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseErrorPage
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Wordle's create-and-play page (games/create/wordle, as the web link DeepLinkRouter maps here): without a
 * PUZZLE_PATH_ARG the page to create one; with it (the link's puzzle-path) a player's own puzzle.
 */
@AndroidEntryPoint(BaseHybridFragment::class)
class WordleCreateAndPlayHybridFragment : Hilt_WordleCreateAndPlayHybridFragment() {

    override val gameKey = "wordle"

    /**
     * Read from the arguments on first use; null when there are no arguments or no path under that
     * key.
     */
    private val puzzlePath by lazy { arguments?.getString("PUZZLE_PATH_ARG") }

    override fun getErrorFragment(type: ErrorType): Fragment =
        BaseErrorPage.create(type, WordleErrorFragment::class.java)

    /**
     * For a path "abc" this gives .../games/create/wordle/abc; with no path, the bare create
     * address.
     */
    override fun getBaseUrl(): String = "https://www.peltador.com/games/create/wordle" + (puzzlePath?.let { "/$it" } ?: "")

    override suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        super.initWebView(savedInstanceState, url)
        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.loverlay_charcoal))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built after super.onCreate, and added as an observer so the reporter is told of this
        // fragment's lifecycle events.
        pageEventReporter = PageEventReporter(pageContext, gameKey, this, referringSource)
        lifecycle.addObserver(pageEventReporter)
    }
}
