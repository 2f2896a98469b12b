/*
 * Wraps a callback as a suspend action usable as a coroutine block, firing it once the shown-state
 * transition is idle.
 */
package com.peltador.games.features.home.screens.onboarding

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Waits until the dialog transition has settled, then calls onCtaClick.
class CtaOnTransitionEnd(
    private val transitionState: MutableTransitionState<Boolean>,
    private val onCtaClick: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    private val compositionQueue = snapshotFlow { transitionState.isIdle && transitionState.currentState }

    override suspend fun invoke(p1: CoroutineScope) {
        // Returns at once if the dialog is already idle and shown.
        compositionQueue.first { it }
        onCtaClick()
    }
}
