/*
 * Builds the enter and exit transitions for popups, each a linear fade paired with a vertical
 * slide. Entering waits 500 ms and then runs for 250 ms, while exiting starts at once and runs for
 * 200 ms. The enter slide decelerates sharply toward its resting place, and the exit slide
 * accelerates away.
 */
package com.peltador.games.designsystem.animations

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

val popupEnterEasing = CubicBezierEasing(0.01f, 0.85f, 0.0f, 1.0f)
val popupExitEasing = CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f)

internal fun popupEnterFade(): EnterTransition = fadeIn(
    initialAlpha = 0f,
    animationSpec = tween(250, delayMillis = 500, easing = LinearEasing)
)

internal fun popupExitFade(): ExitTransition = fadeOut(
    animationSpec = tween(200, easing = LinearEasing)
)

/**
 * Offsets are fractions of the popup height, with integer division: a 350 px popup enters from 280
 * px below and leaves toward 250 px below.
 */
internal fun popupEnterSlide(): EnterTransition =
    slideInVertically(
        initialOffsetY = { (4 * it) / 5 },
        animationSpec = tween(250, delayMillis = 500, easing = popupEnterEasing)
    )

internal fun popupExitSlide(): ExitTransition =
    slideOutVertically(
        targetOffsetY = { (5 * it) / 7 },
        animationSpec = tween(200, easing = popupExitEasing)
    )
