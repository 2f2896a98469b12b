/*
 * Tracks which key the finger is over during one touch gesture and keeps a preview shown for that
 * key. KeyboardLayout's dispatchTouchEvent calls it with the child under the touch on each down,
 * move and up. Each change first dismisses the previous key's preview through KeyPreviewHelper and
 * then shows the new one, and every transition is counted with the activity tracer. The boolean
 * results tell the layout whether to stop the event there: a down on a key is stopped, moves never
 * are, and an up is stopped only when it clicks a key.
 */
package com.peltador.crosswordlib.view.keyboard

import android.view.View
import com.peltador.crosswordlib.ActivityPerformanceTracer
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class KeyPreviewDelegate @Inject constructor(
    private val previewHelper: KeyPreviewHelper,
    private val performanceTracer: ActivityPerformanceTracer
) {
    /**
     * The key whose preview is showing. It is null after a down or move over something that is not
     * a key, and after a release that clicks.
     */
    private var currentKey: KeyView? = null

    /**
     * The preview is dismissed by the key's display text, the same string showPreview used as its
     * map key.
     */
    private fun clearCurrentKey() {
        currentKey?.let {
            previewHelper.dismissPreview(it.displayText!!)
        }

        currentKey = null
    }

    fun onTouchMove(viewUnderTouch: View?): Boolean {
        if (viewUnderTouch == null) {
            clearCurrentKey()
            performanceTracer.incrementCounter("move_to_dead_space")
        } else if (viewUnderTouch != currentKey) {
            if (viewUnderTouch is KeyView) {
                clearCurrentKey()
                currentKey = viewUnderTouch
                previewHelper.showPreview(viewUnderTouch)
                performanceTracer.incrementCounter("move_to_new_key")
            } else {
                clearCurrentKey()
                performanceTracer.incrementCounter("move_to_other_view")
            }
        }

        // Moves always return false, so the layout also passes them on to its children.
        return false
    }

    fun onTouchDown(viewUnderTouch: View?): Boolean {
        if (viewUnderTouch == null) {
            clearCurrentKey()
            performanceTracer.incrementCounter("touch_down_dead_space")
            return false
        }

        return if (viewUnderTouch is KeyView) {
            clearCurrentKey()
            currentKey = viewUnderTouch
            previewHelper.showPreview(viewUnderTouch)
            performanceTracer.incrementCounter("touch_down_key")
            // Returning true keeps the down from reaching the key itself; onTouchUp issues the
            // click instead.
            true
        } else {
            clearCurrentKey()
            performanceTracer.incrementCounter("touch_down_other_view")
            false
        }
    }

    fun onTouchUp(viewUnderTouch: View?): Boolean {
        // Every preview is dismissed on release, even when the release lands outside any key.
        previewHelper.clearAll()
        // A release clicks only if a key was tracked from an earlier down or move. The click goes
        // to the key under the finger, which need not be the tracked one.
        if (viewUnderTouch == null || currentKey == null) {
            performanceTracer.incrementCounter("touch_up_dead_space")
            return false
        }

        return if (viewUnderTouch is KeyView) {
            // performClick runs the listener KeyView installed, which emits the key's text.
            viewUnderTouch.performClick()
            currentKey = null
            performanceTracer.incrementCounter("touch_up_letter_key")
            true
        } else false
    }
}
