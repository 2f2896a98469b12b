/*
 * Wraps a Material exposed dropdown so that its menu stays inside the view's width, and places an
 * extra piece of content under the centre of the anchor content. Layout callbacks write the window
 * x position and size of the anchor box, the content box and the menu into remembered state. Each
 * write triggers recomposition, which recomputes the menu shift and the inner offset from the
 * latest measured values. On the first composition every size is zero, so no shift applies until
 * the menu has reported its width.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BubbleDropdownMenu(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    menuModifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    offsetContent: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val screenWidth = LocalView.current.width
    var anchorX by remember { mutableFloatStateOf(0f) }
    var anchorWidth by remember { mutableIntStateOf(0) }
    var anchorHeight by remember { mutableIntStateOf(0) }
    var contentX by remember { mutableFloatStateOf(0f) }
    var contentWidth by remember { mutableIntStateOf(0) }
    var menuWidth by remember { mutableIntStateOf(0) }
    var menuHeight by remember { mutableIntStateOf(0) }

    // Overflow counts only once the menu has a measured width. For example, with a 1080 px view,
    // anchorX 800 and menuWidth 400, the sum is 1200 > 1080, so the menu overflows.
    val isOverflowing = menuWidth > 0 && anchorX + menuWidth > screenWidth

    // Shift the menu left when it would run past the right edge of the view.
    val xOffset = if (isOverflowing) {
        // With those numbers, 1080 - 400 - 800 = -120 px, converted to dp, minus 1 dp. The menu's
        // right edge ends one dp inside the view.
        with(density) { (screenWidth - menuWidth - anchorX).toDp() } - 1.dp
    } else {
        0.dp
    }

    // This is the window x of the content's centre in px. For example, contentX 900 with width 100
    // gives 950.
    val contentCenterX = (contentWidth / 2f) + contentX

    val menuStartX = if (isOverflowing) {
        // This must match the shift applied at xOffset, so the inner offset is measured from where
        // the menu really starts. For the example, that is 680 px minus one dp in px.
        screenWidth - menuWidth - with(density) { 1.dp.toPx() }
    } else {
        anchorX
    }

    // Horizontal distance from the menu's start to the centre of the content.
    val arrowOffset = with(density) { (contentCenterX - menuStartX).toDp() }

    // The modifier is remembered so that the same callback instance survives recomposition while
    // it keeps updating contentX and contentWidth.
    val contentModifier = remember {
        Modifier.onGloballyPositioned { layoutCoords ->
            contentX = layoutCoords.positionInWindow().x
            contentWidth = layoutCoords.size.width
        }
    }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier.onGloballyPositioned { layoutCoordinates ->
            anchorX = layoutCoordinates.positionInWindow().x
            anchorWidth = layoutCoordinates.size.width
            anchorHeight = layoutCoordinates.size.height
        }
    ) {

        Box(
            modifier = contentModifier
        ) {
            content()
        }

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = menuModifier
                .offset(x = xOffset)
                .onGloballyPositioned { layoutCoordinates ->
                    menuWidth = layoutCoordinates.size.width
                    menuHeight = layoutCoordinates.size.height
                }
        ) {
            // For the example, the offset is 950 - 680 = 270 px in dp, which puts offsetContent's
            // start under the content's centre.
            Box(modifier = Modifier.offset(x = arrowOffset)) {
                offsetContent()
            }
        }
    }
}
