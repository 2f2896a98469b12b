/*
 * Measures the curtain first and uses its height to work out how far the floating content overlaps
 * it. It then gives the center a fixed height that spans both, less that overlap. The bleed goes
 * at the origin beneath everything and the center starts at the displacement. The floating content
 * is drawn on top with a raised z-index, and the curtain is centered horizontally across the
 * center's width.
 */
package com.peltador.android.tpl.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

internal class FloatingContainerMeasurePolicy(private val fraction: Float) :
    MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // Destructuring depends on the slot order set in FloatingContainer: curtain, center,
        // floating, bleed. A list with fewer than four entries would throw.
        val (curtain, center, floating, bleed) = measurables
        // Every measurable in the slot is measured, but only the first placeable is kept. An empty
        // slot gives null and counts as zero size.
        val curtainPlaceable = curtain.map { it.measure(constraints) }.getOrNull(0)
        val curtainHeight = curtainPlaceable?.measuredHeight ?: 0
        val curtainWidth = curtainPlaceable?.width ?: 0

        // A curtain 100 px tall with a fraction of 0.5 gives a displacement of 50. toInt truncates
        // toward zero.
        val floatingDisplacement = (curtainHeight * fraction).toInt()

        val floatingPlaceable = floating.map { it.measure(constraints) }.getOrNull(0)
        val floatingHeight = floatingPlaceable?.measuredHeight ?: 0
        val floatingWidth = floatingPlaceable?.width ?: 0

        // The center gets a fixed height covering curtain and floating content, less the overlap.
        val centerPlaceable = center.map {
            // For example, floating 400, curtain 100 and displacement 50 give 450 as both the
            // minimum and maximum height. minWidth keeps it at least as wide as the floating
            // content.
            it.measure(constraints.copy(minHeight = floatingHeight + curtainHeight - floatingDisplacement, maxHeight = floatingHeight + curtainHeight - floatingDisplacement, minWidth = floatingWidth))
        }.getOrNull(0)

        val centerWidth = centerPlaceable?.width ?: 0

        val bleedPlaceable = bleed.map { it.measure(constraints) }.getOrNull(0)

        // Height ends at the bottom of the center, which starts at the displacement, e.g. 50 + 450
        // = 500.
        return layout(
            width = constraints.maxWidth,
            height = floatingHeight + curtainHeight
        ) {
            // Placed first, so later placements at the same z-index draw over it.
            bleedPlaceable?.place(
                0,
                0
            )
            centerPlaceable?.place(
                0,
                floatingDisplacement
            )
            // A zIndex of 1 draws it above the curtain, even though the curtain is placed after
            // it.
            floatingPlaceable?.place(
                0,
                curtainHeight - floatingDisplacement,
                zIndex = 1f
            )
            // A center 300 wide and a curtain 100 wide give x = 100.
            curtainPlaceable?.place(
                (centerWidth - curtainWidth) / 2,
                0
            )
        }
    }
}
