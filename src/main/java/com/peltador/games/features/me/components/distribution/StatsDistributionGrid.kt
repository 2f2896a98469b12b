/*
 * Stacks one StatsDistributionItem per entry, in list order and 12dp apart, each filling the width
 * and sharing the same bar and track colors. An empty list gives an empty Column.
 */
package com.peltador.games.features.me.components.distribution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.peltador.games.features.me.models.StatDistributionItem

@Composable
fun StatsDistributionGrid(
    items: List<StatDistributionItem>,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (item in items) {
            StatsDistributionItem(
                item = item,
                color = color,
                backgroundColor = backgroundColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {}
            )
        }
    }
}
