/*
 * Lets a child protrude above the space it reserves. The child is measured with the incoming
 * constraints, and the reported height drops by the protruding part. The child is then drawn at a
 * negative offset, so following siblings start right under its visible part.
 */
package com.peltador.crossword.designsystem.components.other

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

/**
 * Shifts the content up by [percentage] of its height, so that part sticks out above the layout.
 * 0.0 -> not shifted
 * 0.5 -> half sticking out
 * 1.0 -> fully sticking out
 */
@Composable
fun StickOutContainer(
    percentage: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Only the first child is measured and placed, so content must emit at least one layout.
    // Example: a 100 px child at 0.5 gives outerSize 50, a reported height of 50 and placement at
    // y = -50.
    Layout(
        content = { content() },
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            val placeable = measurables[0].measure(constraints)
            val outerSize = (placeable.height * percentage).toInt()
            layout(placeable.width, placeable.height - outerSize) {
                placeable.place(0, -outerSize)
            }
        }
    )
}

/**
 * Shows a red square half above the green column's top edge, with the blue square starting 50dp
 * down.
 */
@Composable
private fun VerticalStickOutPreview(){
    Box(modifier = Modifier.fillMaxHeight()) {
        Column(
            modifier = Modifier
                .size(300.dp)
                .background(Color.Green)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StickOutContainer(0.5f) {
                Box(modifier = Modifier
                    .size(100.dp)
                    .background(Color.Red))
            }
            Box(modifier = Modifier
                .size(100.dp)
                .background(Color.Blue))
        }
    }
}
