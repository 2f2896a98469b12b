package com.peltador.games.core.game

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * Custom [Chronometer] subclass, which keeps track of whether the timer is running [isRunning].
 */
class GameChronometer(
    context: Context,
    attrs: AttributeSet?
) : Chronometer(context, attrs) {

    /**
     * Set only by start() and stop(), so it mirrors the last call rather than whether the base
     * timer is actually ticking.
     */
    var isRunning: Boolean = false
        private set

    override fun start() {
        super.start()
        isRunning = true
    }

    override fun stop() {
        super.stop()
        isRunning = false
    }
}
