/*
 * Shows and hides the floating letter previews above keyboard keys, reusing preview views instead
 * of creating one per touch. Previews on screen are held by key text in activeViews and move to
 * spareViews when their fade-out ends. A new view is created only when no spare view exists. Each
 * shown preview carries an AnimationHolder in its tag, which dismissPreview reads to start the
 * fade-out. findContainer has to run before the first showPreview; if it has not, new views are
 * created but never added to any layout.
 */
package com.peltador.crosswordlib.view.keyboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.ViewGroup
import com.peltador.crosswordlib.R
import dagger.hilt.android.scopes.ActivityScoped
import java.util.ArrayDeque
import java.util.HashMap
import javax.inject.Inject

@ActivityScoped
class KeyPreviewHelper @Inject constructor(
    private val activity: Activity
) {
    private var container: ViewGroup? = null
    private val previewPadding = activity.resources.getDimensionPixelSize(R.dimen.i)
    private val previewElevation = activity.resources.getDimensionPixelSize(R.dimen.h)
    /**
     * Views whose fade-out has ended. They are not removed from the container; they are only
     * transparent until reused.
     */
    private val spareViews = ArrayDeque<KeyPreviewView>()
    /**
     * Previews showing or fading in, keyed by the uppercased display text, with at most one per
     * text.
     */
    private val activeViews: MutableMap<String, KeyPreviewView> = HashMap()

    private fun obtainView(key: String): KeyPreviewView {
        var view = activeViews.remove(key)
        if (view == null) view = spareViews.poll()

        if (view == null) {
            view = KeyPreviewView(activity)
            // New views start with zero size; showPreview gives them their real size and position
            // through these margin params.
            container?.addView(view, ViewGroup.MarginLayoutParams(0, 0))
        }

        return view
    }

    private fun recycleView(key: String) {
        // Only a view still listed as active is recycled; a key that was already dismissed is
        // ignored.
        val view = activeViews.remove(key) ?: return
        spareViews.add(view)
    }

    fun findContainer() {
        container = activity.findViewById(R.id.Y0)
    }

    fun createAnimations(previewView: KeyPreviewView): AnimationHolder {
        val alphaShow = ObjectAnimator.ofFloat(previewView, "alpha", 0f, 1f)
            .setDuration(100)

        val alphaHide = ObjectAnimator.ofFloat(previewView, "alpha", 1f, 0f)
            .setDuration(100)

        return AnimationHolder(alphaShow, alphaHide, previewView.keyText, this)
    }

    fun clearAll() {
        for (key in activeViews.keys) {
            dismissPreview(key)
        }
    }

    fun dismissPreview(key: String) {
        // The entry is removed first, so a second dismiss for the same key returns here and does
        // not start another fade-out.
        val view = activeViews.remove(key) ?: return
        (view.tag as? AnimationHolder)?.dismiss()
        view.tag = null
    }

    fun showPreview(view: KeyView) {
        val key = view.displayText!!

        // A key that already has a preview is skipped, so a repeated show does not restart its
        // fade-in.
        if (activeViews.containsKey(key)) {
            return
        }

        val x = view.x.toInt()
        val y = view.y.toInt()

        val previewView = obtainView(key)
        val params = previewView.layoutParams
        // If the params are not margin params, the view is neither positioned nor entered in
        // activeViews, but it still fades in below.
        if (params is ViewGroup.MarginLayoutParams) {
            // The preview is wider than the key and sits above it, centred horizontally
            val previewWidth = (view.width * 1.5).toInt()
            val previewHeight = previewWidth + previewPadding
            val extraWidth = previewWidth - view.width
            params.setMargins(x - extraWidth / 2, y - previewHeight, 0, 0)
            params.height = previewHeight
            params.width = previewWidth
            previewView.layoutParams = params
            previewView.keyText = key
            previewView.elevation = previewElevation.toFloat()
            activeViews[key] = previewView
        }

        // Each show makes a fresh holder with new animators, replacing whatever holder was left in
        // the tag.
        val animationHolder = createAnimations(previewView)
        previewView.tag = animationHolder
        animationHolder.start()
    }

    class AnimationHolder(
        private val fadeInAnimator: Animator,
        private val fadeOutAnimator: Animator,
        private val key: String,
        private val previewHelper: KeyPreviewHelper
    ) {

        fun start() {
            fadeInAnimator.start()
        }

        fun dismiss() {
            // Each dismiss adds another listener to the fade-out animator.
            fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The animator's target is the preview view itself, so the view goes back to
                    // spareViews directly. recycleView by key runs only when the target cannot be
                    // read as a preview.
                    val view = (animation as? ObjectAnimator)?.target as? KeyPreviewView
                    if (view != null) previewHelper.spareViews.add(view) else previewHelper.recycleView(key)
                }
            })
            // A dismiss during fade-in waits for it to finish before fading out.
            if (fadeInAnimator.isRunning) {
                fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fadeOutAnimator.start()
                    }
                })
            } else {
                fadeOutAnimator.start()
            }
        }
    }
}
