/*
 * The keyboard container: it inflates the keyboard layout, sends every touch through
 * KeyPreviewDelegate for key previews and release-to-click, and registers an observable that emits
 * an empty string for one key. dispatchTouchEvent finds the direct child under the touch, may play
 * haptic feedback on a down, and lets the delegate decide whether to stop the event. Events the
 * delegate does not stop go through normal dispatch to the children.
 */
package com.peltador.crosswordlib.view.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crosswordlib.R
import com.peltador.games.core.models.CrosswordManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

@AndroidEntryPoint
class KeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_KeyboardLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.B, this)
        // Skipped in the layout editor's preview, so that preview needs no injected manager.
        if (!isInEditMode) {
            val emptyKey = findViewById<View>(R.id.d1)
            val emptyKeyObservable = Observable.create { emitter: ObservableEmitter<String?> ->
                emptyKey.setOnClickListener { view: View? -> emitter.onNext("") }
            }
            // crosswordManager is declared below but has no initializer, so Hilt has already
            // injected it by the time this init block runs.
            crosswordManager.registerKeyObservable(emptyKeyObservable)
        }
    }

    @Inject
    @ActivityScoped
    lateinit var crosswordManager: CrosswordManager

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    @ActivityScoped
    lateinit var keyPreviewDelegate: KeyPreviewDelegate

    /**
     * Returns the first direct child, in child order, whose hit rect contains the touch. Touch
     * coordinates are relative to this view, which matches the hit rects' parent coordinates. Gaps
     * between children give null.
     */
    private fun findChildAt(ev: MotionEvent): View? {
        val x = ev.x
        val y = ev.y
        val rect = Rect()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.getHitRect(rect)
            if (rect.contains(x.toInt(), y.toInt())) {
                return child
            }
        }

        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = findChildAt(ev)
        // The preference is read on every event, so a change takes effect on the next touch.
        val shouldPerformHaptic = crosswordPuzzlePreferences.shouldPerformHaptic()
        // Touches consumed by the key preview delegate are not passed on to the children
        val handled = when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Haptic feedback plays only for a down over a child, never on moves.
                if (view != null && shouldPerformHaptic) performHapticFeedback(
                    HapticFeedbackConstants.KEYBOARD_TAP
                )
                keyPreviewDelegate.onTouchDown(view)
            }

            MotionEvent.ACTION_UP -> {
                keyPreviewDelegate.onTouchUp(view)
            }

            MotionEvent.ACTION_MOVE -> {
                keyPreviewDelegate.onTouchMove(view)
            }

            else ->
                null
        }
        // Only a true from the delegate stops dispatch. A down on a KeyView never reaches the key,
        // while moves, cancels and other actions always go to the children.
        return when (handled) {
            true -> true
            else -> super.dispatchTouchEvent(ev)
        }
    }
}
