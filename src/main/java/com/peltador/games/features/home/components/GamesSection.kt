/*
 * Lays out a games section as one column whose first child is always LargeAndPastCardsRow,
 * followed by at most one sub-row picked from the showPacks and showArchive flags. Both flags true
 * gives a combined packs-and-archive row, archive alone gives an archive-only row, and archive
 * false gives no sub-row at all. The whole column fades through alpha, while any sub-row also
 * takes its own alpha and a spacer gap above it, so callers can fade and space it separately from
 * the main row. Both previews render the archive-only case.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.ArchiveSelectionSource
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.BotCardData
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.backgroundColor
import com.peltador.games.features.home.sample.sampleCrosswordCard

/**
 * Most arguments are forwarded unchanged to LargeAndPastCardsRow; the flags, sub-row alpha,
 * sub-row padding and packs callback are used only by this function's own branches.
 */
@Composable
internal fun GamesSection(
    gameCardData: GameCardData,
    showArchive: Boolean,
    showPacks: Boolean,
    pastPuzzles: List<PastPuzzle>,
    puzzleAvailability: PuzzlesAvailability = PuzzlesAvailability.defaultAvailability(),
    windowSizeClassWidth: WindowSizeClass = WindowSizeClass.COMPACT,
    onClickArchive: (ArchiveSelectionSource) -> Unit,
    alpha: Float = 1f,
    subRowAnimationAlpha: Float = 1f,
    subRowAnimationPadding: Dp = 0.dp,
    horizontalPadding: Dp,
    onPacksClick: () -> Unit = {},
    onGameClick: (gameInfo: GameInfo) -> Unit,
    onGameShown: (Game) -> Unit,
    botCardData: BotCardData? = null,
    onBotCardClick: (BotCardData, copy: String) -> Unit = { _, _ -> },
    onBotCardShown: (BotCardData) -> Unit = {},
) {
    // The layer alpha multiplies with any nested alpha, so alpha 0.5 with subRowAnimationAlpha 0.5
    // leaves a sub-row at 0.25 opacity.
    Column(modifier = Modifier.graphicsLayer(alpha = alpha)) {
        // Receives horizontalPadding as a bare Float through .value, so 16.dp arrives as 16f, and
        // gets onClickArchive unwrapped so that row chooses its own selection source.
        LargeAndPastCardsRow(
            largeCardData = gameCardData,
            pastPuzzles = pastPuzzles,
            puzzleAvailability = puzzleAvailability,
            windowSizeClassWidth = windowSizeClassWidth,
            showArchiveButton = showArchive,
            horizontalPadding = horizontalPadding.value,
            onClickArchive = onClickArchive,
            onGameClick = onGameClick,
            onGameShown = onGameShown,
            botCardData = botCardData,
            onBotCardClick = onBotCardClick,
            onBotCardShown = onBotCardShown,
        )
        // Combined row; this condition and the next one exclude each other, so only one sub-row
        // can ever be emitted.
        if (showPacks && showArchive) {
            // The gap defaults to 0.dp, so by default the sub-row sits directly under the main row
            // apart from its top padding.
            Spacer(modifier = Modifier.height(subRowAnimationPadding))
            // Wraps onClickArchive so a click here always reports PACK_ARCHIVE_SOURCE.
            PacksAndArchiveRow(
                backgroundColor = gameCardData.backgroundColor,
                modifier = Modifier
                    .applyIf(windowSizeClassWidth == WindowSizeClass.COMPACT) {
                        // Applied through applyIf only for a COMPACT width class; the archive-only
                        // row below has no width rule of its own.
                        this.fillMaxWidth()
                    }
                    .padding(
                        start = horizontalPadding,
                        top = GamesTheme.sizes.topPadding,
                        end = horizontalPadding
                    )
                    .alpha(subRowAnimationAlpha),
                windowSizeClassWidth = windowSizeClassWidth,
                onClickArchive = {
                    onClickArchive(
                        ArchiveSelectionSource.PACK_ARCHIVE_SOURCE
                    )
                },
                onClickPacks = onPacksClick
            )
        }
        // Archive-only row; with showArchive false no sub-row appears, and onPacksClick is never
        // passed on.
        if (!showPacks && showArchive) {
            Spacer(modifier = Modifier.height(subRowAnimationPadding))
            // Also reports PACK_ARCHIVE_SOURCE, so a caller cannot tell which sub-row a click came
            // from by the source alone.
            ArchiveRow(
                backgroundColor = gameCardData.backgroundColor,
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = GamesTheme.sizes.topPadding,
                        end = horizontalPadding
                    )
                    .alpha(subRowAnimationAlpha),
                windowSizeClassWidth = windowSizeClassWidth,
                onClickArchive = {
                    onClickArchive(
                        ArchiveSelectionSource.PACK_ARCHIVE_SOURCE
                    )
                }
            )
        }
    }
}

/**
 * Renders at 600dp wide but passes COMPACT explicitly, so the width class does not follow the
 * preview width.
 */
@Preview(widthDp = 600)
@Composable
fun PreviewLargeCardRow() {
    GamesThemeProvider {
        GamesSection(
            gameCardData = sampleCrosswordCard(),
            onGameClick = {},
            showArchive = true,
            showPacks = false,
            windowSizeClassWidth = WindowSizeClass.COMPACT,
            onClickArchive = {},
            pastPuzzles = emptyList(),
            onGameShown = {},
            alpha = 1f,
            horizontalPadding = 0.dp,
        )
    }
}

/**
 * Uses the same arguments as the preview above, so both show the archive-only row with no past
 * puzzles.
 */
@Preview(widthDp = 600)
@Composable
fun PreviewLargeCardWithArchiveOnlyRow() {
    GamesThemeProvider {
        GamesSection(
            gameCardData = sampleCrosswordCard(),
            onGameClick = {},
            showArchive = true,
            showPacks = false,
            windowSizeClassWidth = WindowSizeClass.COMPACT,
            onClickArchive = {},
            pastPuzzles = emptyList(),
            onGameShown = {},
            alpha = 1f,
            horizontalPadding = 0.dp,
        )
    }
}
