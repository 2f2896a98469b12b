/*
 * Shows a full-width grey strip with centred white text telling the user they are offline, with
 * the opening phrase emphasised through markdown styling. A preview renders it inside the theme.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.crossword.designsystem.theme.GamesTheme

@Composable
fun OfflineBanner() {
    // Text that carries the Bold style set takes the theme's bold typography, and all other text
    // uses the body style.
    MarkdownText(
        markdown = markdown("*You’re offline!* Find the internet."),
        markdownStyles = mapOf(
            setOf(MarkdownStyle.Bold) to GamesTheme.typography.bold,
        ),
        style = GamesTheme.typography.body,
        textAlign = TextAlign.Center,
        color = Color.White,
        modifier = Modifier
            .background(color = Color(0xFF5A5A5A))
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .padding(
                horizontal = 8.dp,
                vertical = GamesTheme.sizes.verticalPadding
            )
    )
}

@Preview
@Composable
fun PreviewOfflineBanner() {
    // Wrapping in GamesTheme lets the preview resolve the typography and sizes that the banner
    // reads.
    GamesTheme {
        OfflineBanner()
    }
}
