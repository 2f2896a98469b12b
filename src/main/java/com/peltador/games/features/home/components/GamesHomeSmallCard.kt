/*
 * Draws a home-screen game card as a tappable card showing a game icon, the game's name and a
 * progress line, and gives accessibility services one spoken summary of the card.
 * GamesHomeSmallCard builds the layout and takes its spoken label from
 * smallCardContentDescription. Both read the same GameCardData. Only Wordle progress past
 * NoProgress switches the progress line to the emphasized style. The previews render the card in
 * both Wordle states, side by side at a fixed width, with doubled font scale in a narrow width,
 * and once for each provided sample.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.scaleAndOverlayOnPress
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.LocalExtendedColors
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.progress.WordleGameCardProgress
import com.peltador.games.features.home.sample.sampleLetterBoxedCard
import com.peltador.games.features.home.sample.sampleWordleCard

@Composable
fun GamesHomeSmallCard(
    cardData: GameCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // Computed during composition so the label follows the current game name and progress text
    // each time the card recomposes.
    val contentDescription = smallCardContentDescription(cardData)
    val shape = GamesTheme.extendedShapes.card
    val backgroundColor = gameColor(cardData.game)

    // The same shape is passed to the press overlay and to the Card, so the pressed highlight
    // lines up with the card's rounded outline.
    Card(
        modifier = modifier
            .scaleAndOverlayOnPress(
                overlayShape = shape,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) { }
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
                role = Role.Button
                // The accessibility click runs the same onClick as a touch press and returns true
                // to report the action as handled.
                onClick(label = "Open the puzzle") {
                    onClick()
                    true
                }
            },
        shape = shape,
        backgroundColor = backgroundColor,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 33.dp, bottom = 2.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val gameProgress = cardData.gameProgress
            GameIcon(
                modifier = Modifier.size(GamesTheme.extendedSizes.smallCardIconSize),
                gameProgress = gameProgress
            )
            Text(
                text = gameName(cardData.game),
                style = GamesTheme.typography.smallCardTitle,
                modifier = Modifier.padding(top = 11.dp),
                textAlign = TextAlign.Center,
            )
            // True only for Wordle progress whose state is not NoProgress; any other progress
            // type, including every non-Wordle game, counts as not started.
            val isProgressStarted =
                (gameProgress as? WordleGameCardProgress)?.let { it.wordlePuzzleState != WordlePuzzleState.NoProgress } ?: false
            // A null description renders as an empty line, which still takes space and keeps the
            // layout consistent.
            Text(
                text = cardData.gameProgress.descriptionText() ?: "",
                style = if (isProgressStarted) {
                    GamesTheme.typography.smallCardLabelText
                } else {
                    GamesTheme.typography.smallCardSupportingText
                },
                color = if (isProgressStarted) {
                    LocalExtendedColors.current.componentColors.selected
                } else {
                    LocalExtendedColors.current.componentColors.unselected
                },
                modifier = Modifier
                    .padding(top = if (isProgressStarted) 6.dp else 4.dp)
                    .alpha(if (isProgressStarted) 1f else GamesTheme.extendedColors.componentColors.disabledAlpha),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Builds "<game name>. <text>." for the card's spoken label. Wordle prefers progressText and falls
 * back to descriptionText. Other games use only descriptionText. When every text is null, an empty
 * string is used in its place.
 */
@Composable
private fun smallCardContentDescription(
    data: GameCardData,
): String {
    val gameName = gameName(data.game)
    val progress = data.gameProgress
    return if (progress is WordleGameCardProgress) {
        gameName + ". " + (progress.progressText() ?: progress.descriptionText() ?: "") + "."
    } else {
        gameName + ". " + (progress.descriptionText() ?: "") + "."
    }
}

/**
 * Exercises the not-started branch, where the progress line uses the supporting style and faded
 * color.
 */
@Preview(showBackground = true)
@Composable
fun GameCardWordleNoProgress() {
    GamesThemeProvider {
        GamesHomeSmallCard(
            cardData = sampleWordleCard().copy(gameProgress = WordleGameCardProgress(WordlePuzzleState.NoProgress))
        )
    }
}

/**
 * InProgress(3) makes isProgressStarted true, so this preview shows the label style, selected
 * color and 6dp spacing.
 */
@Preview(showBackground = true)
@Composable
fun GameCardWordleWithProgress() {
    GamesThemeProvider {
        GamesHomeSmallCard(
            cardData = sampleWordleCard().copy(gameProgress = WordleGameCardProgress(WordlePuzzleState.InProgress(3)))
        )
    }
}


/**
 * Two identical cards at a fixed 180dp width with wrapContentHeight, showing that each card's
 * height comes from its content.
 */
@Preview(showBackground = true, widthDp = 600)
@Composable
fun IntrinsicSizing() {
    GamesThemeProvider {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val gameCardData = sampleLetterBoxedCard()
            GamesHomeSmallCard(
                modifier = Modifier
                    .width(180.dp)
                    .wrapContentHeight(),
                cardData = gameCardData,
            )
            GamesHomeSmallCard(
                modifier = Modifier
                    .width(180.dp)
                    .wrapContentHeight(),
                cardData = gameCardData,
            )
        }
    }
}

/**
 * Keeps the screen density but sets fontScale to 2, so text is drawn at twice its normal size
 * inside a 160dp-wide card to check wrapping and clipping.
 */
@Preview(showBackground = true, widthDp = 160)
@Composable
fun GameCardLetterBoxedLargeFontInNarrowWidth() {
    GamesThemeProvider {
        CompositionLocalProvider(
            LocalDensity provides Density(
                LocalDensity.current.density,
                fontScale = 2f
            )
        ) {
            val gameCardData: GameCardData = sampleLetterBoxedCard()
            GamesHomeSmallCard(
                modifier = Modifier
                    .width(160.dp),
                cardData = gameCardData,
            )
        }
    }
}

/**
 * Renders one preview for every GameCardData supplied by GameCardDataPreviewParameterProvider.
 */
@Preview(
    showBackground = true,
)
@Composable
fun SmallGameCardPreview(
    @PreviewParameter(GameCardDataPreviewParameterProvider::class) cardData: GameCardData
) {
    GamesThemeProvider {
        GamesHomeSmallCard(cardData = cardData)
    }
}
