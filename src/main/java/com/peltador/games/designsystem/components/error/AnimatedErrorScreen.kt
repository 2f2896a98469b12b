/*
 * Builds an animated error screen: a Lottie icon starts after a short pause, a description slides
 * up while fading in, and an action button widens from a narrow pill to full size.
 * AnimatedErrorScreen reads the available width, picks a Large or Medium dimension set, and passes
 * those sizes and the timings from one BaseErrorAnimationSpecs into three private composables. The
 * text and the button each hold a boolean that starts false and is flipped to true by a SideEffect
 * after their first composition. updateTransition then runs every property once from its starting
 * value to its final value. The icon instead flips its own flag after a coroutine delay.
 */
package com.peltador.games.designsystem.components.error

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesThemeProvider
import kotlinx.coroutines.delay

@Composable
fun AnimatedErrorScreen(
    modifier: Modifier = Modifier,
    errorViewType: ErrorViewType,
    onActionButtonClick: () -> Unit
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // maxWidth is the largest width the parent allows this box, not the width its content ends
        // up taking.
        val screenWidth = maxWidth
        // Keyed on the measured width, so the size class is picked again whenever the width
        // changes. The threshold is strict, so exactly 600.dp gets Medium.
        val dimensions = remember(screenWidth) {
            if (screenWidth > 600.dp) Large() else Medium()
        }

        // Remembered with no key, so one set of specs lives as long as this screen stays in
        // composition and is shared by the text and the button.
        val baseErrorAnimationSpecs = remember {
            BaseErrorAnimationSpecs()
        }

        // The caller's modifier is applied only to the outer box; this column wraps its content
        // and is centred within the box.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The icon has a fixed size from the chosen dimension set, while the text and button
            // sizes depend on their content and the dimensions below.
            AnimatedIcon(
                modifier = Modifier.size(dimensions.iconSize),
                rawResId = errorViewType.animationResId,
                // Short pause before the icon animation starts playing
                animationMillisDelay = 67L
            )
            Spacer(Modifier.height(dimensions.errorDescriptionTopPadding))
            // The vertical slide runs on fadeInSpec and the fade on enterSpec, so the two can
            // start and end at different times.
            OffsetAnimatedText(
                modifier = Modifier,
                textSize = dimensions.errorDescriptionTextSize,
                descriptionText = stringResource(errorViewType.descriptionTextId),
                lineHeight = dimensions.errorDescriptionLineHeight,
                textOffsetAnimationProgressSpec = baseErrorAnimationSpecs.fadeInSpec,
                textAlphaAnimationProgressSpec = baseErrorAnimationSpecs.enterSpec
            )
            Spacer(Modifier.height(dimensions.buttonTopPadding))
            // The width starts at 55.dp and grows to the dimension set's width, while the height
            // stays fixed, so the button appears to stretch out sideways.
            AnimatedButton(
                modifier = Modifier,
                text = stringResource(errorViewType.actionButtonTextId),
                textSize = dimensions.buttonTextSize,
                initialButtonWidth = 55.dp,
                endButtonWidth = dimensions.buttonSize.width,
                buttonHeight = dimensions.buttonSize.height,
                sizeAnimationProgressSpec = baseErrorAnimationSpecs.exitSpec,
                alphaAnimationProgressSpec = baseErrorAnimationSpecs.collapseSpec,
                textAlphaAnimationProgressSpec = baseErrorAnimationSpecs.fadeOutSpec,
                onClick = onActionButtonClick
            )
        }
    }
}

/**
 * The composition is requested at once, but isPlaying stays false until the delay ends, so the
 * icon holds its first frame for animationMillisDelay milliseconds.
 */
@Composable
private fun AnimatedIcon(modifier: Modifier = Modifier, rawResId: Int, animationMillisDelay: Long) {
    var shouldStartPlay by remember { mutableStateOf(false) }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResId))
    // Keyed on Unit, so the delay runs only when this composable first enters composition. A later
    // change to rawResId loads the new animation with shouldStartPlay already true, and it plays
    // with no pause.
    LaunchedEffect(Unit) {
        delay(animationMillisDelay)
        shouldStartPlay = true
    }
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = shouldStartPlay
    )
}

