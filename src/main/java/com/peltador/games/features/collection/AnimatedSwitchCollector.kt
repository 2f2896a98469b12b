/*
 * Reacts to each emitted target of a Boolean transition: when the emitted value equals the current
 * target and both are false, it sets secondTransitionState to true and calls onContentSwitched.
 */
package com.peltador.games.features.collection

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal data class AnimatedSwitchCollector(
    private val transitionState: MutableTransitionState<Boolean>,
    private val onContentSwitched: (() -> Unit)?,
    private val secondTransitionState: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!transitionState.targetState && value == transitionState.targetState) {
            secondTransitionState.value = true
            onContentSwitched?.invoke()
        }
    }
}
