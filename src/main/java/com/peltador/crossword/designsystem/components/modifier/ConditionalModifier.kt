/*
 * Defines a Modifier extension that adds modifiers only when a flag is true, and two previews that
 * each render for both BooleanProvider values to show the flag's effect.
 */
package com.peltador.crossword.designsystem.components.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun ConditionalPreview(@PreviewParameter(BooleanProvider::class) condition: Boolean) {
    Spacer(
        modifier = Modifier
            .background(Color.Gray)
            .size(100.dp)
            .conditional(condition) { background(Color.Black) }
    )
}

@Preview
@Composable
fun ComplexExample(@PreviewParameter(BooleanProvider::class) condition: Boolean) {
    // When true, the gray background is applied after the border and before the 16 dp padding, so
    // it fills the area inside the border.
    Text(
        "Text",
        modifier = Modifier
            .padding(15.dp)
            .border(2.dp, Color.Black)
            .conditional(condition) { background(Color.Gray) }
            .padding(16.dp)
    )
}

/**
 * When false, the receiver is returned unchanged; block runs on this, so its result must extend
 * it.
 */
fun Modifier.conditional(
    condition: Boolean,
    block: Modifier.() -> Modifier
) = if (condition) block() else this
