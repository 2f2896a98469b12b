package com.peltador.crossword.features.hybrid.components.base

/**
 * Initializes the web view and loads the component's content.
 */
internal suspend fun HybridComponentActivity.initialLoad() {
    // The web view is set up first so both loads below go into an initialized view.
    initWebView()
    loadComponentContent()
    loadContent()
}
