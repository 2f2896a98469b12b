package com.peltador.games.features.hybrid.games.strands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

/**
 * Compose-based error screen for Strands, selected by StrandsHybridFragment.
 */
class StrandsErrorFragment : ErrorPage() {
    /**
     * Page key equals the Strands gameKey so error analytics line up with the game.
     */
    override val pageName = PAGE_KEY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ErrorContent()
        }
    }

    companion object {
        private const val PAGE_KEY = "strands"
    }
}
