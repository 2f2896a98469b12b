package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.components.home.visibleInViewport
import com.peltador.crossword.designsystem.components.modifier.conditional
import com.peltador.crossword.designsystem.modifiers.atLeastAsTallAsWide
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameCardData

/**
 * Lays out the small game cards in one row and reports each card through onGameShown when it
 * becomes visible in the viewport.
 */
@Composable
fun SmallGamesSection(
    games: List<GameCardData>,
    windowSizeClassWidth: WindowSizeClass = WindowSizeClass.COMPACT,
    horizontalPadding: Dp,
    alpha: Float = 1f,
    onClick: (GameCardData) -> Unit = {},
    onGameShown: (Game) -> Unit,
) {
    // Only attached when the width class is not compact, since compact rows fit the screen.
    val scrollState = rememberScrollState()
    val isCompact = windowSizeClassWidth == WindowSizeClass.COMPACT

    // With one game on a compact width the row takes half the width, so the lone card stays the
    // size of one of two; wider layouts scroll horizontally instead of filling the width.
    Row(
        modifier =
            Modifier
                .conditional(isCompact) { fillMaxWidth(fraction = if (games.size == 1) 0.5f else 1f) }
                .padding(top = GamesTheme.sizes.sectionTopSpacing)
                .conditional(!isCompact) { horizontalScroll(scrollState) }
                .padding(
                    start = horizontalPadding,
                    end = if (games.size > 1) horizontalPadding else 10.dp,
                ).graphicsLayer(alpha = alpha)
                .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(GamesTheme.sizes.cardSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once per composition; a font scale above 1 switches wider layouts from fixed
        // squares to a fixed width with flexible height.
        val fontScale = LocalConfiguration.current.fontScale
        games.forEach { data ->
            val cardHeight = GamesTheme.sizes.cardHeight
            val modifier =
                if (windowSizeClassWidth == WindowSizeClass.COMPACT) {
                    // On compact widths the cards share the row equally by weight; they grow to
                    // the tallest card and stay at least square, never shorter than the theme card
                    // height.
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .heightIn(min = cardHeight)
                        .atLeastAsTallAsWide()
                        .visibleInViewport { onGameShown(data.game) }
                } else if (fontScale > 1f) {
                    // Larger fonts may need more height than the fixed square card
                    Modifier
                        .width(cardHeight)
                        .fillMaxHeight()
                        .heightIn(min = cardHeight)
                        .visibleInViewport { onGameShown(data.game) }
                } else {
                    // At default font scale on wider layouts each card is a fixed square whose
                    // side is the theme card height.
                    Modifier
                        .size(cardHeight)
                        .visibleInViewport { onGameShown(data.game) }
                }
            GamesHomeSmallCard(
                gameCard = data,
                modifier = modifier,
                onClick = {
                    onClick(data)
                },
            )
        }
    }
}

@DayPreview
@Composable
fun SmallGamesSectionPreview() {
    GamesThemeProvider {
        SmallGamesSection(
            previewData.small.take(2),
            horizontalPadding = 16.dp,
            onGameShown = {},
        )
    }
}

@PreviewFontScale
@Composable
fun SingleSmallGameSectionPreview() {
    GamesThemeProvider {
        SmallGamesSection(
            previewData.small.take(1),
            horizontalPadding = 16.dp,
            onGameShown = {},
        )
    }
}
