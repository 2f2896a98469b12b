/*
 * Lays out one outlined button per section in a single row using SubcomposeLayout, measuring each
 * button at exactly an equal share of the incoming maximum width. Only the outer corners of the
 * row are rounded and the inner edges stay square, so the buttons read as one segmented control.
 * The selected section is marked only by a semibold label, and a tap just reports its section to
 * the caller without changing anything locally.
 */
package com.peltador.games.features.me.components.distribution

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.games.features.me.models.StatsDistribution

@Composable
fun StatsDistributionToggles(
    list: List<StatsDistribution.Section>,
    selected: StatsDistribution.Section,
    onSectionSelected: (StatsDistribution.Section) -> Unit,
    modifier: Modifier = Modifier,
) {
    SubcomposeLayout(modifier) { constraints ->
        val maxWidth = constraints.maxWidth

        // The toggles split the available width evenly
        val toggleWidth = if (list.isEmpty()) 0 else maxWidth / list.size

        val placeables = list.mapIndexed { position, toggleSection ->
            val cornerRadius = 8.dp
            // Branches are tried in order, so with a single section position 0 matches first and
            // the lone toggle gets only its start corners rounded.
            val shape = when (position) {
                0 -> RoundedCornerShape(
                    topStart = cornerRadius,
                    bottomStart = cornerRadius
                )

                list.lastIndex -> RoundedCornerShape(
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius
                )

                else -> RoundedCornerShape(0.dp)
            }
            // Each toggle gets its own subcomposition slot keyed by the section's string form, and
            // [0] takes the button's single root measurable; min and max width are both pinned to
            // toggleWidth so every button fills its cell exactly, while height stays free within
            // the incoming constraints.
            subcompose("Toggle$toggleSection") {
                OutlinedButton(
                    onClick = { onSectionSelected(toggleSection) },
                    shape = shape,
                    contentPadding = PaddingValues(
                        vertical = 6.dp,
                        horizontal = 24.dp
                    ),
                ) {
                    Text(
                        text = toggleSection.toString(),
                        fontWeight = if (toggleSection == selected) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            }[0].measure(
                constraints.copy(
                    minWidth = toggleWidth,
                    maxWidth = toggleWidth
                )
            )
        }

        // Row height is that of the tallest button, and an empty list yields a zero-height row.
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(
            width = maxWidth,
            height = height
        ) {
            // usedSpace accumulates widths so each button starts where the previous one ended;
            // placeRelative mirrors the order in right-to-left layouts.
            var usedSpace = 0
            placeables.forEach {
                it.placeRelative(usedSpace, 0)
                usedSpace += it.width
            }
        }
    }
}
