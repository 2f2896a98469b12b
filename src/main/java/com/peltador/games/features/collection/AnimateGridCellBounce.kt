/*
 * Plays a staggered bounce on one grid cell: run suspends while translationY holds at 0, rises 8
 * dp, then returns to 0, and afterwards passes true to the optional callback.
 */
package com.peltador.games.features.collection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal data class AnimateGridCellBounce(
    val rowItemsSize: Int,
    val span: Int,
    val columnIndex: Int,
    val rowIndex: Int,
    val isAnimationFinished: ((Boolean) -> Unit)?,
    val translationY: Animatable<Float, AnimationVector1D>,
    val density: Density,
) {
    // Each cell starts its bounce 100 ms after the one before it, row after row.
    suspend fun run() {
        val rowOffset = if (rowItemsSize < span) 1 else 0
        // A row with fewer items than span is shifted one slot; e.g. rowIndex 1, columnIndex 2 and
        // rowOffset 1 give 100 + 300 = 400 ms.
        val delayMillis = rowIndex * 100 + (columnIndex + rowOffset) * 100
        runCatching {
            val easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
            translationY.animateTo(
                0f,
                keyframes {
                    durationMillis = delayMillis + 300
                    0f at delayMillis using easing
                    with(density) { -8.dp.toPx() } at delayMillis + 150 using easing
                    0f at delayMillis + 300 using easing
                }
            )
        }
        // Reached even when animateTo throws, since runCatching swallows the failure.
        isAnimationFinished?.invoke(true)
    }
}
