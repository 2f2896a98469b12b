package com.peltador.games.designsystem.components.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable

@Composable
fun StickOutContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Only the first measurable is measured and placed, so exactly one child is expected. With no
    // child, indexing throws; extra children are never placed.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val child: Placeable = measurables[0].measure(constraints)

        // The container reports a quarter less height than the child, so the child sticks out of it
        val stickOut: Int = (child.height * 0.25f).toInt()
        // A 100px child gives stickOut 25, so the container is 75px tall. The child is placed
        // at the top, so its bottom 25px hang below the container.
        layout(width = child.width, height = child.height - stickOut) {
            child.place(x = 0, y = 0)
        }
    }
}
