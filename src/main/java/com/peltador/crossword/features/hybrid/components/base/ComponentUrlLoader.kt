/*
 * Forwards each URL it receives to the activity's component manager.
 */
package com.peltador.crossword.features.hybrid.components.base

class ComponentUrlLoader(
    private val activity: HybridComponentActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.componentManager.loadUrl(url)
    }
}
