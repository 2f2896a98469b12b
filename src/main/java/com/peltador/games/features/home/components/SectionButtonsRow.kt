/*
 * Lays out one or two section cards in a row and reports the tapped button through onNavigation.
 * Card width depends on the window size class. On compact screens, a single card takes 80% of the
 * screen width and two cards share the row. Medium and expanded windows use fixed widths. Both
 * cards reuse one modifier, and each card's stack direction depends on whether a second button
 * exists.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.CardStack
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.SectionButtonState
import com.peltador.games.features.home.models.icon
import com.peltador.games.features.home.models.title

@Composable
internal fun SectionButtonsRow(
    buttons: SectionButtonState,
    color: Color,
    modifier: Modifier,
    windowSizeClass: WindowSizeClass,
    onNavigation: (GameSectionButton) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Only the TwoButtons state carries a second button. Any other state leaves this null, and the
    // row then shows a single card.
    val secondButton = (buttons as? SectionButtonState.TwoButtons)?.second

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is built inside the Row because weight is only available in RowScope.
        val adjustedWidth = when (windowSizeClass) {
            WindowSizeClass.COMPACT -> {
                // screenWidthDp measures the whole screen, not this row. On a 400dp-wide screen,
                // the single card is 320dp wide.
                val totalWidth = screenWidth * 0.8f
                if (secondButton == null) {
                    Modifier.width((totalWidth).dp)
                } else {
                    // Both cards get weight 1 with fill, so each takes half of the width left
                    // after the 20dp spacer. For example, a 360dp row gives two 170dp cards.
                    Modifier
                        .fillMaxWidth()
                        .weight(1f, true)
                }
            }
            // Medium and expanded widths are fixed, whether there are one or two cards.
            WindowSizeClass.MEDIUM -> Modifier.width(229.dp)
            WindowSizeClass.EXPANDED -> Modifier.width(318.dp)
        }
        // Merging descendants makes each card's title and icon read as one accessibility node.
        val cardModifier = adjustedWidth.semantics(mergeDescendants = true) {}
        // A lone card uses the Center direction. With two cards, this one uses Left and the second
        // uses Right.
        GamesHomeCollectionCard(
            title = stringResource(id = buttons.first.title),
            icon = buttons.first.icon,
            color = color,
            modifier = cardModifier,
            direction = if (secondButton == null) CardStack.Direction.Center else CardStack.Direction.Left,
            onClick = { onNavigation(buttons.first) }
        )
        // The 20dp spacer and the second card are added only when a second button exists.
        secondButton?.let { button ->
            Spacer(
                modifier = Modifier
                    .width(20.dp)
            )
            GamesHomeCollectionCard(
                title = stringResource(id = button.title),
                icon = button.icon,
                color = color,
                direction = CardStack.Direction.Right,
                modifier = cardModifier,
                onClick = { onNavigation(button) }
            )
        }
    }
}
