/*
 * Provides a preview annotation that renders a composable in both light and dark mode, and a
 * layout that repeats a card preview on a coloured background.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.CardStackSizes

/**
 * Light and dark previews of one composable.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class Preview2

/**
 * Shows [content] once for each of [sizesList], turned by [angleDegrees], on [background].
 */
@Composable
fun CardStackPreviewLayout(
    angleDegrees: Float,
    sizesList: List<CardStackSizes>,
    background: Color,
    content: @Composable () -> Unit,
) {
    Column(Modifier.background(background).padding(16.dp)) {
        // Only the list's length matters here: each entry adds one copy of content, rotated by the
        // same angle and padded 8dp above and below.
        sizesList.forEach { _ ->
            Column(Modifier.rotate(angleDegrees).padding(vertical = 8.dp)) { content() }
        }
    }
}
