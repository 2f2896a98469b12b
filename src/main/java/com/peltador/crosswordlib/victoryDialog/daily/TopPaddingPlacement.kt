package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.ui.layout.Placeable

/**
 * Places the measured content offset by the given top padding.
 */
class TopPaddingPlacement(
    private val placeable: Placeable,
    private val topPadding: Int
) {
    /**
     * Places the content at x = 0, shifted down by topPadding pixels; callers must pass pixels,
     * not dp.
     */
    fun Placeable.PlacementScope.placeWithTopPadding() {
        placeable.place(0, topPadding)
    }
}
