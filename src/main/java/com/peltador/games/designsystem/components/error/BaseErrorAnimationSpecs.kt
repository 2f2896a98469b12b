/*
 * Fixes the timing of five error-screen animation phases. Every phase waits the same 0x1a1 (417
 * ms) delay, and all but fade-in share one cubic-bezier curve.
 */
package com.peltador.games.designsystem.components.error

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing

class BaseErrorAnimationSpecs : ErrorScreenAnimationSpecs {
    val enterSpec: AnimationProgressSpec = AnimationProgressSpec(
        durationMillis = 500,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f),
        delayMillis = 0x1a1
    )
    val fadeInSpec: AnimationProgressSpec = AnimationProgressSpec(
        durationMillis = 0xa7,
        easing = LinearEasing,
        delayMillis = 0x1a1
    )
    val exitSpec: AnimationProgressSpec = AnimationProgressSpec(
        durationMillis = 750,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f),
        delayMillis = 0x1a1
    )
    /**
     * Lasts 0x16f (367 ms), shorter than the 750 ms exit and fade-out specs, which match each
     * other field for field.
     */
    val collapseSpec: AnimationProgressSpec = AnimationProgressSpec(
        durationMillis = 0x16f,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f),
        delayMillis = 0x1a1
    )
    val fadeOutSpec: AnimationProgressSpec = AnimationProgressSpec(
        durationMillis = 750,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f),
        delayMillis = 0x1a1
    )
}
