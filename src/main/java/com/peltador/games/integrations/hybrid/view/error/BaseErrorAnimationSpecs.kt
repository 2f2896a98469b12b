/*
 * Holds five fixed timing presets for error animations; each keeps the default 417 ms delay and
 * differs only in duration and easing.
 */
package com.peltador.games.integrations.hybrid.view.error

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing

/**
 * Base animation specifications for error state animations.
 */
class BaseErrorAnimationSpecs {
    /**
     * The same cubic curve is shared by standard, emphasized, compact and slow; only quickSpec
     * uses linear easing.
     */
    val standardSpec = AnimationSpecModel(
        durationMillis = 500,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    )

    val quickSpec = AnimationSpecModel(
        durationMillis = 167,
        easing = LinearEasing
    )

    val emphasizedSpec = AnimationSpecModel(
        durationMillis = 750,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    )

    val compactSpec = AnimationSpecModel(
        durationMillis = 367,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    )

    /**
     * Same duration and curve as emphasizedSpec.
     */
    val slowSpec = AnimationSpecModel(
        durationMillis = 750,
        easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    )
}
