/*
 * Runs the on-screen keyboard. It inflates the keyboard layout, gives the crossword manager an
 * Observable of delete-key clicks, and intercepts every touch to drive key previews before normal
 * dispatch. On each event, dispatchTouchEvent hit-tests the children. On down or move over a
 * KeyView it swaps the preview through keyPreviewDelegate (dismiss, set currentKey, show). On up
 * it hides every active preview and clicks the KeyView itself. keyPreviewDelegate.currentKey is
 * the shared state: it is set on down or move, and cleared on cancel and after a click on up.
 * Events taken by a KeyView return true; all others reach super.dispatchTouchEvent.
 */
package com.peltador.games.core.view.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.crossword.R
import com.peltador.games.core.models.XwdOnStateCrosswordManager
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class KeyboardLayout(context: Context?, attrs: AttributeSet?) :
    Hilt_KeyboardLayout(context!!, attrs, 0) {
    @Inject
    lateinit var crosswordManager: XwdOnStateCrosswordManager
    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences
    @Inject
    lateinit var keyPreviewDelegate: KeyPreviewDelegate

    init {
        inflate(context, R.layout.keyboard_layout, this)
        // Skipped when rendered in edit mode (layout preview), so crosswordManager is used only at
        // run time.
        if (!isInEditMode) {
            val deleteKey = findViewById<View>(R.id.keyboard_delete)!!
            // emits each click on the delete key
            crosswordManager.setDeleteKeyObservable(Observable.create<Any> { emitter ->
                deleteKey.setOnClickListener { emitter.onNext(it) }
                // Disposing the subscription clears the click listener, so the delete key stops
                // emitting.
                emitter.setCancellable { deleteKey.setOnClickListener(null) }
            })
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var key: View? = null
        val x = event.x
        val y = event.y
        val rect = Rect()
        // find the child under the touch point, if any
        for (i in 0 until childCount) {
            key = getChildAt(i)
            key.getHitRect(rect)
            if (rect.contains(x.toInt(), y.toInt())) { // we found our key!
                break
            }
            // Reset after each miss so key stays null when no child holds the point; the first
            // match in child order wins. Hit rects are in this layout's coordinates, like
            // event.x/y; a touch at (50.7, 30.2) is tested as (50, 30) against a rect such as (0,
            // 0, 100, 80).
            key = null
        }
        // Read on every event, so a change to the preference applies to the next touch.
        val shouldPerformHaptic = crosswordPuzzlePreferences.shouldPerformHaptic()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Haptics fire for a press on any child, KeyView or not, but never on dead space.
                if (key != null && shouldPerformHaptic) {
                    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                }
                val delegate = keyPreviewDelegate
                val tracer = delegate.tracer
                if (key == null) {
                    delegate.dismiss()
                    tracer.incrementCounter("touch_down_dead_space")
                } else {
                    // Returning true consumes the down, so a KeyView never gets it through super;
                    // its click is issued by hand on ACTION_UP.
                    if (key is KeyView) {
                        delegate.dismiss()
                        delegate.currentKey = key
                        delegate.helper.show(key)
                        tracer.incrementCounter("touch_down_key")
                        return true
                    }
                    // Other children fall through to super.dispatchTouchEvent and handle the touch
                    // themselves.
                    delegate.dismiss()
                    tracer.incrementCounter("touch_down_other_view")
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val delegate = keyPreviewDelegate
                val tracer = delegate.tracer
                if (key == null) {
                    delegate.dismiss()
                    tracer.incrementCounter("move_to_dead_space")
                } else if (key != delegate.currentKey) {
                    if (key is KeyView) {
                        delegate.dismiss()
                        delegate.currentKey = key
                        delegate.helper.show(key)
                        tracer.incrementCounter("move_to_new_key")
                    } else {
                        delegate.dismiss()
                        tracer.incrementCounter("move_to_other_view")
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val delegate = keyPreviewDelegate
                val tracer = delegate.tracer
                val helper = delegate.helper
                // Iterates a copy of the keys, so the loop is unaffected if hide changes
                // activeViews.
                for (previewKey in helper.activeViews.keys.toList()) {
                    helper.hide(previewKey)
                }
                // A click fires only when the finger lifts over a KeyView after down or move
                // recorded a currentKey; currentKey is then cleared so the next gesture starts
                // fresh.
                if (key != null && delegate.currentKey != null) {
                    if (key is KeyView) {
                        key.performClick()
                        delegate.currentKey = null
                        tracer.incrementCounter("touch_up_letter_key")
                        return true
                    }
                } else {
                    tracer.incrementCounter("touch_up_dead_space")
                }
            }
            // A cancelled gesture hides previews and forgets the key without clicking anything.
            MotionEvent.ACTION_CANCEL -> {
                val helper = keyPreviewDelegate.helper
                for (previewKey in helper.activeViews.keys.toList()) {
                    helper.hide(previewKey)
                }
                keyPreviewDelegate.currentKey = null
            }
        }
        // Touches not consumed above go through normal ViewGroup dispatch.
        return if (super.dispatchTouchEvent(event)) true else false
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
