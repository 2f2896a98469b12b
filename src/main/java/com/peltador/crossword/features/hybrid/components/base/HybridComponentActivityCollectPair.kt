package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import kotlin.Pair

/**
 * Reloads the web view and the component's content for an emitted pair.
 */
internal suspend fun HybridComponentActivity.collectPair(pair: Pair<*, *>) {
    // This repeats the initial load sequence, so every reload rebuilds the web view before loading
    // content again.
    initWebView()
    loadComponentContent()
    loadContent()
}
