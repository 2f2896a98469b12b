/*
 * Builds a tooltip outline: a rounded body with a triangle rising from its top edge to the top
 * centre. The configured size and radius become pixels through the current density, and both
 * figures join one path.
 */
package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Calculates a tooltip outline with a triangle pointing up
 *
 * @property size The [DpSize] of the triangle
 */
internal class TooltipShape(val size: DpSize, val cornerRadius: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val dpWidth = with(density) { this@TooltipShape.size.width.toPx() }
        val dpHeight = with(density) { this@TooltipShape.size.height.toPx() }
        val radius = with(density) { cornerRadius.toPx() }
        val trianglePath = Path()

        val width = size.width
        val height = size.height
        // The body's top sits at the configured width in pixels, e.g. 8dp at density 2 gives y =
        // 16, leaving room for the apex at y = 0.
        trianglePath.addRoundRect(RoundRect(0f, dpWidth, width, height, radius, radius))
        // The triangle's base is centred and spans the configured height in pixels, on the body's
        // top edge.
        trianglePath.moveTo(width / 2 - dpHeight / 2, dpWidth)
        trianglePath.lineTo(width / 2, 0f)
        trianglePath.lineTo(width / 2 + dpHeight / 2, dpWidth)
        trianglePath.close()
        return Outline.Generic(trianglePath)
    }
}
