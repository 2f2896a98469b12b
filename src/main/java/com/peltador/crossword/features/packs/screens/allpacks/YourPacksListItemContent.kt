/*
 * Draws one pack card for each list index by reading items[i], sizing the card to itemSize and
 * passing the shared click callback.
 */
package com.peltador.crossword.features.packs.screens.allpacks

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.peltador.games.features.packs.components.PackCard
import com.peltador.games.features.packs.model.PackPreview

private class YourPacksListItemContent(
    private val items: List<PackPreview>,
    private val itemSize: DpSize,
    private val onPackClicked: (PackPreview) -> Unit
) {
    /**
     * The lazy item scope is unused, and i must be a valid index into items.
     */
    @Composable
    fun itemContent(lazyItemScope: LazyItemScope, i: Int) {
        PackCard(
            packPreview = items[i],
            modifier = Modifier.size(itemSize),
            onPackClicked = onPackClicked
        )
    }
}
