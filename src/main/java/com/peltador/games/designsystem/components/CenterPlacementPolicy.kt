/*
 * Measures only the first two children with the parent's constraints and stacks both at the top,
 * each centred horizontally. The layout takes the full maximum width and the taller child's
 * height.
 */
package com.peltador.games.designsystem.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object CenterPlacementPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
    ): MeasureResult {
        // Indexing requires at least two measurables; any beyond the second are never measured or
        // placed.
        val a = measurables[0].measure(constraints)
        val b = measurables[1].measure(constraints)
        return layout(constraints.maxWidth, a.height.coerceAtLeast(b.height)) {
            // With maxWidth 300 and a child 101 wide, x is (300 - 101) / 2 = 99, because integer
            // division rounds down.
            a.placeRelative((constraints.maxWidth - a.width) / 2, 0)
            b.placeRelative((constraints.maxWidth - b.width) / 2, 0)
        }
    }}
