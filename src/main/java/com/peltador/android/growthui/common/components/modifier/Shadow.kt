/*
 * Draws a shadow under a composable's content. A rounded rectangle is grown by spread on every
 * side and shifted by the offsets, then painted with drawBehind so it sits below the content. A
 * blur mask is added only when blurRadius is set.
 */
package com.peltador.android.growthui.common.components.modifier

import android.graphics.BlurMaskFilter

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0f.dp,
    modifier: Modifier = Modifier,
) = this.then(
    modifier.drawBehind {
        this.drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // For example, with spread 4px and offsetX 2px on a 100px-wide node, the left edge is
            // -2 and the right edge below is 106.
            val x = 0f - spread.toPx() + offsetX.toPx()
            val y = 0 - spread.toPx() + offsetY.toPx()
            // drawRoundRect takes right and bottom coordinates, not sizes. These are the far
            // edges: size.width plus spread plus offsetX, and size.height plus spread plus offsetY.
            val width = size.width + spread.toPx() + offsetX.toPx()
            val height = size.height + spread.toPx() + offsetY.toPx()

            // When blurRadius is zero, no mask filter is set and the shadow keeps hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }

            frameworkPaint.color = color.toArgb()
            // borderRadius is passed as both the x and y corner radius, so the corners are
            // circular.
            it.drawRoundRect(x, y, width, height,
                borderRadius.toPx(), borderRadius.toPx(), paint)
        }
    }
)
