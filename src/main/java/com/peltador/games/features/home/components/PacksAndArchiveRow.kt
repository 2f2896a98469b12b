/*
 * Lays out a packs card and an archive card side by side, centred in a row with a theme-sized
 * spacer between them. Card width depends on the window width class. Both cards share one
 * background colour, and each card's click goes to its own callback. A preview shows the compact
 * layout.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.components.CardStack
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass

@Composable
fun PacksAndArchiveRow(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    windowSizeClassWidth: WindowSizeClass = WindowSizeClass.COMPACT,
    onClickArchive: () -> Unit,
    onClickPacks: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val archiveTitle = stringResource(com.peltador.crossword.features.home.R.string.a)
        // In COMPACT, both cards get weight(1f), so after the fixed-width spacer is measured they
        // split the remaining width equally. In MEDIUM and EXPANDED, each card is fixed at 229dp
        // or 318dp. For example, EXPANDED gives 636dp of cards plus cardPadding, and
        // Arrangement.Center centres that block.
        val cardModifier = when (windowSizeClassWidth) {
            WindowSizeClass.COMPACT -> Modifier.fillMaxWidth().weight(1f)
            WindowSizeClass.MEDIUM -> Modifier.width(229.dp)
            WindowSizeClass.EXPANDED -> Modifier.width(318.dp)
        }.semantics(mergeDescendants = true) {}
        val packsTitle = stringResource(com.peltador.crossword.features.home.R.string.m)
        GamesHomeCollectionCard(
            modifier = cardModifier,
            text = packsTitle,
            drawableRes = R.drawable.s,
            backgroundColor = backgroundColor,
            offsetDirection = CardStack.Direction.Left,
            onClick = onClickPacks,
        )
        // The spacer's width comes from the theme, so the gap between the two cards stays the same
        // in every size class.
        Spacer(
            modifier = Modifier.width(GamesTheme.sizes.cardPadding),
        )
        GamesHomeCollectionCard(
            modifier = cardModifier,
            text = archiveTitle,
            drawableRes = R.drawable.a,
            backgroundColor = backgroundColor,
            offsetDirection = CardStack.Direction.Right,
            onClick = onClickArchive,
        )
    }
}

@Preview
@Composable
fun PreviewPacksAndArchiveSample() {
    // No window size class is passed here, so the default COMPACT applies and the two cards
    // stretch to share the padded width.
    GamesThemeProvider {
        PacksAndArchiveRow(
            modifier = Modifier.padding(16.dp),
            backgroundColor = Color(0xFF005570),
            onClickArchive = {},
            onClickPacks = {},
        )
    }
}
