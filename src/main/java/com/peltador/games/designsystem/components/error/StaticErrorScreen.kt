/*
 * Renders a centred error state made of a still animation frame, a description and an action
 * button, all taken from the resource ids on an ErrorViewType. The screen measures its available
 * width and picks one size set, Large or Medium, whose values then drive every icon size, gap,
 * text size and button size below. Private helpers draw each of the three parts. The button
 * forwards clicks to the caller's callback. Colours are read from MaterialTheme, so the screen
 * needs an enclosing theme, as the preview sets up.
 */
package com.peltador.games.designsystem.components.error

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesThemeProvider

@Composable
fun StaticErrorScreen(
    modifier: Modifier = Modifier,
    errorViewType: ErrorViewType,
    onActionButtonClick: () -> Unit
) {
    // maxWidth is only known inside BoxWithConstraints, which is why the size set is chosen here.
    // The test is strictly greater than 600.dp, so 700.dp picks Large while exactly 600.dp picks
    // Medium.
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        // Chosen again whenever the available width changes
        val configuration: Dimension = remember(maxWidth) { if (maxWidth > 600.dp) Large() else Medium() }

        // The caller's modifier is applied to the box only; the columns are centred inside it.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner column holds the three parts in a fixed top-to-bottom order: icon,
            // description, then button.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The raw resource id must point to a Lottie file, because StaticIcon parses it as
                // a composition.
                StaticIcon(
                    errorViewType.animationResId,
                    Modifier.size(configuration.iconSize)
                )

                // The gaps come from the same size set as the parts, so they scale together when
                // the width crosses the threshold.
                Spacer(modifier = Modifier.height(configuration.errorDescriptionTopPadding))
                // The string is resolved during composition, so it follows the current locale.
                StaticText(
                    stringResource(errorViewType.descriptionTextId),
                    configuration.errorDescriptionTextSize,
                    configuration.errorDescriptionLineHeight,
                    Modifier
                )

                Spacer(modifier = Modifier.height(configuration.buttonTopPadding))
                // The button gets a fixed size from the size set, so longer translated labels are
                // not measured to fit.
                StaticButton(
                    Modifier.size(configuration.buttonSize),
                    stringResource(errorViewType.actionButtonTextId),
                    configuration.buttonTextSize,
                    onActionButtonClick
                )
            }
        }
    }
}

@Composable
private fun StaticText(
    descriptionText: String,
    textSize: TextUnit,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier
) {
    // The text is centred so that wrapped lines stay aligned under the centred icon.
    Text(
        text = descriptionText,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight
    )
}



@Composable
private fun StaticButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit,
    onClick: () -> Unit
) {
    // Only the background colour is overridden; the other button colours keep their ButtonDefaults
    // values.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary
    )
    // Passing null for elevation draws the button flat, with no shadow.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(24.dp),
        colors = colors
    ) {
        // The label colour is set to onPrimary so that it contrasts with the primary background
        // chosen above.
        Text(
            text = text,
            color = MaterialTheme.colors.onPrimary,
            fontSize = textSize,
            fontWeight = FontWeight.Normal,
            fontFamily = franklinFontFamily,
            letterSpacing = 0.4.em,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun StaticIcon(
    @RawRes rawResId: Int,
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously and is remembered per raw id, so recomposition does not
    // reload it.
    val animatedVectorResource = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            rawResId
        )
    )

    // Progress is fixed at 1f, so only the last frame is drawn and the icon never plays. While the
    // composition is still null, no frame is drawn.
    LottieAnimation(
        extractComposition(animatedVectorResource),
        modifier = modifier,
        progress = {
            1f
        }
    )
}

// The composition stays null while it is still loading
private fun extractComposition(animatedVectorResource: LottieCompositionResult): LottieComposition? =
    animatedVectorResource.value


@Composable
fun StaticErrorScreenPreview() {
    // The theme provider supplies the MaterialTheme colours that the text and button read.
    GamesThemeProvider {
        StaticErrorScreen(
            errorViewType = ErrorViewType.OfflineType(),
            onActionButtonClick = {}
        )
    }
}
