package com.peltador.crossword.designsystem.components.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R

/**
 * Draw or overlay a lock icon on a rendered Composable. It draws a circle with a Lock Icon in the
 * middle with the background set else where.
 *
 * Example:
 *
 * Card(modifier: Modifier.drawLockOverlay()) { Text("Randomoray Text") }
 *
 * @param circleRadius radius for the lock icon
 * @param circleOffset offset from the boundaries for the lock icon
 * @param circleColor color of circle used for lock
 * @param shadowSpread spread size for the shadow around the circle
 * @param shadowBlur blur size for the shadow
 * @param shadowOffset the offset from the circle for shadow placement
 * @param shadowColor color for the shadow
 * @param iconResource resource id for the lock icon, defaults to a standard lock icon from DS
 * @param iconColorFilter how the icon color is drawn for the lock
 *
 * @return updated Modifier for the composable with the lock icon drawn
 **/
fun Modifier.drawLockOverlay(
    circleRadius: Dp = 12.dp,
    circleOffset: DpOffset = DpOffset(6.dp, 6.dp),
    circleColor: Color = Color.White,
    shadowSpread: Dp = 0.dp,
    shadowBlur: Dp = 7.dp,
    shadowOffset: DpOffset = DpOffset(0.dp, 2.dp),
    shadowColor: Color = Color.Black.copy(alpha = 0.25f),
    iconResource: Int = R.drawable.ic_lock,
    iconColorFilter: ColorFilter? = null,
) = composed {
    // painterResource may only be called from composition, which is why this modifier is built
    // with composed.
    val lockIconPainter = painterResource(id = iconResource)
    // Remembered so one framework Paint, which carries the shadow layer, is kept across
    // recompositions.
    val paint = remember { Paint().asFrameworkPaint() }
    // Pixel values and the shadow layer are set up here so they are not redone on every draw.
    drawWithCache {
        val circleRadiusPx = circleRadius.toPx()
        val circleOffsetPx = Offset(circleOffset.x.toPx(), circleOffset.y.toPx())

        // The shadow circle is the lock circle grown by the spread; with the defaults, 12dp + 0dp
        // gives 12dp.
        val shadowSpreadRadius = circleRadiusPx + shadowSpread.toPx()
        val shadowBlurRadiusPx = shadowBlur.toPx()
        val shadowOffsetPx = Offset(shadowOffset.x.toPx(), shadowOffset.y.toPx())
        // The blurred shadow needs the framework Paint's shadow layer; Compose's drawCircle takes
        // no blur.
        paint.setShadowLayer(
            shadowBlurRadiusPx,
            shadowOffsetPx.x,
            shadowOffsetPx.y,
            shadowColor.toArgb()
        )

        onDrawWithContent {
            // Content is drawn first so the circle, shadow and icon sit on top of it.
            drawContent()
            // draw shadow
            drawContext.canvas.nativeCanvas.drawCircle(
                circleOffsetPx.x,
                circleOffsetPx.y,
                shadowSpreadRadius,
                paint
            )
            // draw circle
            drawCircle(
                color = circleColor,
                radius = circleRadiusPx,
                center = circleOffsetPx
            )
            // draw icon
            val iconCenterX = circleOffsetPx.x - lockIconPainter.intrinsicSize.width / 2
            // Icon top-left is the circle center minus half the icon size; with a 12px center and a
            // 16px icon, 12 - 8 = 4px.
            val iconCenterY = circleOffsetPx.y - lockIconPainter.intrinsicSize.height / 2
            // This shift must be undone after the icon is drawn, or later drawing in this scope is
            // offset too.
            drawContext.transform.translate(iconCenterX, iconCenterY)
            with(lockIconPainter) {
                // Drawn at the icon's own size; a null filter leaves its colors unchanged.
                draw(size = this.intrinsicSize, colorFilter = iconColorFilter)
            }
            drawContext.transform.translate(-iconCenterX, -iconCenterY)
        }
    }
}

@Composable
private fun LockOverlayPreview() {
    Box(
        modifier = Modifier.size(200.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A 158dp card inside a 200dp box, so the overlay can be seen on a card.
        Card(
            modifier = Modifier
                .size(158.dp)
                .drawLockOverlay(),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
            border = null,
            elevation = 0.dp,
            content = {},
        )
    }
}
