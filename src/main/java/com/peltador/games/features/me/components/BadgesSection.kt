/*
 * Draws a badges section: a heading row with a "See all" button, then either three badges or three
 * placeholders. BadgesSection derives canStack from the font scale and window size class and
 * passes it to BadgesList or BadgePlaceholders. Both use it the same way, choosing a column of
 * horizontal items or a row of vertical items. Badges appear only when the Available state has
 * preloaded images and exactly three entries, and every state except NotSupported otherwise falls
 * back to placeholders. Clicks leave through onBadgeClick, and type supplies the group name shown
 * on each badge.
 */
package com.peltador.games.features.me.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.me.badges.BadgeContent
import com.peltador.games.features.me.badges.BadgeLayoutOrientation
import com.peltador.games.features.me.badges.BadgePlaceholder
import com.peltador.games.features.me.badges.BadgePlaceholderShape
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.toDisplayName

@Composable
fun BadgesSection(
    badges: GameBadges,
    wsc: WindowSizeClass,
    type: BadgesGameType?,
    onSeeAll: () -> Unit,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier = Modifier
) {

    // Large fonts on compact screens stack the badges vertically
    val canStack =
        LocalConfiguration.current.fontScale >= 1.3f && wsc == WindowSizeClass.COMPACT

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Badges",
                style = GamesTheme.extendedTypography.sectionTitle,
                modifier = Modifier.semantics { heading() },
                color = GamesTheme.coreThemeColors.textPrimary,
            )
                // The button sits outside the when below, so it shows in every state, NotSupported
                // included.
                Button(
                    onClick = onSeeAll,
                    modifier = Modifier,
                    content = { androidx.compose.material.Text(text = "See all") }
                )
        }
        Spacer(modifier = Modifier.height(4.dp))

        when (badges) {
            is GameBadges.Available -> {
                // Any count other than three yields null, so two or four badges fall through to
                // placeholders rather than a partial or overflowing row.
                val displayBadges = badges.badges.takeIf { it.size == 3 }
                // Both conditions must hold, so three badges whose images are not yet preloaded
                // still show placeholders.
                if (badges.imagesPreloaded && displayBadges != null) {
                    BadgesList(displayBadges, canStack, type, onBadgeClick)
                } else {
                    BadgePlaceholders(canStack)
                }
            }

            // Loading and Error look the same as an Available state that is not ready, keeping the
            // section height steady between states.
            GameBadges.Loading,
            GameBadges.Error -> {
                BadgePlaceholders(canStack)
            }
            // Only the heading row and spacer remain for this state.
            GameBadges.NotSupported -> {}
        }
    }
}

@Composable
fun BadgesList(
    list: List<Badge>,
    canStack: Boolean,
    type: BadgesGameType?,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier = Modifier
) {
    // Stacked mode gives each badge a full-width horizontal layout, while the row mode gives each
    // one a vertical layout in an equal share of the width.
    if (canStack) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            list.forEach { badge ->
                BadgeContent(
                    badge = badge,
                    orientation = BadgeLayoutOrientation.HORIZONTAL,
                    groupName = type?.toDisplayName(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onBadgeClick(badge) }
                )
            }
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            list.forEach { badge ->
                BadgeContent(
                    badge = badge,
                    orientation = BadgeLayoutOrientation.VERTICAL,
                    groupName = type?.toDisplayName(),
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onBadgeClick(badge) }
                )
            }
        }
    }

}

@Composable
fun BadgePlaceholders(canStack: Boolean, modifier: Modifier = Modifier) {
    if (canStack) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The count of three matches the three badges that BadgesSection requires, so swapping
            // placeholders for badges keeps the layout.
            for (i in 0 until 3) {
                val shapes = BadgePlaceholderShape.entries
                // The modulo cycles shapes when there are fewer than three, so with two shapes the
                // order is first, second, first.
                BadgePlaceholder(
                    orientation = BadgeLayoutOrientation.HORIZONTAL,
                    shape = shapes[i % shapes.size],
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            for (i in 0 until 3) {
                val shapes = BadgePlaceholderShape.entries
                BadgePlaceholder(
                    orientation = BadgeLayoutOrientation.VERTICAL,
                    shape = shapes[i % shapes.size],
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
