package com.peltador.crossword.features.packs.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.peltador.games.features.packs.model.PackPreview

@Composable
fun PackListRow(
    packs: List<PackPreview>,
    modifier: Modifier = Modifier,
    spacing: Dp,
    itemSize: DpSize,
    onPackClicked: (PackPreview) -> Unit
) {
    // Items are placed with a fixed gap and never wrap or scroll, so the caller must size the list
    // and itemSize to fit the row width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        packs.forEach { pack ->
            PackCard(
                pack = pack,
                modifier = Modifier
                    .size(itemSize),
                onPackClicked = onPackClicked
            )
        }
    }
}
