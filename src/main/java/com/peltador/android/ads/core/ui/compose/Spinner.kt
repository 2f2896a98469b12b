package com.peltador.android.ads.core.ui.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The ads' loading spinner in the given colour; a stroke width of 0 or less keeps the default, and
 * useDifferentAlpha draws its track in the colour at half alpha.
 */
@Composable
fun Spinner(modifier: Modifier?, colour: Color, strokeWidth: Int, useDifferentAlpha: Boolean) {
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = colour,
        strokeWidth = if (strokeWidth > 0) strokeWidth.dp else 4.dp,
        trackColor = if (useDifferentAlpha) colour.copy(alpha = 0.5f) else Color.Transparent,
    )
}
