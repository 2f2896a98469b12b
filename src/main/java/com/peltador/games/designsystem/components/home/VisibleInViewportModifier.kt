/*
 * Calls onVisibilityChanged each time an element becomes visible within the bounds of its hosting
 * view, checked after every global layout. The last known visibility is held in state that resets
 * whenever listItems changes. The callback lambda is replaced on every recomposition, so the
 * newest one runs.
 */
package com.peltador.games.designsystem.components.home

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

fun Modifier.visibleInViewport(
    visibilityType: VisibilityType = VisibilityType.BOTH,
    listItems: Any = "",
    onVisibilityChanged: () -> Unit
): Modifier = composed {
    val isVisible = remember(listItems) { mutableStateOf(false) }
    val onChanged = remember { mutableStateOf<(Boolean) -> Unit>({}) }
    onChanged.value = { visible -> if (visible) onVisibilityChanged() }
    DisposableEffect(listItems) {
        OnVisibilityChangedDisposable(isVisible, onChanged)
    }
    val view = LocalView.current
    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        val viewport = Rect(0f, 0f, view.width.toFloat(), view.height.toFloat())
        // BOTH requires the element to lie fully inside the viewport on both axes
        val visible = if (visibilityType == VisibilityType.BOTH) {
            bounds.left >= viewport.left && bounds.right <= viewport.right &&
                bounds.top >= viewport.top && bounds.bottom <= viewport.bottom
        } else {
            // Otherwise any overlap counts: in a 1920px-tall view, bounds from 1900 to 2000
            // overlap the viewport but fail BOTH.
            bounds.overlaps(viewport)
        }
        // Reporting only on a change keeps repeated layouts at the same visibility from firing the
        // callback again.
        if (visible != isVisible.value) {
            isVisible.value = visible
            onChanged.value(visible)
        }
    }
}
