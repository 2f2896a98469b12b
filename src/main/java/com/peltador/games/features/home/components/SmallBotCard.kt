/*
 * Draws a small card for a game's bot, colored by the game. Caller-supplied content sits above a
 * headline, with a body line and a bottom gap below. The headline and body strings are chosen from
 * the game and its surfacing state. The card is square on compact windows unless the large card
 * layout is EXPANDED; otherwise it has a fixed 158dp width. Clicks pass through animationModifier
 * together with the card shape.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.nearBlackColor
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.BotCardData
import com.peltador.games.features.home.models.bodyRes
import com.peltador.games.features.home.models.headlineRes

@Composable
fun SmallBotCard(
    data: BotCardData,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    width: Float,
    windowSizeClass: WindowSizeClass,
    largeCardLayoutType: LargeCardLayoutType,
    modifier: Modifier
) {
    val extraUpdatesShape = GamesTheme.extendedShapes.card

    // In the square case, height follows the width the caller's modifier allows. For example, a
    // 160dp-wide slot gives a 160dp-tall card.
    val sizeModifier = when {
        windowSizeClass == WindowSizeClass.COMPACT && largeCardLayoutType != LargeCardLayoutType.EXPANDED -> Modifier.aspectRatio(1f)
        else -> Modifier.width(158.dp)
    }

    // The caller's modifier comes first, so its constraints reach the size modifier.
    // animationModifier is then applied to the already sized card, using the same card shape as
    // the Card itself.
    val flip = modifier.then(sizeModifier).animationModifier(shape = GamesTheme.extendedShapes.card, onClick = onClick)

    Card(
        modifier = flip,
        shape = extraUpdatesShape,
        backgroundColor = gameColor(data.game),
        elevation = 0.dp
    ) {
        // The card reads as one element: the animation, the bot's headline and its body.
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            // Weight 1 gives the content and headline all height left after the body text and
            // spacer, which keeps the body at the bottom of the card.
            Column(modifier = Modifier.weight(1f)) {
                content()
                Text(
                    text = stringResource(headlineRes(data.game, data.surfacingState)),
                    style = GamesTheme.extendedTypography.botCardTitle,
                    modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
                    color = nearBlackColor,
                    textAlign = TextAlign.Start,
                )
            }
            Text(
                text = stringResource(bodyRes(data.game, data.surfacingState)),
                style = GamesTheme.extendedTypography.botCardSubtitle,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                color = nearBlackColor,
                textAlign = TextAlign.Start,
            )
            // Leaves a 6dp gap under the body text, matching the headline's 6dp top padding.
            Spacer(Modifier.height(6.dp))
        }
    }
}
