/*
 * Defines a layout modifier whose reported height is raised to at least its content's measured
 * width, plus two previews that apply it to a fixed 100dp green box holding a red spacer. The
 * modifier measures once, with the unchanged incoming constraints, and only adjusts the size it
 * reports.
 */
package com.peltador.games.designsystem.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

@Composable
fun PreviewAtLeastAsTallAsWideWhenContentIsLarger() {
    Box(
        modifier = Modifier
            .background(Color.Green)
            .size(100.dp)
            .atLeastAsTallAsWide(),
    ) {
        Spacer(
            modifier = Modifier
                .background(Color.Red)
                .size(20.dp)
                .width(200.dp),
        )
    }
}

@Composable
fun PreviewAtLeastAsTallAsWideWhenContentIsTooSmall() {
    Box(
        modifier = Modifier
            .background(Color.Green)
            .size(100.dp)
            .atLeastAsTallAsWide(),
    ) {
        Spacer(
            modifier = Modifier
                .background(Color.Red)
                .size(100.dp)
                .width(20.dp),
        )
    }
}

/**
 * A modifier that measures its content with the incoming constraints and reports a size whose
 * height is never less than its width. The content is placed at the top-left corner.
 */
fun Modifier.atLeastAsTallAsWide(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Width passes through unchanged and height is the larger of the two measured sides. For
    // example, 80 wide by 30 tall reports 80 by 80, while 20 wide by 60 tall stays 20 by 60.
    layout(placeable.width, maxOf(placeable.height, placeable.width)) {
        // Placing at the origin leaves any added height as empty space below the content.
        placeable.place(0, 0)
    }
}
