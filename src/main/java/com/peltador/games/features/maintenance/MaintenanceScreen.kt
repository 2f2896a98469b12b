/*
 * Shows a maintenance screen: a centered header icon on top, then a yellow panel holding a delayed
 * Lottie animation and a description that slides up and fades in. MaintenanceScreen picks a
 * dimension set once from the available width and passes its sizes down to the animated children.
 * The text comes from buildDescriptionText according to the MaintenanceType. The animations are
 * staggered by fixed delays: the icon starts at 67 ms and the text begins moving at 417 ms after
 * first composition.
 */
package com.peltador.games.features.maintenance

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.yellowColor
import com.peltador.crossword.R
import kotlinx.coroutines.delay

@Composable
fun MaintenanceScreen(modifier: Modifier = Modifier, maintenanceType: MaintenanceType) {
    BoxWithConstraints(modifier = modifier) {
        // Wider layouts get the larger dimension set
        val maintenanceScreenDimensions: Dimension = remember {
            if (maxWidth > 600.dp) Large() else Medium()
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.maintenance_header_icon),
                    contentDescription = "header icon",
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }
            // This panel fills the space below the header row and centers its children both ways.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = yellowColor),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnimatedIcon(
                    modifier = Modifier.size(maintenanceScreenDimensions.iconSize),
                    rawResId = com.peltador.crossword.R.raw.maintenance_animation,
                    animationMillisDelay = 67L
                )
                Spacer(modifier = Modifier.height(maintenanceScreenDimensions.errorDescriptionTopPadding))
                // The text width is fixed to the dimension set's maxWidth, so long messages wrap
                // within it and center-align.
                OffsetAnimatedText(
                    modifier = Modifier
                        .width(maintenanceScreenDimensions.maxWidth),
                    textSize = maintenanceScreenDimensions.errorDescriptionTextSize,
                    lineHeight = maintenanceScreenDimensions.errorDescriptionLineHeight,
                    descriptionText = buildDescriptionText(maintenanceType),
                )
            }
        }
    }
}

/**
 * Builds the body as the shared description, a blank line, then the message for the given type.
 */
@Composable
private fun buildDescriptionText(type: MaintenanceType): AnnotatedString {
    return buildAnnotatedString {
        append(stringResource(R.string.maintenance_description))
        append("\n\n")
        // LINKED and UNLINKED each add their own message; any other value adds nothing, so the
        // text ends with the two newlines.
        when (type) {
            MaintenanceType.LINKED -> {
                append(stringResource(R.string.maintenance_linked_message))
            }

            MaintenanceType.UNLINKED -> {
                append(stringResource(R.string.maintenance_unlinked_message))
            }

            else -> {}
        }
    }
}

/**
 * Plays a Lottie animation from a raw resource, holding it still until animationMillisDelay has
 * passed.
 */
@Composable
private fun AnimatedIcon(
    modifier: Modifier = Modifier, rawResId: Int, animationMillisDelay: Long,
) {
    var shouldStartPlay by remember {
        mutableStateOf(false)
    }
    // The composition loads asynchronously, so animatedIcon.value stays null until the resource is
    // parsed and nothing is drawn before then.
    val animatedIcon = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawResId))
    // Keyed on Unit, this runs once while the composable stays in composition, so the delay is not
    // restarted on recomposition.
    LaunchedEffect(key1 = Unit) {
        delay(animationMillisDelay)
        shouldStartPlay = true
    }
    LottieAnimation(
        composition = animatedIcon.value,
        modifier = modifier,
        isPlaying = shouldStartPlay,
    )
}

/**
 * Animates the text from 40 dp below its place at zero alpha to its resting place at full alpha.
 */
@Composable
private fun OffsetAnimatedText(
    modifier: Modifier = Modifier,
    textSize: TextUnit,
    descriptionText: AnnotatedString,
    lineHeight: TextUnit
) {
    // Starting false makes the first frame use the hidden values; the change to true is what
    // drives both animations.
    var targetState by remember { mutableStateOf(false) }
    val transition = updateTransition(targetState = targetState, label = "text transition")
    // The offset starts at 417 ms and lasts 500 ms, so the text settles at 917 ms.
    val textYOffset by transition.animateDp(
        transitionSpec = {
            tween(
                durationMillis = 500,
                delayMillis = 417,
                easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
            )
        },
        label = "offset transition"
    ) {
        if (it) 0.dp else 40.dp
    }
    // The alpha shares the 417 ms delay but lasts only 167 ms, so the text is fully opaque at 584
    // ms while it is still sliding.
    val textAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 167,
                delayMillis = 417,
                easing = FastOutSlowInEasing
            )
        },
        label = "alpha transition"
    ) {
        if (it) 1f else 0f
    }
    // This runs after the first composition is applied, so the transition first records false and
    // then animates toward true; later runs set the same value and change nothing.
    SideEffect {
        targetState = true
    }
    Text(
        text = descriptionText,
        modifier = modifier
            .offset(
                0.dp, textYOffset
            )
            .alpha(textAlpha),
        color = GamesTheme.coreThemeColors.contentSecondary,
        fontSize = textSize,
        fontFamily = franklinFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight
    )
}

@Composable
@Preview
fun StaticErrorScreenPreview() {
    GamesThemeProvider(content = { MaintenanceScreen(maintenanceType = MaintenanceType.LINKED) })
}
