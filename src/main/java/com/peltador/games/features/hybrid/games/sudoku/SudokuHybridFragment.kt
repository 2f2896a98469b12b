/*
 * Sets up the Sudoku screen as a hybrid web page on BaseHybridFragment. It gives the base class
 * the game key, base address and error page, tints the web view after base setup, and attaches a
 * page-event reporter to its lifecycle on creation.
 */
package com.peltador.games.features.hybrid.games.sudoku

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SudokuHybridFragment : BaseHybridFragment() {

    val title = SUDOKU_TITLE
    /**
     * The same constant is passed to PageEventReporter in onCreate.
     */
    override val gameKey = SUDOKU_GAME_KEY

    override fun loadUrl(url: String) = loadHybrid(url)

    override fun getBaseUrl() = "https://www.peltador.com/games/sudoku"

    /**
     * Every error type is shown through SudokuErrorFragment.
     */
    override fun getErrorFragment(type: ErrorType): Fragment = ErrorPage.create(type, SudokuErrorFragment::class.java)

    override suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        super.initWebView(savedInstanceState, url)
        // Runs after super.initWebView so the background color is applied to the web view once the
        // base setup has run.
        webView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sudoku_background))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageEventReporter = PageEventReporter(
            pageContext,
            SUDOKU_GAME_KEY,
            this,
            referringSource
        )
        // As a lifecycle observer, the reporter is brought up to the current state and then
        // follows this fragment's later lifecycle events.
        lifecycle.addObserver(pageEventReporter)
    }
}
