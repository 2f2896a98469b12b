/*
 * Holds one composable lambda that renders a MarkdownString as centred home-header text. It runs
 * with an AnimatedContentScope receiver, so it fits as the content lambda of AnimatedContent and
 * is called again for each markdown value shown.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.MarkdownStyle
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.crossword.designsystem.theme.GamesTheme

object ComposableSingletonsGamesHomeHeaderKt {
    /**
     * Each key is a one-element set of MarkdownStyle, so underlined spans and semi-bold spans each
     * get their own header typography.
     */
    val lambda_1: @Composable AnimatedContentScope.(MarkdownString) -> Unit = { markdown ->
        MarkdownText(
            markdown = markdown,
            style = GamesTheme.typography.homeHeader,
            textAlign = TextAlign.Center,
            additionalStyle = mapOf(
                setOf(MarkdownStyle.Underline) to GamesTheme.typography.homeHeaderUnderline,
                setOf(MarkdownStyle.SemiBold) to GamesTheme.typography.homeHeaderSemiBold))
    }
}
