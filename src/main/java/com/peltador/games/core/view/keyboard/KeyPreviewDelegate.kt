/*
 * Tracks, per activity, which key's preview is showing. dismiss asks the helper to hide that
 * preview by its display text and then clears the key, so a second call does nothing.
 */
package com.peltador.games.core.view.keyboard

import com.peltador.games.core.ActivityPerformanceTracer
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class KeyPreviewDelegate @Inject constructor(
    val helper: KeyPreviewHelper,
    val tracer: ActivityPerformanceTracer,
) {
    var currentKey: KeyView? = null

    fun dismiss() {
        currentKey
            ?.let {
                // The !! throws if the key has no display text.
                val key = it.getDisplayText()!!
                helper.hide(key)
            }
        currentKey = null
    }
}
