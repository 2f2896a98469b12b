/*
 * Shows a fixed offline notice as a full-width banner, with centered text. The part of the
 * markdown marked bold is drawn in the theme's bold offline style.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun OfflineBanner() {
    // The background comes before both paddings, so the grey fills the padded area. The two
    // paddings stack, so the bottom inset is 4dp plus offlineBannerPadding. For example, with a
    // 6dp theme value the text gets 6dp above it and 10dp below it. No explicit text color is
    // passed.
    MarkdownText(
        text = MarkdownString("*You’re offline!* Find the internet."),
        modifier = Modifier
            .background(color = Color(0xFF5A5A5A), shape = RectangleShape)
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .padding(
                horizontal = 8.dp,
                vertical = GamesTheme.extendedSizes.offlineBannerPadding
            ),
        textAlign = TextAlign.Center,
        style = GamesTheme.extendedTypography.offline,
        color = Color.Unspecified,
        styles = mapOf(
            setOf(MarkdownStyle.Bold) to GamesTheme.extendedTypography.offlineBold
        )
    )
}
