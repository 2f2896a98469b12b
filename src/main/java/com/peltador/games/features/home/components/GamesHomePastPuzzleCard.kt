/*
 * Draws one past-puzzle card: a game icon with optional progress text above a fixed-height footer
 * holding a title and subtitle, on a themed card background. The card's modifier chain handles
 * touch, with a scale-and-overlay press effect, while a merged semantics node gives accessibility
 * services a single clickable element that calls the same onClick. The top column takes whatever
 * height the footer and bottom spacer leave, so any extra height a parent gives the card goes to
 * the icon area. The two private previews wrap the card in the theme provider inside a scrollable
 * row that gives it a definite height.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.scaleAndOverlayOnPress
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GameProgress

/**
 * Because the footer height comes from the caller, cards that share a footerHeight and an overall
 * height place their titles at the same vertical position.
 */
@Composable
fun GamesHomePastPuzzleCard(
    cardColor: Color,
    title: String,
    subtitle: String,
    gameProgress: GameProgress,
    onClick: () -> Unit,
    footerHeight: Dp,
    modifier: Modifier = Modifier,
) {
    // One shape value is used for both the card outline and the press overlay, so the overlay
    // matches the card's edges.
    val shape = GamesTheme.extendedShapes.card

    Card(
        modifier = modifier
            .width(GamesTheme.extendedSizes.pastPuzzleCardWidth)
            .scaleAndOverlayOnPress(
                overlayShape = shape,
                onClick = onClick,
            ),
        shape = shape,
        backgroundColor = cardColor,
        elevation = 0.dp,
    ) {
        // The whole card is read as one element whose click runs onClick
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {
                // A null label keeps the default action name. Returning true reports the action as
                // handled.
                onClick(label = null) {
                    onClick()
                    true
                }
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height left after the footer and spacer. When a
            // parent stretches the card, for example with fillMaxHeight in the preview, the extra
            // space lands here.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GameIcon(
                    Modifier
                        .padding(top = 24.dp)
                        .size(GamesTheme.extendedSizes.pastPuzzleCardIconSize),
                    gameProgress = gameProgress
                )
                // Progress text appears only when progressText() returns non-null. Otherwise the
                // area shows just the icon.
                gameProgress.progressText()?.let {
                    Text(
                        text = it,
                        style = GamesTheme.typography.cardProgressLabel,
                        modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
                        color = GamesTheme.extendedColors.componentColors.primaryContent,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // The footer's height is fixed by footerHeight no matter how much space the title and
            // subtitle need.
            Column(
                modifier = Modifier.height(footerHeight),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    style = GamesTheme.typography.pastPuzzleCardDay,
                    modifier = Modifier,
                    color = GamesTheme.extendedColors.componentColors.primaryContent
                )
                Text(
                    text = subtitle,
                    style = GamesTheme.typography.pastPuzzleCardDate,
                    color = GamesTheme.extendedColors.componentColors.primaryContent
                )
            }
            Spacer(Modifier.height(GamesTheme.extendedSizes.cardFooterBottomPadding))
        }
    }
}

@Composable
private fun PastPuzzleCardPreview(
    pastPuzzle: PastPuzzle,
    footerHeight: Dp
) {
    GamesThemeProvider {
        // heightIn(min = 159.dp) together with IntrinsicSize.Min gives the row a definite height
        // for the card's fillMaxHeight to fill. horizontalScroll lets content wider than the
        // screen scroll.
        Row(
            modifier = Modifier
                .heightIn(min = 159.dp)
                .height(IntrinsicSize.Min)
                .horizontalScroll(rememberScrollState()),
        ) {
            GamesHomePastPuzzleCard(
                GamesTheme.extendedColors.gameColors.crossword,
                pastPuzzle.formattedTitle,
                pastPuzzle.description,
                pastPuzzle.progress,
                onClick = {},
                footerHeight = footerHeight,
                modifier = Modifier.fillMaxHeight()
            )
        }
    }
}

@Composable
private fun PastPuzzleLargeFontPreview(
    pastPuzzle: PastPuzzle
) {
    // Reuses the card preview with a footer height produced by scaledFooterHeight() on 40f, rather
    // than a fixed dp value.
    PastPuzzleCardPreview(pastPuzzle, 40f.scaledFooterHeight())
}
