/*
 * Draws a full-screen error view in Compose: an animated Lottie icon, a message that slides up and
 * fades in, and a back button that widens and fades in, all over a background colour passed as a
 * Long. ErrorContent picks a size class from the space it is given, creates one set of animation
 * specs, and hands sizes and specs to the three child composables. Each child keeps its animated
 * values in remembered state and starts them from a LaunchedEffect keyed on Unit, so they play
 * once when the child enters composition, not on every recomposition. The icon waits 67 ms; the
 * text and button animations wait 417 ms.
 */
package com.peltador.games.integrations.hybrid.view.error

import androidx.annotation.RawRes
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.peltador.crossword.R
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.games.integrations.hybrid.HybridAppTheme
import com.peltador.games.integrations.hybrid.fontFamily
import com.peltador.games.integrations.hybrid.utils.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    type: ErrorType,
    containerColor: Long,
    buttonOnClick: () -> Unit
) {
    HybridAppTheme {
        // maxWidth and maxHeight come from this scope. Because the size class below is remembered
        // without keys, it is fixed at first composition and does not change on a later resize.
        // For example, 800 by 500 dp gives Medium, since 500 is under 550.
        BoxWithConstraints(modifier.background(Color(containerColor), RectangleShape)) {
            // Large only when the space is at least 750 dp wide and 550 dp high.
            val dimension: ErrorDimension = remember { if (maxWidth >= 750.dp && maxHeight >= 550.dp) Large() else Medium() }
            // One spec set is shared by the message and the button, so their timings come from the
            // same source.
            val specs = remember { BaseErrorAnimationSpecs() }
            // The icon is remembered once; the message follows the current type.
            val iconRes = remember {
                // As an expression this when must cover every ErrorType, so a new type needs a
                // branch here and in the message when below.
                when (type) {
                    ErrorType.OFFLINE -> R.raw.offline_icon_animation
                    ErrorType.GENERIC -> R.raw.error_icon_animation
                }
            }
            Column(
                modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is square, with its side taken from dimension.height.
                AnimatedIcon(iconRes, Modifier.size(dimension.height.dp))
                Spacer(Modifier.height(dimension.topMargin.dp))
                // Arguments are positional: dimension.iconSize becomes the font size and
                // dimension.titleSize the line height; standardSpec drives the slide and quickSpec
                // the fade.
                OffsetAnimatedText(
                    Modifier,
                    dimension.iconSize,
                    stringResource(
                        when (type) {
                            ErrorType.OFFLINE -> R.string.user_offline_notice
                            ErrorType.GENERIC -> R.string.generic_something_went_wrong_error_msg
                        }
                    ),
                    dimension.titleSize,
                    specs.standardSpec,
                    specs.quickSpec,
                )
                Spacer(Modifier.height(dimension.bottomMargin.dp))
                // emphasizedSpec drives the width, compactSpec the button fade and slowSpec the
                // label fade.
                PrimaryAnimatedButton(
                    Modifier,
                    stringResource(R.string.back_btn_text),
                    containerColor,
                    specs.emphasizedSpec,
                    specs.compactSpec,
                    specs.slowSpec,
                    buttonOnClick,
                )
            }
        }
    }
}

/**
 * rememberLottieComposition loads the raw resource asynchronously, so lottieComposition.value
 * stays null until parsing finishes. isPlaying starts false so that playback waits for the delay
 * below.
 */
@Composable
fun AnimatedIcon(
    @RawRes
    rawRes: Int,
    modifier: Modifier
) {
    var shouldStartPlay by remember {
        mutableStateOf(false)
    }
    val lottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // Short pause before the icon animation starts playing.
    val animationMillisDelay = 67L
    // Runs once per entry into composition. Setting the flag after the 67 ms delay recomposes the
    // animation with isPlaying true.
    LaunchedEffect(Unit) {
        delay(animationMillisDelay)
        shouldStartPlay = true
    }
    LottieAnimation(
        modifier = modifier,
        composition = lottieComposition.value,
        isPlaying = shouldStartPlay
    )
}

/**
 * The text starts 40 dp below its place and fully transparent, then both values animate after 417
 * ms. With a 300 ms offset spec, for example, the slide ends at 717 ms.
 */
