/*
 * Logs a content fetch error message through Timber, then sets the activity's view model back to
 * enabled.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import timber.log.Timber

// Content fetch error handler
class FetchContentErrorHandler(private val activity: HybridComponentActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        Timber.e(it)
        activity.getViewModel().setEnabled(true)
    }
}
