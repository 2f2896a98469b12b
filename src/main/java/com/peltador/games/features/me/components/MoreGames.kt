/*
 * Lays out a "more games" section on the profile screen: a two-line text prompt next to or above a
 * set of game cards, each of which reports its SmallCardData through the caller's onClick.
 * MoreGamesSection picks the arrangement from the list size. MoreGamesRow measures the available
 * width and derives one shared card size. SmallCardRow then places the cards at that size, so
 * every card in a section comes out the same width. Lists outside one to four entries are rejected
 * with an exception before anything is drawn.
 */
package com.peltador.games.features.me.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.font.karnakFontFamily
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.features.me.models.SmallCardData

@Composable
fun MoreGamesSection(
    gameList: List<SmallCardData>,
    modifier: Modifier = Modifier,
    onClick: (gameType: SmallCardData) -> Unit
) {
    // Only one to four games are supported by this layout.
    if (gameList.size !in 1..4) error("Invalid games number ${gameList.size}")
    // The validated size drives both the layout choice here and the card sizing inside
    // MoreGamesRow.
    val count = gameList.size

    Box(modifier = modifier.fillMaxWidth()) {
        // With a single game, the prompt takes two thirds of the width (weight 2 against 1), and
        // the card fills the remaining third at full width, so the card is a third of the section
        // minus the prompt's 20dp end padding share.
        if (count == 1) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                MoreGamesPrompt(modifier = Modifier.weight(2f).padding(end = 20.dp), textAlign = TextAlign.Start)
                BoxWithConstraints(
                    modifier = Modifier
                        .weight(1f),
                    content = { MoreGamesRow(gameList = gameList, onClick = onClick, modifier = Modifier.fillMaxWidth(1f)) }
                )
            }
        } else {
            // For two to four games, the prompt sits centred above the cards, separated by 20dp.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MoreGamesPrompt(textAlign = TextAlign.Center, modifier = Modifier.padding(bottom = 20.dp))
                MoreGamesRow(gameList = gameList, onClick = { onClick(it) }, modifier = Modifier.fillMaxWidth(1f))
            }
        }
    }
}

/**
 * Computes the card size from the measured width, then hands equal-sized cards to one or two
 * SmallCardRow calls.
 */
@Composable
fun MoreGamesRow(
    gameList: List<SmallCardData>,
    modifier: Modifier,
    onClick: (gameType: SmallCardData) -> Unit
) {
    val count = gameList.size
    // The available width is split evenly between the cards, leaving the 12dp gaps between them.
    BoxWithConstraints(modifier = modifier.fillMaxWidth(), content = {
        if (count == 4) {
            // Four games are shown as a column of two rows with two cards each
            val cardSize = (maxWidth - 122.dp - 12.dp) / 2
            // The 61dp side padding is why 122dp is subtracted above: maxWidth is measured before
            // this padding applies. For 360dp, (360 - 122 - 12) / 2 = 113dp per card.
            Column(
                modifier = Modifier.padding(horizontal = 61.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                SmallCardRow(gameList = gameList.take(2), cardSize = cardSize, onClick = onClick)
                // drop(2) yields the third and fourth games, since count is exactly four in this
                // branch.
                SmallCardRow(gameList = gameList.drop(2), cardSize = cardSize, onClick = onClick)
            }
        } else {
            // For example, three games in 360dp give (360 - 12 × 2) / 3 = 112dp, and one game gets
            // the whole width.
            SmallCardRow(
                gameList = gameList,
                cardSize = (maxWidth - 12.dp * (count - 1)) / count,
                onClick = onClick
            )
        }
    })
}

/**
 * Places the given cards centred in one row with 12dp gaps, each cardSize wide.
 */
@Composable
fun SmallCardRow(
    gameList: List<SmallCardData>,
    cardSize: Dp,
    onClick: (gameType: SmallCardData) -> Unit
) {
    // IntrinsicSize.Max together with each card's fillMaxHeight makes every card as tall as the
    // tallest one in the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        gameList.forEach {
            SmallStatsCard(
                game = it.gameType,
                modifier = Modifier
                    .width(cardSize)
                    .heightIn(min = cardSize)
                    .fillMaxHeight()
                    .applyIf(it.isLocked) { alpha(0.4f) },
                onClick = { onClick(it) })
        }
    }
}

@Composable
fun MoreGamesPrompt(modifier: Modifier, textAlign: TextAlign) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two spans share the Karnak family: a W800 first line ending in a newline, then a W400
        // second line, all in one Text so the alignment applies to both.
        Text(text = buildAnnotatedString {
            append(text = AnnotatedString(text = "Want more stats?\n",
                spanStyle = SpanStyle(fontWeight = FontWeight.W800,
                    fontFamily = karnakFontFamily)))
            append(text = AnnotatedString(text =  "Play more games.",
                spanStyle = SpanStyle(fontWeight = FontWeight.W400,
                    fontFamily = karnakFontFamily)))
        }, style = createRegularStyle(fontSize = 18.sp, lineHeight = 1.2, letterSpacing = 0.sp), textAlign = textAlign, color = GamesTheme.coreThemeColors.metadataPrimary)
    }
}
