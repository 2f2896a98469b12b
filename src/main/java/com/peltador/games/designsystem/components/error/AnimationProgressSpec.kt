/*
 * Bundles one animation's duration and start delay, both in milliseconds, with its easing curve.
 */
package com.peltador.games.designsystem.components.error

import androidx.compose.animation.core.Easing

data class AnimationProgressSpec(
    val durationMillis: Int,
    val easing: Easing,
    val delayMillis: Int
)
