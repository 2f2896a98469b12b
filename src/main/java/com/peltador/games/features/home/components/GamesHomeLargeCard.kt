/*
 * Draws the home screen's large game card: a flat Card in the game's colour holding a title row,
 * an optional progress description and a footer. The footer shows the date and, when known, the
 * authors. The layout type decides whether the footer is pushed down and held at a fixed height or
 * simply follows the content. Extra content from the caller goes under the footer.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.scaleAndOverlayOnPress
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.Authors
import com.peltador.games.features.home.models.GameCardData

/**
 * The large card of a game's current puzzle: icon and title above a footer of the date, with the
 * byline when the authors are known. EXPANDED lets the footer take its own height; NORMAL gives it
 * footerHeight.
 */
@Composable
fun GamesHomeLargeCard(
    modifier: Modifier = Modifier,
    data: GameCardData,
    layoutType: LargeCardLayoutType,
    footerHeight: Dp,
    onClick: () -> Unit = {},
    botContent: (@Composable () -> Unit)? = null,
) {
    // One shape serves both the press overlay and the card, so the pressed overlay keeps the
    // card's rounded corners.
    val shape = GamesTheme.extendedShapes.card
    // The whole card reads as one accessibility node carrying data.contentDescription, rather than
    // each text separately.
    Card(
        modifier = modifier
            .scaleAndOverlayOnPress(overlayShape = shape, onClick = onClick)
            .semantics(mergeDescendants = true) { contentDescription = data.contentDescription },
        shape = shape,
        backgroundColor = gameColor(data.game),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = GamesTheme.extendedSizes.largeCardContentHorizontalPadding,
                vertical = GamesTheme.extendedSizes.largeCardContentVerticalPadding
            )
        ) {
            // The title takes the weight, so a long title wraps before it can push the icon off
            // the end.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null puzzle title falls back to the game's name.
                Text(
                    text = data.puzzleTitle ?: gameName(data.game),
                    style = GamesTheme.typography.largeCardTitle,
                    modifier = Modifier.weight(1f),
                )
                GameIcon(
                    modifier = Modifier.size(GamesTheme.extendedSizes.largeCardIconSize),
                    gameProgress = data.gameProgress
                )
            }
            // The description is shown only when the progress yields one.
            data.gameProgress.descriptionText()?.let {
                Text(text = it, style = GamesTheme.typography.largeCardSupportingText)
            }
            // In NORMAL the spacer takes any leftover height and pushes the footer down; with fill
            // = false it does not force itself to fill that space.
            if (layoutType == LargeCardLayoutType.NORMAL) {
                Spacer(Modifier.weight(1f, fill = false))
            }
            // NORMAL cards fix the footer at footerHeight, whether it holds a byline or only the
            // date; EXPANDED lets it wrap its content.
            val footerModifier = Modifier
                .fillMaxWidth()
                .padding(top = GamesTheme.extendedSizes.largeCardDateTopPadding)
                .let { if (layoutType == LargeCardLayoutType.NORMAL) it.height(footerHeight) else it }
            val authors = data.gameAuthors
            // A byline needs a non-null list with at least one author; an empty list falls back to
            // the date alone. A missing date shows as an empty string.
            if (authors != null && authors.authorsList.isNotEmpty()) {
                GamesHomeLargeCardFooterWithByLine(
                    bodyMedium = data.date ?: "",
                    authors = authors,
                    modifier = footerModifier
                )
            } else {
                GamesHomeLargeCardFooterWithOnlyDate(modifier = footerModifier, bodyMedium = data.date ?: "")
            }
            // The caller's extra content sits below the footer, inside the card's padding.
            botContent?.invoke()
        }
    }
}

/**
 * The date with the byline below it.
 */
@Composable
fun GamesHomeLargeCardFooterWithByLine(
    bodyMedium: String,
    authors: Authors,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(text = bodyMedium, style = GamesTheme.typography.largeCardDate)
        Spacer(Modifier.height(GamesTheme.extendedSizes.dateAndBylineSpaceBetween))
        Text(text = authors.formattedAuthors, style = GamesTheme.typography.largeCardBylineText)
    }
}

/**
 * The date alone.
 */
@Composable
fun GamesHomeLargeCardFooterWithOnlyDate(
    modifier: Modifier = Modifier,
    bodyMedium: String,
) {
    Column(modifier = modifier) {
        Text(text = bodyMedium, style = GamesTheme.typography.largeCardDate)
    }
}
