/*
 * Holds the easing curves and the zero offset that the home card animations in SplashModule share.
 */
package com.peltador.games.features.home.di

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.ui.unit.dp

object CardTimings {
    val enterEasing = CubicBezierEasing(0.03f, 0.78f, 0.35f, 0.96f)
    val exitEasing = CubicBezierEasing(0.8f, 0.0f, 0.2f, 1f)
    val zeroDistance = 0f.dp
}
