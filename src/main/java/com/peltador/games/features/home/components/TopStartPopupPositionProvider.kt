/*
 * Popup placement that ignores the anchor, window size, layout direction and popup size. Every
 * popup it places lands at the same fixed spot.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal object TopStartPopupPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // A zero offset puts the popup's top-left corner at the window's top-left corner.
        return IntOffset.Zero
    }
}
