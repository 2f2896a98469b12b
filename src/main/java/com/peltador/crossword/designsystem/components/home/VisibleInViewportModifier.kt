package com.peltador.crossword.designsystem.components.home

import com.peltador.games.designsystem.components.home.VisibilityType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * A layout modifier that listens to the layout's position in the viewport/window bounds and
 * calls [onVisible] if the layout is visible based on the visibility configuration.
 *
 * @param visibilityType the type of visibility (width or height or both) which should be satisfied
 * @param onVisible a callback to be called when the layout becomes visible
 */
fun Modifier.onVisibleInViewport(
    visibilityType: VisibilityType = VisibilityType.BOTH,
    onVisible: () -> Unit
) = composed {
    // Remembered so onVisible runs only on a change from not visible to visible, not on every
    // layout pass.
    var wasPreviouslyVisible by remember { mutableStateOf(false) }
    onGloballyPositioned { coords ->
        val size = coords.size
        val bounds = coords.boundsInWindow()
        // Entirely outside the window: the pass is skipped and the previous flag is kept.
        if (bounds.isEmpty) return@onGloballyPositioned
        val isVisible = when (visibilityType) {
            // Visible means the window-clipped bounds equal the full measured size, so nothing is
            // cut off.
            VisibilityType.BOTH -> bounds.width == size.width.toFloat() &&
                bounds.height == size.height.toFloat()
            VisibilityType.WIDTH -> bounds.width == size.width.toFloat()
            VisibilityType.HEIGHT -> bounds.height == size.height.toFloat()
        }
        if (isVisible && !wasPreviouslyVisible) {
            onVisible()
        }
        wasPreviouslyVisible = isVisible
    }
}