@Composable
fun OffsetAnimatedText(
    modifier: Modifier,
    fontSize: TextUnit,
    text: String,
    lineHeight: TextUnit,
    textOffsetAnimationSpec: AnimationSpecModel,
    textAlphaAnimationSpec: AnimationSpecModel,
) {
    var offsetY by remember {
        mutableStateOf(40.dp)
    }
    var alpha by remember {
        mutableStateOf(0f)
    }
    // Each animate suspends until it finishes, so the two are launched as separate children for
    // the slide and fade to run at the same time. Without launch, the fade would start only after
    // the slide ended. Both are cancelled with the effect if the text leaves composition.
    LaunchedEffect(Unit) {
        launch {
            animate(
                typeConverter = Dp.VectorConverter,
                initialValue = 40.dp,
                targetValue = 0.dp,
                animationSpec = tween(
                    durationMillis = textOffsetAnimationSpec.durationMillis,
                    delayMillis = 417,
                    easing = textOffsetAnimationSpec.easing
                )
            ) { value, _ -> offsetY = value }
        }
        launch {
            animate(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = textAlphaAnimationSpec.durationMillis,
                    delayMillis = 417,
                    easing = textAlphaAnimationSpec.easing
                )
            ) { value, _ -> alpha = value }
        }
    }
    // offset moves only where the text is drawn, not the space it takes, so the column does not
    // reflow while the text slides.
    Text(
        text = text,
        modifier = modifier
            .offset(y = offsetY)
            .alpha(alpha = alpha),
        color = MaterialTheme.colors.onPrimary,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight
    )
}

/**
 * The width grows from 55 to 150 dp at a fixed 48 dp height. The 24 dp corner radius is half the
 * height, so the ends stay fully round at every width. Width, button alpha and label alpha are
 * three separate animations that run in parallel.
 */
@Composable
fun PrimaryAnimatedButton(
    modifier: Modifier,
    text: String,
    containerColor: Long,
    buttonSizeAnimationSpec: AnimationSpecModel,
    buttonAlphaAnimationSpec: AnimationSpecModel,
    buttonTextAlphaAnimationSpec: AnimationSpecModel,
    onClick: () -> Unit
) {
    var buttonWidth by remember {
        mutableStateOf(55.dp)
    }
    var buttonAlpha by remember {
        mutableStateOf(0f)
    }
    // This holds the label's own alpha. The label sits inside the button's alpha layer, so its
    // visible opacity is this value times buttonAlpha.
    var testAlpha by remember {
        mutableStateOf(0f)
    }
    LaunchedEffect(Unit) {
        launch {
            animate(
                typeConverter = Dp.VectorConverter,
                initialValue = 55.dp,
                targetValue = 150.dp,
                animationSpec = tween(
                    durationMillis = buttonSizeAnimationSpec.durationMillis,
                    delayMillis = 417,
                    easing = buttonSizeAnimationSpec.easing
                )
            ) { value, _ -> buttonWidth = value }
        }
        launch {
            animate(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = buttonAlphaAnimationSpec.durationMillis,
                    delayMillis = 417,
                    easing = buttonAlphaAnimationSpec.easing
                )
            ) { value, _ -> buttonAlpha = value }
        }
        launch {
            animate(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = buttonTextAlphaAnimationSpec.durationMillis,
                    delayMillis = 417,
                    easing = buttonTextAlphaAnimationSpec.easing
                )
            ) { value, _ -> testAlpha = value }
        }
    }
    // With elevation set to null the button has no shadow. Its fill comes from the theme's
    // primaryVariant.
    Button(
        modifier = modifier
            .size(width = buttonWidth, height = 48.dp)
            .alpha(alpha = buttonAlpha),
        onClick = onClick,
        elevation = null,
        contentPadding = ButtonDefaults.ContentPadding,
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primaryVariant),
        shape = RoundedCornerShape(24.dp)
    ) {
        // The label uses the same containerColor as the screen background, so its text matches the
        // colour behind the button.
        Text(
            text = text,
            modifier = Modifier.alpha(testAlpha),
            style = TextStyle(
                color = Color(containerColor),
                fontFamily = fontFamily,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
