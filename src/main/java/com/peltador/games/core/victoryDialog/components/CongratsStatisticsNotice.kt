/*
 * Draws the statistics notice string as centered text in the theme's primary color; the caller
 * sets the font size and the placement through the modifier.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

/** The statistics notice under the bonus congrats solve time (unnamed.ComposableContentLambda case 1 draws it). */
@Composable
fun CongratsStatisticsNotice(textSize: TextUnit, modifier: Modifier = Modifier) {
    // Centering works only within the width the modifier gives the Text; without a set width the
    // Text wraps its content, so a single line shows no visible centering.
    Text(
        text = stringResource(R.string.congrats_statistics_notice),
        modifier = modifier,
        color = GamesTheme.coreThemeColors.primary,
        fontSize = textSize,
        textAlign = TextAlign.Center,
    )
}
