/*
 * Gives the timing for the error screen's slide, fade and collapse animations as
 * AnimationSpecModel values.
 */
package com.peltador.xwords.hybrid.view.error

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing

internal class BaseErrorAnimationSpecs : ErrorScreenAnimationSpecs {
    /**
     * Every spec here waits 417 ms before it starts, so slide-in ends at 917 ms and fade-in at 584
     * ms.
     */
    val slideInSpec = AnimationSpecModel(
        durationMillis = 500,
        easing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
        delayMillis = 417
    )
    val fadeInSpec = AnimationSpecModel(
        durationMillis = 167,
        easing = LinearEasing,
        delayMillis = 417
    )

    /**
     * Slide-out and collapse share 750 ms and one curve, so both end at 1167 ms.
     */
    val slideOutSpec = AnimationSpecModel(
        durationMillis = 750,
        easing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
        delayMillis = 417
    )

    val fadeOutSpec = AnimationSpecModel(
        durationMillis = 367,
        easing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
        delayMillis = 417
    )

    val collapseSpec = AnimationSpecModel(
        durationMillis = 750,
        easing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
        delayMillis = 417
    )
}
