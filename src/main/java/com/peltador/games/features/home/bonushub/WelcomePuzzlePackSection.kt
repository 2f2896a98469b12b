/*
 * Builds the welcome puzzle pack block of the bonus hub. The block has a header with the title, a
 * subtitle that switches once the pack is completed, and an optional free badge, followed by a
 * grid of tiles. WelcomePuzzlePackSection decides only the column count itself, from the system
 * font scale. It passes its gating flags, click callbacks, completion statuses and subscribe text
 * straight through to PackTileGrid.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.designsystem.NytText
import com.peltador.games.designsystem.toTextStyle
import com.peltador.games.designsystem.components.PillLabel
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun PackHeader(
    showFreeBadge: Boolean,
    completed: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The weight(1f) column takes all the width left after the badge and the 6dp gap, so a
        // long title wraps instead of pushing the badge out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            NytText(
                text = stringResource(R.string.bonus_hub_pack_title),
                style = GamesTheme.extendedTypography.sectionTitle.toTextStyle(),
                color = GamesTheme.coreThemeColors.textPrimary,
            )
            // With completed true this shows the completed subtitle string, otherwise the regular
            // one.
            NytText(
                text = stringResource(
                    if (completed) R.string.bonus_hub_pack_subtitle_completed
                    else R.string.bonus_hub_pack_subtitle
                ),
                style = GamesTheme.extendedTypography.body,
                color = GamesTheme.coreThemeColors.textPrimary,
            )
        }
        // Because the row is top-aligned, the badge lines up with the title at the row's end
        // rather than centring against both text lines.
        if (showFreeBadge) {
            PillLabel(
                text = stringResource(R.string.bonus_hub_free_badge),
                containerColor = GamesTheme.coreThemeColors.badgeBackground,
                textColor = GamesTheme.coreThemeColors.badgeText,
            )
        }
    }
}

@Composable
fun WelcomePuzzlePackSection(
    puzzles: List<BonusHubPuzzle>,
    modifier: Modifier = Modifier,
    showSubscribeGate: Boolean,
    showFreeBadge: Boolean,
    completed: Boolean,
    onLockedTileClick: ((BonusHubPuzzle, Int) -> Unit)?,
    onTileClick: (BonusHubPuzzle, Int) -> Unit,
    onSubscribeClick: (() -> Unit)?,
    completedPuzzleStatuses: Map<BonusHubGameItem, GameStatus>?,
    subscribeText: SubscribeText?,
) {
    // The 20dp horizontal and 24dp vertical padding frame the section, and there is a 12dp gap
    // between the header and the grid.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PackHeader(showFreeBadge = showFreeBadge, completed = completed)
        val tileShape: RoundedCornerShape = BonusTileShape
        val fontScale = LocalDensity.current.fontScale
        // Fewer columns when the user has enlarged the font.
        val columns = remember(fontScale) {
            // The value is recomputed only when fontScale changes, so a scale of 1.0 or 1.15 gives
            // 3 columns and 1.3 or more gives 2.
            if (fontScale >= 1.3f) 2 else 3
        }
        // The grid spans the full padded width, which is the section width less 40dp.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Every argument except columns arrives unchanged from the caller, including the
            // nullable callbacks, statuses and subscribe text, which are not checked here.
            PackTileGrid(
                columns = columns,
                showSubscribeGate = showSubscribeGate,
                puzzles = puzzles,
                onSubscribeClick = onSubscribeClick,
                subscribeText = subscribeText,
                completedPuzzleStatuses = completedPuzzleStatuses,
                onTileClick = onTileClick,
                onLockedTileClick = onLockedTileClick,
            )
        }
    }
}
