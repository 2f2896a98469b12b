package com.peltador.games.designsystem.components.modifier

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Shimmer state used for shimmer transitions
 */
class ShimmerState(
    val offset: State<Float>,
    val enabled: Boolean
) {
    /**
     * Starts as Rect.Zero and is mutable state, so readers recompose when bounds are set.
     */
    val bounds = mutableStateOf(Rect.Zero)

    /** The shimmer spans the laid-out area in the window, so the cards drawn under it sweep as one. */
    fun updateLayoutCoordinates(coordinates: LayoutCoordinates) {
        bounds.value = coordinates.boundsInWindow()
    }
}
