/*
 * Builds a game's stats card: a rounded card in the game's colour holding a header with the game's
 * name and icon, then a grid of stat items. Stats and descriptions are paired by position before
 * they reach the grid. When onClick is given, the card gains a shadow, clipping and a click
 * handler, and its merged accessibility node exposes the same action; without it the card is flat
 * and not interactive. GameHeader is also used by the small card.
 */
package com.peltador.games.features.me.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.games.common.Game
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameIcon
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.theme.createBoldFontStyle
import com.peltador.games.designsystem.theme.nearBlackColor
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription

@Composable
internal fun StatsCard(
    game: Game,
    stats: List<StatDataValue>,
    statsDescriptions: List<StatDescription>,
    modifier: Modifier,
    cardWidth: Float = 0f,
    cardHeight: Float = 0f,
    onClick: (() -> Unit)?,
) {
    // Lets the semantics block below read the latest onClick even when the modifier chain is not
    // rebuilt.
    val currentOnClick by rememberUpdatedState(onClick)
    val roundedCorners = RoundedCornerShape(24.dp)
    // The Card's own elevation is zero, so any shadow comes only from the modifier chain, and only
    // for clickable cards.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .applyIf(onClick != null) {
                // Shadow comes before clip so it is drawn outside the rounded outline, and clip
                // comes before clickable so the press ripple stays inside the corners; cardHeight
                // supplies the shadow elevation in dp.
                this.shadow(elevation = cardHeight.dp, shape = roundedCorners)
                    .clip(roundedCorners)
                    .clickable(
                        onClick = { onClick?.invoke() },
                    )
            }
            .border(
                width = 1.dp,
                color = nearBlackColor.copy(alpha = 0.05f),
                shape = roundedCorners,
            )
            .semantics(mergeDescendants = true) {
                // Copied to a local so the null check and the call see the same value; returning
                // true reports the action as handled.
                val click = currentOnClick
                if (click != null) {
                    this.onClick(action = { click(); true })
                }
            },
        shape = roundedCorners,
        backgroundColor = gameColor(game),
        elevation = 0.dp,
    ) {
        // Vertical padding is cardWidth taken as dp; with the default of 0 there is none.
        Column(
            modifier = Modifier
                .padding(
                    vertical = cardWidth.dp,
                ),
        ) {
            GameHeader(game = game, modifier = Modifier)
            // zip stops at the shorter list, so with 4 stats and 3 descriptions only the first 3
            // stats are shown.
            StatsGrid(
                stats = stats.zip(statsDescriptions),
                modifier = Modifier,
            )
        }
    }
}

/**
 * Lays out the game name on the left and its icon on the right, each inset 24dp from the card
 * edge.
 */
@Composable
internal fun GameHeader(game: Game, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
            val gameName = gameName(game)
            // weight(1f) gives the name all the width the icon leaves over, so a long name wraps
            // instead of pushing the icon off the row.
            Text(
                text = gameName,
                style = createBoldFontStyle(28.sp),
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        end = 8.dp,
                    )
                    .weight(1f, fill = true)
                    .semantics(mergeDescendants = true) {},
            )
            // contentDescription is null, so screen readers announce only the game name.
            Image(
                modifier = Modifier
                    .padding(
                        end = 24.dp,
                    )
                    .size(28.dp),
                imageVector = ImageVector.vectorResource(id = gameIcon(game)),
                contentDescription = null,
            )
    }
}
