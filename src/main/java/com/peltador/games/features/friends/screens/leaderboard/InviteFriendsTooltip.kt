/*
 * Draws a tooltip-shaped bubble and uses it for an invite-friends label: the content is centered
 * inside a box clipped to the tooltip outline and filled with the given color.
 */
package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun TooltipBubble(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Remembered without keys, so the shape object is built once and reused across recompositions.
    val shape = remember {
        TooltipShape(
            size = DpSize(width = 12.dp, height = 8.dp),
            cornerRadius = 16.dp
        )
    }

    // Clipping comes before the background, so the rectangular fill is cut to the tooltip outline;
    // reversing the order would paint the full rectangle.
    Box(
        modifier = modifier
            .clip(shape)
            .background(
                color = backgroundColor,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun InviteFriendsTooltip(
    textColor: Color,
    modifier: Modifier = Modifier
){
    // The text color is passed in for the label; the bubble takes the theme's card fill, which
    // stays apart from the text color in light and dark themes.
    TooltipBubble(backgroundColor = GamesTheme.coreThemeColors.cardBackground, modifier = modifier,) {
        BasicText(text = "Invite friends", style = TextStyle(color = textColor))
    }
}
