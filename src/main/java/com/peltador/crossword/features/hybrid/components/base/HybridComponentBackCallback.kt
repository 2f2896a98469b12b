package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import androidx.activity.OnBackPressedCallback
import com.peltador.games.features.hybrid.games.wordle.WordleWithWordlebotHybridFragment

/**
 * Callback for handling back press operations.
 * @property activity The hybrid component activity.
 */
internal class HybridComponentBackCallback(
    private val activity: HybridComponentActivity
) : OnBackPressedCallback(true) {
    /**
     * Handles the back press event.
     */
    override fun handleOnBackPressed() {
        WordleWithWordlebotHybridFragment.Companion
        // The callback is enabled from construction, so back always finishes the activity rather
        // than passing back through the web view's history.
        activity.finish()
    }
}
