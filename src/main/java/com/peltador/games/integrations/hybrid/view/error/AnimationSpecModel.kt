package com.peltador.games.integrations.hybrid.view.error

import androidx.compose.animation.core.Easing

/**
 * Model for animation timing values.
 */
data class AnimationSpecModel(
    val durationMillis: Int,
    val easing: Easing,
    val delayMillis: Int = 417
)