@Composable
private fun OffsetAnimatedText(
    modifier: Modifier = Modifier,
    textSize: TextUnit,
    descriptionText: String,
    lineHeight: TextUnit,
    textOffsetAnimationProgressSpec: AnimationProgressSpec,
    textAlphaAnimationProgressSpec: AnimationProgressSpec
) {
    // Starting false makes the first frame draw the entry values, 40.dp lower and fully
    // transparent, before anything animates.
    var targetState by remember { mutableStateOf(false) }
    val transition = updateTransition(targetState, label = "text transition")

    val textYOffset by transition.animateDp(
        transitionSpec = {
            tween(
                durationMillis = textOffsetAnimationProgressSpec.durationMillis,
                delayMillis = textOffsetAnimationProgressSpec.delayMillis,
                easing = textOffsetAnimationProgressSpec.easing
            )
        },
        label = "offset transition"
    ) { if (it) 0.dp else 40.dp }

    val textAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = textAlphaAnimationProgressSpec.durationMillis,
                delayMillis = textAlphaAnimationProgressSpec.delayMillis,
                easing = textAlphaAnimationProgressSpec.easing
            )
        },
        label = "alpha transition"
    ) { if (it) 1f else 0f }

    // SideEffect runs after each successful composition. The first run moves the target to true
    // and starts the transition. Later runs write the same value, and since the state compares by
    // equality, that causes no new recomposition.
    SideEffect {
        targetState = true
    }

    // The offset moves where the text is drawn but not the space it takes in the column, so the
    // spacers around it keep their sizes while it slides.
    Text(
        modifier = modifier
            .offset(0.dp, textYOffset)
            .alpha(textAlpha),
        text = descriptionText,
        color = MaterialTheme.colors.onBackground,
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = franklinFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight
    )
}

@Composable
private fun AnimatedButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit,
    initialButtonWidth: Dp,
    endButtonWidth: Dp,
    buttonHeight: Dp,
    sizeAnimationProgressSpec: AnimationProgressSpec,
    alphaAnimationProgressSpec: AnimationProgressSpec,
    textAlphaAnimationProgressSpec: AnimationProgressSpec,
    onClick: () -> Unit
) {
    // Same false-then-true pattern as the description text, so the button is composed narrow and
    // invisible, then animates toward its full values.
    var targetState by remember { mutableStateOf(false) }
    val transition = updateTransition(targetState, label = "text transition")

    // The target lambda reads endButtonWidth on each evaluation, so a new dimension set after a
    // width change animates the button to the new width.
    val buttonWidth by transition.animateDp(
        transitionSpec = {
            tween(
                durationMillis = sizeAnimationProgressSpec.durationMillis,
                delayMillis = sizeAnimationProgressSpec.delayMillis,
                easing = sizeAnimationProgressSpec.easing
            )
        },
        label = "size transition"
    ) { if (it) endButtonWidth else initialButtonWidth }

    // The whole button fades on its own spec, separate from the width change, so it can become
    // visible before or after it finishes widening.
    val buttonAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = alphaAnimationProgressSpec.durationMillis,
                delayMillis = alphaAnimationProgressSpec.delayMillis,
                easing = alphaAnimationProgressSpec.easing
            )
        },
        label = "button alpha transition"
    ) { if (it) 1f else 0f }

    // The label fades on a third spec, so the text can stay hidden until the button is wide enough
    // to hold it.
    val buttonTextAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = textAlphaAnimationProgressSpec.durationMillis,
                delayMillis = textAlphaAnimationProgressSpec.delayMillis,
                easing = textAlphaAnimationProgressSpec.easing
            )
        },
        label = "button text alpha transition"
    ) { if (it) 1f else 0f }

    SideEffect {
        targetState = true
    }
    // Alpha layers multiply, so the label's visible opacity is buttonAlpha times buttonTextAlpha.
    // For example, 0.5 and 0.5 give 0.25.
    Button(
        modifier = modifier
            .size(buttonWidth, buttonHeight)
            .alpha(buttonAlpha),
        elevation = null,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        onClick = onClick
    ) {
        // Fixed letter spacing and line height keep the label's metrics the same in both size
        // classes; only fontSize changes.
        Text(
            modifier = Modifier.alpha(buttonTextAlpha),
            text = text,
            color = MaterialTheme.colors.onPrimary,
            fontSize = textSize,
            fontWeight = FontWeight.Bold,
            fontFamily = franklinFontFamily,
            letterSpacing = 0.4.sp,
            lineHeight = 20.sp
        )
    }
}

/**
 * The screen is wrapped in the theme provider so MaterialTheme colors and the font resolve as they
 * do in the app. It is shown with the offline error type and a click handler that does nothing.
 */
@Preview(showBackground = true)
@Composable
fun AnimatedErrorScreenPreview() {
    GamesThemeProvider {
        AnimatedErrorScreen(
            errorViewType = ErrorViewType.OfflineType(),
            onActionButtonClick = {}
        )
    }
}
