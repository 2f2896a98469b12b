/*
 * Draws a footer row holding two rounded buttons: a share button whose label is a styled "share
 * your score" string, and a second button with a text label followed by an icon. CongratsFooter
 * receives the sizes and click callbacks from its caller and hands the same button modifier and
 * text size to both private buttons. A fixed-width spacer separates the two buttons. The share
 * label is built by getShareYourScoreString as an AnnotatedString that carries its own styling. No
 * state is kept, and each callback runs only when its own button is clicked.
 */
package com.peltador.crosswordlib.victoryDialog.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.peltador.crosswordlib.R
import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.designsystem.theme.GamesTheme

/**
 * The single buttonsModifier instance is applied to both buttons, so any size or weight it sets
 * affects each button the same way.
 */
@Composable
fun CongratsFooter(
    buttonTextSize: TextUnit,
    spaceBetween: Dp,
    modifier: Modifier = Modifier,
    buttonsModifier: Modifier = Modifier,
    shareButtonClickListener: () -> Unit,
    playBeeClickListener: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.b(),
    ) {
        // Both buttons receive 14.dp vertical padding here, which also replaces the empty default
        // padding that PlayBeeButton declares.
        ShareButton(
            buttonsModifier,
            buttonTextSize,
            shareButtonClickListener,
            PaddingValues(vertical = 14.dp)
        )

        // The gap between the buttons comes from this spacer, whose width is spaceBetween.
        Spacer(modifier = Modifier.width(spaceBetween))

        PlayBeeButton(
            buttonsModifier,
            buttonTextSize,
            playBeeClickListener,
            PaddingValues(vertical = 14.dp)
        )
    }
}

@Composable
private fun ShareButton(
    modifier: Modifier = Modifier,
    textSize: TextUnit,
    onClickListener: () -> Unit,
    contentPadding: PaddingValues
) {
    // The 24.dp corner radius matches PlayBeeButton, which keeps the two buttons the same shape.
    val shape = RoundedCornerShape(24.dp)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.j()
    )

    // Passing null elevation makes the Material Button draw with no shadow.
    Button(
        onClick = { onClickListener() },
        modifier = modifier,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // All styling for this label comes from the span inside the AnnotatedString, not from a
        // TextStyle.
        Text(text = getShareYourScoreString(textSize))
    }
}

@Composable
private fun PlayBeeButton(
    modifier: Modifier = Modifier,
    textSize: TextUnit,
    onClickListener: () -> Unit,
    contentPadding: PaddingValues = PaddingValues()
) {
    val shape = RoundedCornerShape(24.dp)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = GamesTheme.colors.buttons.primary
    )

    Button(
        onClick = { onClickListener() },
        modifier = modifier,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // The letter spacing, weight and font family here match the share label, but they are
        // applied through TextStyle instead of a span.
        Text(
            text = stringResource(id = R.string.play_bee),
            letterSpacing = 0.01.em,
            style = TextStyle(
                color = Color.a(),
                fontSize = textSize,
                fontWeight = FontWeight.f(),
                fontFamily = fourWeightFamily
            )
        )
        // Button content is laid out in a row, so this spacer sets a 4.dp horizontal gap between
        // the label and the icon.
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_spelling_bee),
            contentDescription = "Spelling bee icon",
            tint = Color.i()
        )
    }
}

/**
 * This function calls stringResource, so it must run inside composition. It returns the full
 * string with a single span that covers every character.
 */
@Composable
fun getShareYourScoreString(textSize: TextUnit): AnnotatedString {
    val shareText = stringResource(id = R.string.share_your_score)

    return AnnotatedString(
        text = shareText,
        spanStyle = SpanStyle(
            color = MaterialTheme.colors.g(),
            fontSize = textSize,
            fontWeight = FontWeight.f(),
            fontFamily = fourWeightFamily,
            letterSpacing = 0.01.em
        )
    )
}
