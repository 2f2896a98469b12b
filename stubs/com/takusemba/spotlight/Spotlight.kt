// Stand-in for Spotlight (com.github.takusemba:spotlight, no registry serves it): the builder the
// app calls. It draws no overlay: start() reports the spotlight started and at once ended.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import com.takusemba.spotlight.target.Target

class Spotlight private constructor() {

    private var listener: OnSpotlightStateChangedListener? = null
    private var running = false

    fun setOverlayColor(overlayColor: Int): Spotlight = this

    fun setDuration(duration: Long): Spotlight = this

    fun setAnimation(animation: TimeInterpolator): Spotlight = this

    fun setTargets(targets: ArrayList<out Target>): Spotlight = this

    fun setOnSpotlightStateListener(listener: OnSpotlightStateChangedListener): Spotlight {
        this.listener = listener
        return this
    }

    fun setClosedOnTouchedOutside(closedOnTouchedOutside: Boolean): Spotlight = this

    fun start() {
        running = true
        listener?.onStarted()
        closeSpotlight()
    }

    fun closeSpotlight() {
        if (!running) return
        running = false
        listener?.onEnded()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Spotlight = Spotlight()
    }
}
