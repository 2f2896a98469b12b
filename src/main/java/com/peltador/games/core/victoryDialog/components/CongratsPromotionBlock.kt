/*
 * Renders one bordered, clickable promotion card as a single row: a leading icon, text that takes
 * the remaining width, and a trailing chevron. Screen readers see the card as one merged node
 * described by contentDescription, so all three images pass empty descriptions.
 * isRoundIconBackground chooses between an icon scaled to iconSize and an icon centred in a circle
 * of that size. Callers pass font size, line height, letter spacing, padding and icon size; corner
 * radius, border, font weight, font family and the gaps between parts are fixed here.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily

/**
 * One promotion card of the victory screens: an icon (on a round tinted background when
 * isRoundIconBackground), the text and a trailing arrow; the whole card is clickable.
 */
@Composable
fun CongratsPromotionBlock(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    letterSpacing: TextUnit,
    contentPadding: PaddingValues,
    iconSize: Dp,
    isRoundIconBackground: Boolean = false,
    textColor: Color = Color.Unspecified,
    containerTint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // Because clickable and semantics follow height in the chain, the touch target and the merged
    // semantics node cover the card's full height. IntrinsicSize.Max sizes the card to its
    // content's maximum intrinsic height.
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        border = BorderStroke(width = 1.dp, color = Color.Black),
        modifier = modifier
            .height(IntrinsicSize.Max)
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                // The card-level description is the label accessibility services announce for the
                // whole block.
                this.contentDescription = contentDescription
            },
    ) {
        Row(
            modifier = Modifier
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // In the round branch the Box is iconSize and the image keeps its own intrinsic size,
            // centred on the tinted circle. In the other branch the image itself is sized to
            // iconSize.
            if (isRoundIconBackground) {
                Box(
                    modifier = Modifier
                        .size(iconSize)
                        .background(containerTint, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                    )
                }
            } else {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .size(iconSize),
                )
            }

            // weight(1f) gives the text whatever width the icon and chevron leave, so long text
            // wraps rather than pushing the chevron out of the row. When textColor is Unspecified,
            // Material Text falls back to the style or the ambient content color.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = textColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = franklinFontFamily,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )

            // ContentScale.None draws the chevron at its intrinsic size, centred in the 10dp box,
            // without scaling it to fit.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(10.dp),
                contentScale = ContentScale.None,
            )
        }
    }
}
