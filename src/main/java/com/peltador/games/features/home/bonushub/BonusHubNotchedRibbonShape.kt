package com.peltador.games.features.home.bonushub

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Ribbon outline with a V-shaped notch cut into its bottom edge.
 * The notch depth is [cornerRadius] in dp, capped at the height of the shape.
 */
class BonusHubNotchedRibbonShape(private val cornerRadius: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val d = density.density
        val w = size.width
        val h = size.height

        // Notch depth in px, capped at the height so the notch apex at h - r never rises above the
        // top edge.
        val r = with(density) { cornerRadius.dp.toPx() }.coerceAtMost(h)

        val path = Path().apply {
            addRibbonTopEdge(w, d)

            lineTo(w, h)
            // Apex of the V sits at the horizontal centre, r above the bottom; with h = 40 and r =
            // 8 it lands at (w / 2, 32).
            lineTo(w / 2f, h - r)
            lineTo(0f, h)
            // Stops where the top edge's start corner begins, 9.5996 dp down, so
            // addRibbonBottomEdge can round it back to the start point.
            lineTo(0f, 9.5996f * d)

            addRibbonBottomEdge(d)

            close()
        }

        return Outline.Generic(path)
    }
}
