/*
 * Renders a markdown message across the full width of its parent, growing to fit the text, in the
 * theme's body style and primary color.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun NewSubscriberHeader(markdown: MarkdownString, modifier: Modifier = Modifier) {
    // wrapContentHeight lets the box measure at the text's own height instead of stretching to a
    // taller minimum height passed in by the caller.
    Box(modifier.fillMaxWidth().wrapContentHeight()) {
        // Underlined and semi-bold spans are mapped to the theme's matching text styles.
        MarkdownText(
            text = markdown,
            style = GamesTheme.extendedTypography.body,
            color = GamesTheme.coreThemeColors.primary,
            styles = mapOf(
                setOf(MarkdownStyle.Underline) to GamesTheme.extendedTypography.underlined,
                setOf(MarkdownStyle.SemiBold) to GamesTheme.extendedTypography.semiBold
            )
        )
    }
}
