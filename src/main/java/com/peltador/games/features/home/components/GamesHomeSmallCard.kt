package com.peltador.games.features.home.components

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
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.LocalExtendedColors
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.crosswords.features.home.models.getBackgroundColor
import com.peltador.crosswords.features.home.models.getTitle
import com.peltador.crosswords.features.home.models.progress.LetterBoxedGameSmallCardProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameSmallCardProgress
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun GamesHomeSmallCard(
    cardData: GameCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // Computed before the Card so the same text feeds the semantics block below.
    val contentDescription = smallCardContentDescription(cardData)
    val shape = GamesTheme.shapes.card
    val backgroundColor = getBackgroundColor(cardData)

    Card(
        modifier = modifier
            .scaleAndOverlayOnPress(
                shape = shape,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) { }
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
                role = Role.Button
                // clearAndSetSemantics drops the click action from scaleAndOverlayOnPress, so the
                // action is set again here to keep the card activatable by assistive services;
                // returning true reports the action as handled.
                onClick(label = "Open the puzzle") {
                    onClick()
                    true
                }
            },
        shape = shape,
        backgroundColor = backgroundColor,
    ) {
        // The top padding of 33.dp is larger than the bottom padding of 2.dp, so the icon, title
        // and subtitle sit below the card's top edge rather than centered.
        Column(
            modifier = Modifier
                .padding(top = 33.dp, bottom = 2.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val gameProgress = cardData.gameProgress
            showGameIcon(
                modifier = Modifier.size(GamesTheme.sizes.icon),
                gameProgress = gameProgress
            )
            Text(
                text = getTitle(cardData),
                style = GamesTheme.typography.title,
                modifier = Modifier.padding(top = 11.dp),
                textAlign = TextAlign.Center,
            )
            // Only Wordle progress can be highlighted; any other game type, or an unstarted
            // Wordle, falls back to the plain dimmed subtitle.
            val isProgressStarted =
                (gameProgress as? WordleGameSmallCardProgress)?.isStarted() ?: false
            Text(
                text = cardData.gameProgress.subtitle,
                style = if (isProgressStarted) {
                    GamesTheme.typography.highlightedSubtitle
                } else {
                    GamesTheme.typography.subtitle
                },
                color = if (isProgressStarted) {
                    LocalExtendedColors.current.componentColors.selected
                } else {
                    LocalExtendedColors.current.componentColors.unselected
                },
                modifier = Modifier
                    .padding(top = if (isProgressStarted) 6.dp else 4.dp)
                    .alpha(if (isProgressStarted) 1f else GamesTheme.colors.componentColors.disabledAlpha),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Builds the single spoken label for the card as "title. detail." For example, a title "Wordle"
 * with subtitle "Play" becomes "Wordle. Play."
 */
@Composable
private fun smallCardContentDescription(
    data: GameCardData,
): String {
    val gameName = getTitle(data)
    val progress = data.gameProgress
    // Wordle supplies its own spoken progress text, which can differ from the visible subtitle;
    // every other game type reads its subtitle aloud.
    return if (progress is WordleGameSmallCardProgress) {
        gameName + ". " + progress.getProgressDescription() + "."
    } else {
        gameName + ". " + progress.subtitle + "."
    }
}

@Preview(showBackground = true)
@Composable
fun GameCardWordleNoProgress() {
    GamesTheme {
        GamesHomeSmallCard(
            cardData = GameCardData.Wordle(
                gameProgress = WordleGameSmallCardProgress.NotStarted(),
                showWordasaurus = true,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GameCardWordleWithProgress() {
    GamesTheme {
        GamesHomeSmallCard(
            cardData = GameCardData.Wordle(
                gameProgress = WordleGameSmallCardProgress.Started(
                    guesses = null,
                    maxGuesses = 6,
                    bestTime = 12.toDuration(DurationUnit.SECONDS),
                    isStreaked = false,
                    isStreakLost = false
                ),
                showWordasaurus = true,
            )
        )
    }
}


/**
 * Two cards share one fixed-width row to check that wrapContentHeight lets each card size to its
 * content side by side.
 */
@Preview(showBackground = true, widthDp = 600)
@Composable
fun IntrinsicSizing() {
    GamesTheme {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val gameCardData = GameCardData.LetterBoxed(
                gameProgress = LetterBoxedGameSmallCardProgress.NotStarted,
            )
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
 * A fontScale of 2 at 160.dp width checks that the title and subtitle wrap without clipping under
 * large accessibility text.
 */
@Preview(showBackground = true, widthDp = 160)
@Composable
fun GameCardLetterBoxedLargeFontInNarrowWidth() {
    GamesTheme {
        CompositionLocalProvider(
            LocalDensity provides Density(
                LocalDensity.current.density,
                fontScale = 2f
            )
        ) {
            val gameCardData: GameCardData = GameCardData.LetterBoxed(
                gameProgress = LetterBoxedGameSmallCardProgress.NotStarted,
            )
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
    GamesTheme {
        GamesHomeSmallCard(cardData = cardData)
    }
}
