package com.peltador.games.features.me.badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.GamesText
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
    BadgeComponent(
            badge,
            orientation,
            type.toDisplayName(),
            modifier.applyIf(orientation == BadgeLayoutOrientation.VERTICAL) { fillMaxWidth() },
            isLast
    )
}

@Composable
fun TrophyCaseSectionHeader(title: String) {
    GamesText(
            title,
            GamesTheme.typography.sectionHeader,
            Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics { heading() },
            GamesTheme.colors.textPrimary,
            TextAlign.Start
    )
}

@Composable
fun TrophyCaseGrid(
        gameType: BadgesGameType,
        featuredBadges: ArrayList<Badge>,
        earnedBadges: ArrayList<Badge>,
        modifier: Modifier = Modifier,
        onBadgeClick: (Badge) -> Unit
) {
    val fontScale = LocalConfiguration.current.fontScale
    val windowSizeClass = LocalConfiguration.current.screenWidthDp.calculateWindowSizeClass()
    val adaptiveMinSize = 104.dp

    // Recomputed only when the width class or font scale changes, so recomposition reuses the same
    // columns and padding objects.
    val gridConfiguration =
            remember(windowSizeClass, fontScale){
                val isScalable = fontScale >= 1.3f
                val isCompact = windowSizeClass == WindowSizeClass.COMPACT

                // Large fonts on a compact screen fall back to a single column of horizontal badges.
                val columns = when {
                    // Font scale of at least 1.3 on a compact width gives one column, and the
                    // badges switch to horizontal layout to fit the larger text.
                    isScalable && isCompact      -> GridCells.Fixed(1)
                    // Large fonts on medium or wider screens keep three fixed columns and vertical
                    // badges instead of the adaptive layout.
                    isScalable && !isCompact     -> GridCells.Fixed(3)
                    // Normal font scale on a compact screen also uses three fixed columns. Only
                    // wider screens at normal scale reach the adaptive branch.
                    windowSizeClass == WindowSizeClass.COMPACT -> GridCells.Fixed(
                            3
                    )

                    else                           -> GridCells.Adaptive(adaptiveMinSize)
                }

                // Horizontal orientation is used only in the same case that produces one column.
                // Every multi-column case stays vertical.
                val badgeLayoutOrientation = when {
                    isScalable && isCompact  -> BadgeLayoutOrientation.HORIZONTAL
                    else                       -> BadgeLayoutOrientation.VERTICAL
                }

                // The 100dp bottom padding leaves room below the last row for content that
                // overlaps the bottom of the grid.
                GridConfiguration(
                        columns = columns,
                        badgeLayoutOrientation = badgeLayoutOrientation,
                        contentPadding = PaddingValues(20.dp, 24.dp, 20.dp, 100.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp)
                )
            }

    // The nested scroll interop connection lets the grid pass its scroll to a parent View-based
    // scrolling container.
    LazyVerticalGrid(
            columns = gridConfiguration.columns,
            modifier = modifier.nestedScroll(
                    rememberNestedScrollInteropConnection()
            ),
            horizontalArrangement = gridConfiguration.horizontalArrangement,
            verticalArrangement = gridConfiguration.verticalArrangement,
            contentPadding = gridConfiguration.contentPadding
    ) {
        // Only one badge across both lists gets isLast = true: the final earned badge, or the
        // final featured badge when there are no earned badges. With both lists empty, no item is
        // marked last.
        val hasTrailingSpacer = earnedBadges.isNotEmpty()

        // The badgeId key must be unique across both lists, because featured and earned items
        // share one grid and Compose keys must not repeat.
        itemsIndexed(
                items = featuredBadges,
                key = { _, badge -> badge.badgeId },
                contentType = { _, _ -> Badge::class }
        ) { index, badge ->
            BadgeItem(
                    badge = badge,
                    orientation = gridConfiguration.badgeLayoutOrientation,
                    type = gameType,
                    modifier = Modifier
                            .clickable { onBadgeClick(badge) },
                    isLast = !hasTrailingSpacer && index == featuredBadges.size - 1
            )
        }

        itemsIndexed(
                items = earnedBadges,
                key = { _, badge -> badge.badgeId },
                contentType = { _, _ -> Badge::class }
        ) { index, badge ->
            BadgeItem(
                    badge = badge,
                    orientation = gridConfiguration.badgeLayoutOrientation,
                    type = gameType,
                    modifier = Modifier
                            .clickable { onBadgeClick(badge) },
                    isLast = index == earnedBadges.size - 1
            )
        }
    }
}
