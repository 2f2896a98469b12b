package com.peltador.crosswords.features.welcomemoment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Turns lifecycle events into a screen-appear callback, so that only the resume event triggers it.
 */
private class ScreenAppearObserver(private val onScreenAppear: () -> Unit) {
    fun handleLifecycleEvent(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner, event: Lifecycle.Event) {
        // Fires on every ON_RESUME, so each return to the resumed state calls it again; other
        // events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) onScreenAppear()
    }
}
