package com.peltador.games.features.hybrid.games.sudoku

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.peltador.xwords.hybrid.GamesHybridConfig
import com.peltador.xwords.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.PageEventReporter
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SudokuHybridFragment :
    BaseHybridFragment(layoutResId = R.layout.fragment_hybrid_game) {

    /**
     * Title and game key come from the shared constants, so the page and its analytics name the
     * same game.
     */
    override val title = SUDOKU_TITLE
    override val gameKey = SUDOKU_GAME_KEY
    override val isHybridPageEnabled: Boolean
        get() = true

    override fun getGameType(): String {
        return hybridConfig.sudokuGameType()
    }

    override fun configure(
        savedInstanceState: Bundle?,
        userConfig: GamesHybridUserConfig,
        hybridConfig: GamesHybridConfig,
        hybridGameUrl: String
    ) {
        super.configure(savedInstanceState, userConfig, hybridConfig, hybridGameUrl)
        // Runs after super.configure so the background color is applied to the web view once the
        // base setup has run.
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sudoku_background))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created after super.onCreate, which supplies pageContext and referringSource
        // used here.
        pageEventReporter = PageEventReporter(
            pageContext = pageContext,
            analyticsGameKey = SUDOKU_GAME_KEY,
            pageActionStateContext = this,
            referringSource = referringSource
        )
        // Registering as a lifecycle observer lets the reporter follow this fragment's lifecycle
        // without manual calls.
        lifecycle.addObserver(pageEventReporter)
    }
}
