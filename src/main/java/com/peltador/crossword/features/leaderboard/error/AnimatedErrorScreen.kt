/*
 * Builds an animated error view whose icon, message and action button enter in a staggered
 * sequence. AnimatedErrorScreen chooses a size set from the available width, reads the icon,
 * message and button text from the given ErrorViewType, and passes sizes and animation specs down
 * to three private composables. The text and the button each keep their own boolean target, which
 * starts false and is set to true after their first composition. Their entrance animations
 * therefore run on first display and then stay at their end values. The icon instead waits a fixed
 * delay before it plays. Only the button reports back, through onActionButtonClick.
 */
package com.peltador.crossword.features.leaderboard.error

import androidx.annotation.RawRes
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

/**
 * Sizes switch only above 600dp, so exactly 600dp still gets NarrowSizes. Calling this again with
 * another errorViewType swaps the resources but does not replay the text and button entrances,
 * because those children keep their remembered targets at true.
 */
@Composable
fun AnimatedErrorScreen(
    modifier: Modifier = Modifier,
    errorViewType: ErrorViewType,
    onActionButtonClick: () -> Unit
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        // Keyed on the width, so resizing across 600dp picks the size set again.
        val sizes = remember(maxWidth) { if (maxWidth > 600.dp) WideSizes() else NarrowSizes() }
        // Remembered with no key, so one spec instance lives as long as this screen stays in the
        // composition.
        val specs = remember { ErrorAnimationSpecs() }

        // The caller's modifier is applied only to the outer box; this column wraps its content
        // and is centred within the box.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The literal 67 is taken as a Long delay in milliseconds, during which the icon is
            // loaded but not playing.
            AnimatedIcon(
                modifier = Modifier.size(sizes.iconSize),
                rawResId = errorViewType.iconRes,
                animationMillisDelay = 67,
            )

            Spacer(modifier = Modifier.height(sizes.spacerOne))

            OffsetAnimatedText(
                modifier = Modifier,
                textSize = sizes.titleSize,
                descriptionText = stringResource(errorViewType.description),
                lineHeight = sizes.lineHeight,
                textOffsetAnimationProgressSpec = specs.offsetSpec,
                textAlphaAnimationProgressSpec = specs.alphaSpec,
            )

            Spacer(modifier = Modifier.height(sizes.spacerTwo))

            // The button starts 55dp wide and grows to the width of the chosen size set. Its
            // height stays fixed throughout.
            AnimatedButton(
                modifier = Modifier,
                text = stringResource(errorViewType.actionText),
                textSize = sizes.buttonTextSize,
                initialButtonWidth = 55.dp,
                endButtonWidth = sizes.buttonSize.width,
                buttonHeight = sizes.buttonSize.height,
                sizeAnimationProgressSpec = specs.sizeSpec,
                alphaAnimationProgressSpec = specs.buttonAlphaSpec,
                textAlphaAnimationProgressSpec = specs.buttonTextAlphaSpec,
                onClick = onActionButtonClick,
            )
        }
    }
}

/**
 * Loads a Lottie composition from a raw resource and turns isPlaying on only after
 * animationMillisDelay milliseconds have passed.
 */
@Composable
private fun AnimatedIcon(
    modifier: Modifier = Modifier,
    @RawRes rawResId: Int,
    animationMillisDelay: Long,
) {
    var shouldStartPlay by remember { mutableStateOf(value = false) }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResId))
    // Keyed on Unit, the delay runs once each time this enters the composition. A later change of
    // rawResId or of the delay does not restart it, and shouldStartPlay stays true.
    LaunchedEffect(key1 = Unit) {
        delay(animationMillisDelay)
        shouldStartPlay = true
    }
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = shouldStartPlay
    )
}

/**
 * Shows the description centred. It slides up from 40dp below its place and fades from alpha 0 to
 * 1, and each of these has its own duration, delay and easing.
 */
