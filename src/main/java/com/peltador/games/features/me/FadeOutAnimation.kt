/*
 * Animates the shared float over 200 ms: back up to 1 while closeAction is unset, or down to 0
 * when a close action is set, and that action then runs once the fade finishes.
 */
package com.peltador.games.features.me

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class FadeOutAnimation(
    private val fadeAnimation: Animatable<Float, AnimationVector1D>,
    private val closeAction: MutableState<(() -> Unit)?>,
) {
    suspend fun run() {
        fadeAnimation.animateTo(
            if (closeAction.value == null) 1f else 0f,
            animationSpec = tween(durationMillis = 200),
        )
        closeAction.value?.invoke()
    }
}
