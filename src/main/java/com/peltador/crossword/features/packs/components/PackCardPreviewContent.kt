/*
 * Renders a PackCard at a fixed 180 by 110 dp, filled with a hardcoded free mini pack, so the card
 * can be shown without loading any data.
 */
package com.peltador.crossword.features.packs.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.features.packs.components.PackCard
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.PackPreviewStatus

internal object PackCardPreviewContent {

    /**
     * Takes no parameters, so every call shows the same pack with id 123.
     */
    @Composable
    fun renderPackCardPreview() {
        PackCard(
            modifier = Modifier
                .width(180.dp)
                .height(110.dp),
            packPreview = PackPreview(
                productId = "123",
                name = "March Madness Minis",
                iconURL = "",
                status = PackPreviewStatus.Free,
                puzzleType = PackPuzzleType.Mini
            )
        )
    }
}
