package com.peltador.games.features.home.screens.onboarding

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Waits until the dialog transition has settled in its hidden state, then calls onDismiss.
class DismissOnTransitionEnd(
    private val transitionState: MutableTransitionState<Boolean>,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Emits again whenever the transition's snapshot state changes; it is true only once the exit
     * animation has fully stopped in the hidden state.
     */
    private val compositionQueue = snapshotFlow { transitionState.isIdle && !transitionState.currentState }

    override suspend fun invoke(p1: CoroutineScope) {
        // This suspends until the first true value and then stops collecting, so onDismiss runs at
        // most once per call; if cancelled earlier, it never runs.
        compositionQueue.first { it }
        onDismiss()
    }
}
