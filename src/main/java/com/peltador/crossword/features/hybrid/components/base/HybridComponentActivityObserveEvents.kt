package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import kotlinx.coroutines.flow.drop

/**
 * Reloads the component on every emission after the first one.
 */
internal suspend fun HybridComponentActivity.observeEvents() {
    // The first emission is dropped because initialLoad already covers the starting state.
    viewModel.reloadTriggers().drop(1).collect { pair ->
        collectPair(pair)
    }
}
