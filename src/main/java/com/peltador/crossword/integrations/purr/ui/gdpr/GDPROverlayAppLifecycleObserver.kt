/*
 * Singleton lifecycle observer holding one flag that says whether the GDPR overlay is on screen.
 * Callers set it with markShown and markHidden and read it with isOverlayShown. Any onPause of an
 * observed owner also clears it, so after a pause the overlay counts as hidden.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GDPROverlayAppLifecycleObserver
    @Inject
    constructor() : DefaultLifecycleObserver {
        private var overlayShown: Boolean = false

        fun isOverlayShown(): Boolean = overlayShown

        fun markShown() {
            overlayShown = true
        }

        fun markHidden() {
            overlayShown = false
        }

        override fun onPause(owner: LifecycleOwner) {
            overlayShown = false
        }
    }
