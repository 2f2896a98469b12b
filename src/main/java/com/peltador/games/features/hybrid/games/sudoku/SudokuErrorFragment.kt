package com.peltador.games.features.hybrid.games.sudoku

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

/**
 * Compose-based error screen for Sudoku, selected by SudokuHybridFragment.
 */
class SudokuErrorFragment : ErrorPage() {
    /**
     * Page key equals the Sudoku gameKey so error analytics line up with the game.
     */
    override val pageName = SUDOKU_GAME_KEY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ErrorContent()
        }
    }
}
