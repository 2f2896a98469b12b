/*
 * Makes Compose modifiers that give a card a press effect: it shrinks slightly and is tinted by a
 * translucent overlay clipped to its shape, and the click fires only after the release animation
 * has had time to play. delayedTap sets the timing. It calls onDown, waits, waits for the release,
 * calls onUp and waits again, then calls onClick only if the gesture ended as a tap.
 * scaleAndOverlayOnPress keeps one pressed flag that delayedTap toggles and both animations
 * follow. animatedClickable adds a shadow and background in the same shape.
 */
package com.peltador.games.designsystem.components.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Ease-in-out curve that both press animations use unless a caller passes another easing.
 */
private val defaultEasing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

fun Modifier.delayedTap(
    downDelayMillis : Int,
    upDelayMillis: Int,
    onDown: () -> Unit,
    onUp: () -> Unit,
    onClick: () -> Unit
) = composed {

    // Lets the long-lived gesture block call the latest onClick without being rebuilt when only
    // the click lambda changes.
    val onClickState = rememberUpdatedState(onClick)

    val pointerInput = remember<suspend PointerInputScope.() -> Unit>(onDown, downDelayMillis, onUp, upDelayMillis, onClickState) {
        {
            // Reset on each press and set by onTap, so the check after the up delay knows whether
            // the press ended as a tap rather than being cancelled.
            var wasClicked = false
            // Example with both delays at 100 ms: a 30 ms tap keeps the pressed look until 100 ms,
            // calls onUp then, and fires onClick at about 200 ms.
            detectTapGestures(
                onPress = {
                    wasClicked = false
                    onDown()
                    delay(downDelayMillis.toLong())
                    tryAwaitRelease()
                    onUp()
                    delay(upDelayMillis.toLong())
                    if (wasClicked) {
                        onClickState.value.invoke()
                    }
                },
                onTap = {
                    wasClicked = true
                },
            )
        }
    }

    pointerInput(Unit, pointerInput)
}

fun Modifier.scaleAndOverlayOnPress(
    animationTimeMillis: Int = 100,
    scaleTarget: Float = 0.98f,
    overlayTargetColor: Color = Color.Black.copy(alpha = 0.1f),
    overlayShape: Shape,
    easing: Easing = defaultEasing,
    onClick: () -> Unit
) = composed {
    // True while a press is in progress; both animation targets are derived from it.
    var animationState by remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (animationState) scaleTarget else 1f,
        animationSpec = tween(
            durationMillis = animationTimeMillis,
            delayMillis = 0,
            easing = easing
        ), label = "Scale animation"
    )

    val overlayColor by animateColorAsState(
        targetValue = if (animationState) overlayTargetColor else Color.Transparent,
        animationSpec = tween(
            durationMillis = animationTimeMillis,
            delayMillis = 0,
            easing = easing
        ), label = "Overlay animation"
    )

    this
        .scale(scale)
        .graphicsLayer {
            // Clipping the layer to the shape keeps the overlay fill inside the card's outline.
            clip = true
            shape = overlayShape
        }
        .drawWithContent {
            drawContent()
            // Fills the whole clipped layer over the content; at rest the colour is transparent,
            // so nothing shows.
            drawContext.canvas.nativeCanvas.apply {
                drawColor(
                    overlayColor.toArgb()
                )
            }
        }
        .delayedTap(animationTimeMillis, animationTimeMillis, {
            animationState = true
        }, {
            animationState = false
        }, onClick)
}

/** A clickable card surface: shadow and background in the shape, scaled and overlaid while pressed. */
fun Modifier.animatedClickable(
    backgroundColor: Color = Color.Transparent,
    shape: Shape,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) = this
    .shadow(elevation, shape)
    .background(backgroundColor, shape)
    .scaleAndOverlayOnPress(overlayShape = shape, onClick = onClick)

/** The card press animation of [animatedClickable] in [shape]; a disabled card is left as it is. */
fun Modifier.animationModifier(
    enabled: Boolean = true,
    shape: Shape,
    onClick: () -> Unit
): Modifier = if (enabled) animatedClickable(shape = shape, onClick = onClick) else this
