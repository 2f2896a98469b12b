package com.peltador.games.features.hybrid.games.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

/**
 * Compose-based error screen for Tiles, selected by TilesHybridFragment.
 */
class TilesErrorFragment : ErrorPage() {
    /**
     * Page key equals the Tiles gameKey so error analytics line up with the game.
     */
    override val pageName = TILES_GAME_KEY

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
