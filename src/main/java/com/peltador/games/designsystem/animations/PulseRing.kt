/*
 * Draws a pulsing ring on a Canvas. A progress value from 0 to 1 goes through pulseFrameAt, which
 * gives a PulseFrame of scale, alpha and stroke. drawPulseRing then turns that frame into a
 * stroked circle. Normally the progress loops linearly through an infinite transition. In
 * inspection mode a single fixed progress is drawn instead. Each property follows its own keyframe
 * window and easing, and every window ends by progress 0.59916.
 */
package com.peltador.games.designsystem.animations

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/**
 * Curves used by pulseFrameAt: the scale curve decelerates early, the stroke curve eases in and
 * out steeply, and the alpha curve is a symmetric ease-in-out.
 */
val scaleEasing = CubicBezierEasing(0.0f, 0.0f, 0.258f, 1.0f)
val strokeEasing = CubicBezierEasing(0.692f, 0.0f, 0.305f, 1.0f)
val alphaEasing = CubicBezierEasing(0.5f, 0.0f, 0.5f, 1.0f)

@Composable
internal fun PulseRingContent(
    color: Color,
    modifier: Modifier = Modifier,
    radius: Dp,
    isTest: Boolean = LocalInspectionMode.current,
    ringIndex: BlendMode,
) {
    // isTest defaults to LocalInspectionMode, so previews get a still image instead of an endless
    // animation.
    if (isTest) {
        // Draw the frame at which the ring is fully opaque
        StaticPulseRing(0.37918f, color, radius, modifier, ringIndex)
    } else {
        AnimatedPulseRing(color, radius, ringIndex, modifier)
    }
}

@Composable
internal fun AnimatedPulseRing(
    color: Color,
    radius: Dp,
    ringIndex: BlendMode,
    modifier: Modifier = Modifier
) {
    // One full loop: the visible pulse ends at progress 0.59916, about 1198 ms, and the ring stays
    // invisible for the remaining ~802 ms.
    val durationMillis = 2000
    val transition = rememberInfiniteTransition(label = "pulseRing")
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "pulseRingProgress"
    )

    // progress is read only inside the draw lambda, so each animation tick redraws the Canvas
    // without recomposing this function.
    val onDraw: DrawScope.() -> Unit = remember(radius, ringIndex, color, progress) {
        { drawPulseRing(radius.toPx(), color, pulseFrameAt(progress.value), ringIndex) }
    }

    // The canvas side equals radius; drawPulseRing takes half of that, multiplied by scale, as the
    // ring's outer radius, centred in the canvas.
    Canvas(
        modifier = modifier
            .size(radius)
            .semantics { this.invisibleToUser() },
        onDraw = onDraw
    )
}

@Composable
internal fun StaticPulseRing(
    progress: Float,
    color: Color,
    radius: Dp,
    modifier: Modifier = Modifier,
    index: BlendMode
) {
    return Canvas(
        modifier = modifier
            .size(radius)
            .semantics { this.invisibleToUser() },
        onDraw = { drawPulseRing(radius.toPx(), color, pulseFrameAt(progress), index) }
    )
}

fun DrawScope.drawPulseRing(
    sizePx: Float,
    color: Color,
    frame: PulseFrame,
    index: BlendMode
) {
    // Stroke shrinks and grows with the ring: at progress 0 it is 68 dp × 0.05 = 3.4 dp in pixels.
    val strokeWidth = frame.strokeDp.dp.toPx() * frame.scale
    // Ensure radius doesn't go negative if stroke is huge
    val rawRadius = (sizePx / 2f) * frame.scale
    // Places the stroke centre so the outer edge sits at rawRadius: for sizePx 200 and scale 0.3,
    // rawRadius is 30, and with a 1.2 px stroke r is 29.4.
    val r = (rawRadius - (strokeWidth / 2f)).coerceAtLeast(0f)
    // Clamp the stroke width to the diameter
    val maxStroke = rawRadius * 2f
    val safeStroke = strokeWidth.coerceAtMost(maxStroke)

    drawCircle(
        color = color,
        radius = r,
        alpha = frame.alpha.coerceIn(0f, 1f),
        style = Stroke(width = safeStroke),
        blendMode = index
    )
}

// Keyframes as fractions of the animation progress
fun pulseFrameAt(progress: Float): PulseFrame {
    // Scale: 0.05 -> 0.3
    val s = lerp(
        start = 0.05f,
        stop = 0.3f,
        fraction = st(progress, 0.0f, 0.59916f, scaleEasing)
    )
    // Stroke: 68dp -> 4dp
    val w = lerp(
        start = 68f,
        stop = 4f,
        fraction = st(progress, 0.21143f, 0.59916f, strokeEasing)
    )
    // Alpha: 0 -> 1 -> 0 (two segments)
    val aIn = st(progress, 0.05094f, 0.21143f, alphaEasing)
    val aOut = st(progress, 0.37918f, 0.59916f, alphaEasing)
    // The fade-in window ends (0.21143) before the fade-out window begins (0.37918), so alpha
    // rises from 0 to 1, holds at 1, then falls back to 0.
    val a = aIn - aOut
    return PulseFrame(scale = s, alpha = a, strokeDp = w)
}

/**
 * Maps p into the window [t0, t1] as a 0..1 fraction, clamps it, then eases it; for example p 0.1
 * in the window 0.05094–0.21143 gives a raw fraction of about 0.306.
 */
fun st(p: Float, t0: Float, t1: Float, easing: Easing): Float =
    easing.transform(((p - t0) / (t1 - t0)).coerceIn(0f, 1f))
