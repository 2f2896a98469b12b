package com.peltador.crossword.features.hybrid.components.base

// Loads fetched content into the web view
internal class FetchContentLoader(private val activity: HybridComponentActivity) : (String) -> Unit {
    override fun invoke(content: String) {
        // Loads the string into the activity's current web view.
        activity.getWebView().loadContent(content)
    }
}
