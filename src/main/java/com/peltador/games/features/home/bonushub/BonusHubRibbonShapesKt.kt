/*
 * Builds the ribbon body and fold tab outlines as paths, multiplying fixed dp coordinates by
 * density.density so the curves keep their size on any screen. BonusHubRibbonShape traces from the
 * top-left: addRibbonTopEdge supplies the moveTo, the top edge and the top-right corner; the body
 * adds the sides and bottom corners; and addRibbonBottomEdge must come last to curve back to the
 * start point. The fold shapes round their free ends with elliptical arcs.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Only the straight runs stretch with w and h; each corner curve keeps fixed dp offsets, about
 * 13.4 dp wide and 9.6 dp tall on the right side.
 */
val BonusHubRibbonShape = object: Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val d = density.density
        val w = size.width
        val h = size.height

        val path = Path().apply {
            addRibbonTopEdge(w, d)

            // The right side runs down to 9.6 dp above the bottom, where the three bottom-right
            // cubics begin; they end on the bottom edge at w − 13.4404 dp.
            lineTo(w, h - 9.6f * d)
            cubicTo(
                w,
                h - 6.24f * d,
                w - .0006f * d,
                h - 4.56f * d,
                w - .916f * d,
                h - 3.276f * d
            )
            cubicTo(
                w - 1.7213f * d,
                h - 2.147f * d,
                w - 3.0064f * d,
                h - 1.23f * d,
                w - 4.5869f * d,
                h - 0.654f * d
            )
            cubicTo(
                w - 6.3838f * d,
                h,
                w - 8.736f * d,
                h,
                w - 13.4404f * d,
                h
            )
            lineTo(5.4404f * d, h)
            cubicTo(
                d * .8052f,
                h,
                -1.5461f * d,
                h - 0.002f * d,
                -3.333f * d,
                h - 0.628f * d
            )
            cubicTo(
                -2.1474f * d,
                h - 1.23f * d,
                -1.2296f * d,
                h - 2.147f * d,
                -0.6543f * d,
                h - 3.276f * d
            )
            cubicTo(
                -0.0004f * d,
                h - 4.56f * d,
                0f,
                h - 6.24f * d,
                0f,
                h - 9.6f * d
            )
            // The left side goes up to 9.5996 dp, the y where the top-right corner ends and the
            // point addRibbonBottomEdge expects as its start.
            lineTo(0f, 9.5996f * d)

            addRibbonBottomEdge(d)

            close()
        }
        return Outline.Generic(path)
    }
}

/**
 * Traced from the bottom-left across the bottom, up the right side, over a half-ellipse arc and
 * down the left side, giving a tab with a rounded top.
 */
val BonusHubRibbonFoldTopShape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The cap keeps the arc start from falling below the bottom: a 10 px tall box at density 2
        // gets 10 px, not 12.
        val cornerRadius = with(density) { 6.dp.toPx() }.coerceAtMost(size.height)
        val path = Path().apply {
            moveTo(0f, size.height)
            lineTo(size.width, size.height)
            lineTo(size.width, cornerRadius)
            // A -180° sweep starting at the right side draws the upper half of the ellipse, giving
            // a rounded top; with 6 dp at density 2 the arc spans y 0 to 24 px.
            arcTo(
                Rect(
                    left = 0f,
                    top = 0f,
                    right = size.width,
                    bottom = 2 * cornerRadius
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}

/**
 * Example at density 2 with a 20 px tall box: yOffset 1, topOffset 19, radius 8, so the right side
 * runs down to y 11, and the arc in rect y 3 to 19 sweeps +180° through its lowest point at 19 to
 * the left at y 11.
 */
val BonusHubRibbonFoldBottomShape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val yOffset = with(density) { 0.5.dp.toPx() }
        val topOffset = size.height - yOffset
        val cornerRadius = with(density) { 4.dp.toPx() }.coerceAtMost(topOffset)
        val blankAreaHeightToBeSubtracted = 2 * cornerRadius

        val path = Path().apply {
            // start point
            moveTo(0f, 0f)
            lineTo(size.width, 0f)

            // going down to where the arc begins
            lineTo(size.width, topOffset - cornerRadius)

            // curve
            arcTo(
                Rect(
                    left = 0f,
                    top = topOffset - blankAreaHeightToBeSubtracted,
                    right = size.width,
                    bottom = topOffset
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
            lineTo(0f, 0f)
            close()
        }
        return Outline.Generic(path)
    }
}

/**
 * Must be called first on a fresh path, since it begins with moveTo. At density 2 and width 200 px
 * it starts at (10.88, 0), runs to x 173.12 and rounds the corner down to (199.998, 19.2).
 */
fun Path.addRibbonTopEdge(
    width: Float,
    pixelDensity: Float,
) {
    moveTo(5.4394f * pixelDensity, 0f)
    lineTo(width - 13.4414f * pixelDensity, 0f)
    cubicTo(
        width - 8.7371f * pixelDensity,
        0f,
        width - 6.3847f * pixelDensity,
        0.0004f * pixelDensity,
        width - 4.5879f * pixelDensity,
        0.6543f * pixelDensity
    )
    cubicTo(
        width - 3.0073f * pixelDensity,
        1.2295f * pixelDensity,
        width - 1.7223f * pixelDensity,
        2.1474f * pixelDensity,
        width - 0.917f * pixelDensity,
        3.2764f * pixelDensity
    )
    cubicTo(
        width - 0.0015f * pixelDensity,
        4.5598f * pixelDensity,
        width - 0.001f * pixelDensity,
        6.2396f * pixelDensity,
        width - 0.001f * pixelDensity,
        9.5996f * pixelDensity
    )
}

/**
 * Expects the pen at (0, 9.5996 dp); its last curve ends at (5.4394 dp, 0), the point
 * addRibbonTopEdge moved to, so close() adds no extra segment.
 */
fun Path.addRibbonBottomEdge(pixelDensity: Float) {
    cubicTo(
        0f,
        6.2397f * pixelDensity,
        -0.0004f * pixelDensity,
        4.5598f * pixelDensity,
        -0.6543f * pixelDensity,
        3.2764f * pixelDensity
    )
    cubicTo(
        -1.2296f * pixelDensity,
        2.1474f * pixelDensity,
        -2.1474f * pixelDensity,
        1.2295f * pixelDensity,
        -3.2764f * pixelDensity,
        0.6543f * pixelDensity
    )
    cubicTo(
        -1.5462f * pixelDensity,
        0.0017f * pixelDensity,
        0.8049f * pixelDensity,
        0.0f,
        5.4394f * pixelDensity,
        0.0f,
    )
}
