package com.peltador.games.features.me.badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.models.toDisplayName

@Composable
fun BadgeItem(
    badge: Badge,
    orientation: BadgeLayoutOrientation,
    type: BadgesGameType,
    modifier: Modifier,
    isLast: Boolean
) {
    // A vertical badge fills its cell width, while a horizontal badge keeps the width the caller's
    // modifier gives it.
    BadgeContent(
        badge,
        orientation,
        type.toDisplayName(),
        modifier.applyIf(orientation == BadgeLayoutOrientation.VERTICAL) { fillMaxWidth() },
        isLast
    )
}

@Composable
fun TrophyCaseSectionHeader(title: String) {
    Text(
        text = title,
        style = GamesTheme.extendedTypography.sectionTitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { heading() },
        color = GamesTheme.colors.textPrimary,
        textAlign = TextAlign.Start,
    )
}

/**
 * The columns, badge orientation and spacing of the grid for a screen width class and font scale.
 */
internal fun gridConfigurationFor(windowSizeClass: WindowSizeClass, fontScale: Float): GridConfiguration {
    val isScalable = fontScale >= 1.3f
    val isCompact = windowSizeClass == WindowSizeClass.COMPACT
    val columns = when {
        // Large fonts on a compact screen fall back to a single column of horizontal badges.
        isScalable && isCompact -> GridCells.Fixed(1)
        // Large fonts on medium or wider screens keep three fixed columns of vertical badges.
        isScalable -> GridCells.Fixed(3)
        // Normal font scale on a compact screen also uses three fixed columns; only wider screens
        // at normal scale adapt.
        isCompact -> GridCells.Fixed(3)
        else -> GridCells.Adaptive(104.dp)
    }
    // Horizontal orientation only in the single-column case; every multi-column case is vertical.
    val orientation = if (isScalable && isCompact) BadgeLayoutOrientation.HORIZONTAL else BadgeLayoutOrientation.VERTICAL
    // The 100dp bottom padding leaves room below the last row for content over the grid's bottom.
    return GridConfiguration(
        columns = columns,
        badgeLayoutOrientation = orientation,
        contentPadding = PaddingValues(20.dp, 24.dp, 20.dp, 100.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    )
}

/**
 * A game's badges: its name as the header, then the earned badges under their header and the
 * unearned under theirs; a section without badges is left out, header and all.
 */
@Composable
fun TrophyCaseGrid(
    gameType: BadgesGameType,
    earnedBadges: List<Badge>,
    unEarnedBadges: List<Badge>,
    modifier: Modifier = Modifier,
    onBadgeClick: (Badge) -> Unit
) {
    val configuration = LocalConfiguration.current
    val windowSizeClass = calculateWindowSizeClass(configuration.screenWidthDp.toFloat())
    val fontScale = configuration.fontScale
    val gridConfiguration = remember(windowSizeClass, fontScale) { gridConfigurationFor(windowSizeClass, fontScale) }
    val earnedTitle = stringResource(R.string.earned_badges)
    val unearnedTitle = stringResource(R.string.unearned_badges)

    // The nested scroll interop connection lets the grid pass its scroll to a parent View-based
    // scrolling container.
    LazyVerticalGrid(
        columns = gridConfiguration.columns,
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalArrangement = gridConfiguration.horizontalArrangement,
        verticalArrangement = gridConfiguration.verticalArrangement,
        contentPadding = gridConfiguration.contentPadding,
    ) {
        item(key = "game", span = { GridItemSpan(maxLineSpan) }) {
            TrophyCaseSectionHeader(gameType.toDisplayName())
        }
        // Only the last badge of the grid is marked as the end of the game's group.
        val hasUnearned = unEarnedBadges.isNotEmpty()
        if (earnedBadges.isNotEmpty()) {
            item(key = "earned", span = { GridItemSpan(maxLineSpan) }) { TrophyCaseSectionHeader(earnedTitle) }
            // Badge ids key the items, so an id must not repeat across the two sections.
            itemsIndexed(earnedBadges, key = { _, badge -> badge.id }, contentType = { _, _ -> Badge::class }) { index, badge ->
                BadgeItem(
                    badge = badge,
                    orientation = gridConfiguration.badgeLayoutOrientation,
                    type = gameType,
                    modifier = Modifier.clickable { onBadgeClick(badge) },
                    isLast = !hasUnearned && index == earnedBadges.lastIndex,
                )
            }
        }
        if (hasUnearned) {
            item(key = "unearned", span = { GridItemSpan(maxLineSpan) }) { TrophyCaseSectionHeader(unearnedTitle) }
            itemsIndexed(unEarnedBadges, key = { _, badge -> badge.id }, contentType = { _, _ -> Badge::class }) { index, badge ->
                BadgeItem(
                    badge = badge,
                    orientation = gridConfiguration.badgeLayoutOrientation,
                    type = gameType,
                    modifier = Modifier.clickable { onBadgeClick(badge) },
                    isLast = index == unEarnedBadges.lastIndex,
                )
            }
        }
    }
}
