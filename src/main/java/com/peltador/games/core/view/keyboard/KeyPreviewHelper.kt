/*
 * Manages, per activity, pop-up previews above keyboard keys. show takes a recycled preview or
 * creates one and adds it to container. It sizes and places the preview with margins above the
 * key, records it in activeViews under the key's text, and fades it in. hide removes the entry and
 * fades the preview out, after any running fade-in ends, then queues it for reuse.
 */
package com.peltador.games.core.view.keyboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.ViewGroup
import com.peltador.crossword.R
import java.util.ArrayDeque
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class KeyPreviewHelper @Inject constructor(
    private val activity: Activity,
) {

    /**
     * Must be set before the first show. A preview created while this is null gets no layout
     * params, so show neither positions it nor records it in activeViews.
     */
    var container: ViewGroup? = null

    private val foldViewHeight = activity
        .resources.getDimensionPixelSize(R.dimen.keyboard_preview_foldview_height)

    private val elevation = activity
        .resources
        .getDimensionPixelSize(R.dimen.keyboard_preview_elevation)

    // Recycled views are currently inactive previews
    private val recycledViews = ArrayDeque<KeyPreviewView>()
    /**
     * Keyed by display text, so at most one preview is active per distinct key text.
     */
    internal val activeViews = HashMap<String, KeyPreviewView>()

    @Suppress("MagicNumber")
    fun show(view: KeyView) {
        val name = view.getDisplayText()!!
        // A key whose preview is already active is ignored, so repeated show calls do not restart
        // the fade.
        if (activeViews.containsKey(name)) {
            return
        }
        // These are the key's x and y within its parent, that is, its left and top edges.
        val mid = view.x.toInt()
        val bottom = view.y.toInt()

        // Prefers a recycled preview. Only a newly created view is added to container, with
        // zero-size margin params that the block below fills in.
        val previewView = activeViews.remove(name) ?: recycledViews.poll() ?: KeyPreviewView(
            activity
        ).also {
            container?.addView(
                it,
                ViewGroup.MarginLayoutParams(0, 0)
            )
        }

        previewView.layoutParams?.let { p ->
            if (p is ViewGroup.MarginLayoutParams) {
                // Example: a key 100 wide gives a preview 150 wide and 150 + foldViewHeight tall,
                // with midStart 25. The left margin is x − 25 and the top margin is y − height, so
                // the preview is centered on the key and its bottom sits at the key's top.
                val width = (view.width * 1.5).toInt()
                val height = width + foldViewHeight
                val midStart = (width - view.width) / 2
                p.setMargins(mid - midStart, bottom - height, 0, 0)
                p.height = height
                p.width = width
                previewView.layoutParams = p
                previewView.keyText = name
                previewView.elevation = elevation.toFloat()
                activeViews[name] = previewView
            }
        }
        // Both fades last 100 ms. A reused view gets a new pair of animators on each show.
        val showAnim = ObjectAnimator
            .ofFloat(previewView, "alpha", 0f, 1f)
            .setDuration(100)
        val hideAnim = ObjectAnimator.ofFloat(previewView, "alpha", 1f, 0f)
            .setDuration(100)
        // hide finds its animators through this tag. Storing the helper lets the recycle listener
        // reach recycledViews.
        previewView.tag = AnimationHolder(showAnim, hideAnim, previewView.keyText, this)
        showAnim.start()
    }

    fun hide(key: String) {
        val preview = activeViews.remove(key) ?: return
        // A preview without an AnimationHolder tag leaves activeViews without fading and is never
        // queued for reuse.
        when (val holder = preview.tag) {
            is AnimationHolder -> {
                val fadeOut = holder.fadeOutAnimator
                val fadeIn = holder.fadeInAnimator

                // Fade-out waits for fade-in to end; either way this view rejoins recycledViews
                // when its fade-out ends.
                fadeOut.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The recycled view keeps alpha 0 and its old params until the next show
                        // repositions it.
                        holder.helper.recycledViews.add(preview)
                    }
                })
                if (fadeIn.isRunning) {
                    // if still animating fade in, wait until it's completed and start fadeout
                    fadeIn.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.fadeOutAnimator.start()
                        }
                    })
                } else {
                    fadeOut.start()
                }
            }
        }
        // Cleared right away, so a later show on the reused view installs a fresh holder.
        preview.tag = null
    }

    private class AnimationHolder(
        val fadeInAnimator: Animator,
        val fadeOutAnimator: Animator,
        val text: String,
        val helper: KeyPreviewHelper,
    )
}