@Composable
private fun OffsetAnimatedText(
    modifier: Modifier = Modifier,
    textSize: TextUnit,
    descriptionText: String,
    lineHeight: TextUnit,
    textOffsetAnimationProgressSpec: AnimationProgressSpec,
    textAlphaAnimationProgressSpec: AnimationProgressSpec,
) {
    // Starting at false makes the first frame use the hidden values: a 40dp offset and alpha 0.
    var targetState by remember { mutableStateOf(value = false) }
    val transition = updateTransition(targetState = targetState, label = "text transition")
    // With separate specs, the slide and the fade can finish at different times. For example, a
    // longer alpha delay leaves the text moving while it is still invisible.
    val textYOffset by transition.animateDp(
        transitionSpec = {
            tween(
                durationMillis = textOffsetAnimationProgressSpec.durationMillis,
                easing = textOffsetAnimationProgressSpec.easing,
                delayMillis = textOffsetAnimationProgressSpec.delayMillis
            )
        }, label = "offset transition"
    ) { textVisible -> if (textVisible) 0.dp else 40.dp }
    val textAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = textAlphaAnimationProgressSpec.durationMillis,
                easing = textAlphaAnimationProgressSpec.easing,
                delayMillis = textAlphaAnimationProgressSpec.delayMillis
            )
        }, label = "alpha transition"
    ) { textVisible -> if (textVisible) 1f else 0f }

    // Flip the target after the first composition so the entrance animation runs
    SideEffect { targetState = true }

    // offset moves only where the text is placed, not its measured size, so the column around it
    // does not shift while the text slides.
    Text(
        text = descriptionText,
        modifier = modifier
            .offset(x = 0.dp, y = textYOffset)
            .alpha(textAlpha),
        color = MaterialTheme.colors.onBackground,
        fontSize = textSize,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight
    )
}

/**
 * Shows the action button growing from initialButtonWidth to endButtonWidth while the button and,
 * separately, its label fade in. All three animations are driven by one transition on the same
 * boolean target.
 */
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
    var targetState by remember { mutableStateOf(value = false) }
    val transition = updateTransition(targetState = targetState, label = "text transition")
    // size() sets both dimensions on every frame, so the width animation changes the measured
    // width that the parent column lays out and centres.
    val buttonWidth by transition.animateDp(
        transitionSpec = {
            tween(
                durationMillis = sizeAnimationProgressSpec.durationMillis,
                delayMillis = sizeAnimationProgressSpec.delayMillis,
                easing = sizeAnimationProgressSpec.easing
            )
        }, label = "size transition"
    ) { textVisible -> if (textVisible) endButtonWidth else initialButtonWidth }
    // Fades the whole button, background and label together, from 0 to 1.
    val buttonAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = alphaAnimationProgressSpec.durationMillis,
                delayMillis = alphaAnimationProgressSpec.delayMillis,
                easing = alphaAnimationProgressSpec.easing
            )
        }, label = "button alpha transition"
    ) { textVisible -> if (textVisible) 1f else 0f }
    // The label's own alpha is multiplied with the button's alpha. The label can therefore appear
    // later than the background, for example only once the width has grown.
    val buttonTextAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = textAlphaAnimationProgressSpec.durationMillis,
                delayMillis = textAlphaAnimationProgressSpec.delayMillis,
                easing = textAlphaAnimationProgressSpec.easing
            )
        },
        label = "button text alpha transition"
    ) { textVisible -> if (textVisible) 1f else 0f }

    // Flip the target after the first composition so the entrance animation runs
    SideEffect { targetState = true }

    // elevation = null removes the elevation shadow. The 24dp corner radius keeps the ends rounded
    // at every width the animation passes through.
    Button(
        onClick = onClick,
        modifier = modifier
            .size(width = buttonWidth, height = buttonHeight)
            .alpha(buttonAlpha),
        elevation = null,
        shape = RoundedCornerShape(size = 24.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
    ) {
        Text(
            text = text,
            modifier = Modifier.alpha(buttonTextAlpha),
            color = MaterialTheme.colors.onPrimary,
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            letterSpacing = 0.4.sp,
            lineHeight = 20.sp
        )
    }
}
