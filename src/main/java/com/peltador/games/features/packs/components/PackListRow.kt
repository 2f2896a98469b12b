/*
 * Lays out pack previews side by side in one horizontal row, each drawn by PackCard at the same
 * fixed size. Every card's click goes straight back to the caller through onPackClicked.
 */
package com.peltador.games.features.packs.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.peltador.games.features.packs.model.PackPreview

@Composable
fun PackListRow(
    packs: List<PackPreview>,
    modifier: Modifier = Modifier,
    spacing: Dp = 12.dp,
    itemSize: DpSize,
    onPackClicked: (PackPreview) -> Unit
) {
    // spacedBy puts gaps only between cards, so three cards at the default 12.dp get two gaps
    // totalling 24.dp. The row by itself does not scroll.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Cards follow list order, and an empty list leaves an empty full-width row.
        packs.forEach { pack ->
            PackCard(
                packPreview = pack,
                modifier = Modifier
                    .size(itemSize),
                onPackClicked = onPackClicked
            )
        }
    }
}
