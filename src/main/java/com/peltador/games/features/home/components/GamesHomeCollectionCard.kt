/*
 * Renders a clickable home-screen collection card: a title on the left and a vector icon pushed to
 * the right edge, drawn inside a CardStack whose second color is a darkened copy of the card
 * color. The four previews below wrap the card in CardStackPreviewLayout on white, one for each
 * CardStack.Direction value, and the last one uses a longer title.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.CardStack
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.crossword.designsystem.R

@Composable
fun GamesHomeCollectionCard(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes drawableRes: Int,
    backgroundColor: Color,
    offsetDirection: CardStack.Direction,
    onClick: () -> Unit = {},
) {
    // Drawing 10% black over the card color gives a slightly darker shade of the same hue, which
    // CardStack receives as skewedBoxColor. Example: 0xFFFAEBD7 has channels 250, 235, 215, and
    // keeping 90% of each gives about 225, 212, 194.
    val backgroundColor1 = Color.Black.copy(alpha = 0.1f).compositeOver(backgroundColor)
    // The caller's modifier goes on the CardStack so that size and placement set by the caller
    // apply to the whole stack. The inner Row starts from a fresh Modifier and only adds padding.
    CardStack(
        modifier = modifier,
        backgroundColor = backgroundColor,
        skewedBoxColor = backgroundColor1,
        sizes = GamesTheme.sizes.cardStack,
        direction = offsetDirection,
        onClick = onClick,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 19.dp, bottom = 25.dp),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The title has no weight, so it keeps its measured width and the Spacer takes
                // whatever space is left.
                Text(
                    text = text,
                    style = GamesTheme.typography.collectionCardTitle,
                    modifier = Modifier
                )
                // A weight of 1 makes the Spacer take all remaining width in the Row, which keeps
                // the icon at the far end however short the title is.
                Spacer(modifier = Modifier.weight(1f))
                // vectorResource loads drawableRes as an ImageVector, so it must name a vector
                // drawable.
                Image(
                    imageVector = ImageVector.vectorResource(drawableRes),
                    contentDescription = "",
                    modifier = Modifier
                        .paddingFromBaseline(top = 2.dp)
                )
            }
        }
    )
}

/**
 * The previews share the card color, the 330 degree angle and the theme card sizes. Only
 * offsetDirection changes between them, along with a longer title in the last one.
 */
@Preview2
@Composable
fun PreviewGamesHomeCollectionButtonLeft() = GamesThemeProvider {
    val backgroundColor = Color(0xFFFAEBD7)

    CardStackPreviewLayout(
        angleDegrees = 330f,
        sizesList = listOf(GamesTheme.sizes.cardStack),
        background = Color.White,
    ) {
        GamesHomeCollectionCard(
            text = "Crossword",
            drawableRes = R.drawable.ic_arrow_blue_up_right,
            backgroundColor = backgroundColor,
            offsetDirection = CardStack.Direction.Left,
            onClick = {},
        )
    }
}

@Preview2
@Composable
fun PreviewGamesHomeCollectionButtonRight() = GamesThemeProvider {
    val backgroundColor = Color(0xFFFAEBD7)

    CardStackPreviewLayout(
        angleDegrees = 330f,
        sizesList = listOf(GamesTheme.sizes.cardStack),
        background = Color.White,
    ) {
        GamesHomeCollectionCard(
            text = "Crossword",
            drawableRes = R.drawable.ic_arrow_blue_up_right,
            backgroundColor = backgroundColor,
            offsetDirection = CardStack.Direction.Right,
            onClick = {},
        )
    }
}

@Preview2
@Composable
fun PreviewGamesHomeCollectionButtonCenter() = GamesThemeProvider {
    val backgroundColor = Color(0xFFFAEBD7)

    CardStackPreviewLayout(
        angleDegrees = 330f,
        sizesList = listOf(GamesTheme.sizes.cardStack),
        background = Color.White,
    ) {
        GamesHomeCollectionCard(
            text = "Crossword",
            drawableRes = R.drawable.ic_arrow_blue_up_right,
            backgroundColor = backgroundColor,
            offsetDirection = CardStack.Direction.Center,
            onClick = {},
        )
    }
}

@Preview2
@Composable
fun PreviewGamesHomeCollectionButtonRightLargeFont() = GamesThemeProvider {
    val backgroundColor = Color(0xFFFAEBD7)

    CardStackPreviewLayout(
        angleDegrees = 330f,
        sizesList = listOf(GamesTheme.sizes.cardStack),
        background = Color.White,
    ) {
        // The doubled title takes up more of the Row and leaves less room for the Spacer before
        // the icon.
        GamesHomeCollectionCard(
            text = "Crossword Crossword",
            drawableRes = R.drawable.ic_arrow_blue_up_right,
            backgroundColor = backgroundColor,
            offsetDirection = CardStack.Direction.Center,
            onClick = {},
        )
    }
}
