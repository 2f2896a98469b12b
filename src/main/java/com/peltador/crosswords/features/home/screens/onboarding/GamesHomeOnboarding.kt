/*
 * Shows a one-time onboarding card in a full-screen dialog. A looping Lottie animation sticks out
 * above the card's top edge, and below it sit a close icon, a title, body text and a button. The
 * close icon and the button both call the same dismiss callback. GamesHomeOnboardingDialog works
 * out the animation sizes and the card width, then measures the card in a SubcomposeLayout. If the
 * card plus the part sticking out is taller than the space available, it swaps in a scrollable
 * version of the card. animateAppearance fades and scales in both the outer layout and the card's
 * text block when they first appear.
 */
package com.peltador.crosswords.features.home.screens.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.components.other.StickingOutBox
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.designsystem.theme.NYTCrosswordThemeWithDefaultBackgroundProvider
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.windowSizeClass
import com.peltador.crossword.features.home.R

import kotlinx.coroutines.launch

/**
 * Draws the card itself. fullLottieHeight is the animation's real drawn height, and
 * desiredLottieImageHeight is the smaller space the layout reserves for it.
 * lottieImageStickOutPercentage goes to StickingOutBox unchanged.
 */
@Composable
private fun GamesHomeOnboarding(
    modifier: Modifier = Modifier,
    fullLottieHeight: Dp,
    desiredLottieImageHeight: Dp,
    lottieImageStickOutPercentage: Float,
    onClose: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(4.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // animation sticking out above the card
            StickingOutBox(
                lottieImageStickOutPercentage,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .wrapContentSize()
            ) {
                // The composition is null until the raw resource loads, and LottieAnimation draws
                // nothing until then.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.a))
                // The box reserves only desiredLottieImageHeight. The unbounded wrapContentHeight
                // lets the child measure taller and centres it, so the extra height splits evenly
                // above and below. For example, a 220dp box with a 360.7dp animation leaves about
                // 70.3dp on each side.
                Box(
                    modifier = Modifier
                        .height(desiredLottieImageHeight)
                        // force custom oversizing
                        .wrapContentHeight(align = Alignment.CenterVertically, unbounded = true)
                ) {
                    // With clip = false, the oversized animation can draw past its bounds instead
                    // of being cut off. FillHeight scales the animation to the forced height.
                    LottieAnimation(
                        modifier = Modifier
                            // oversize Lottie
                            .height(fullLottieHeight)
                            .graphicsLayer(clip = false),
                        composition = composition,
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.FillHeight,
                    )
                }
            }

            // close button
            IconButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 22.dp)
                    .size(16.dp),
                onClick = onClose,
            ) {
                // Color.Unspecified draws the drawable in its own colours, with no tint.
                Icon(
                    painter = painterResource(id = R.drawable.a),
                    contentDescription = "Close icon",
                    tint = Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // This block runs its own appearance animation, separate from the one on the dialog's
        // outer layout.
        Column(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp)
                .animateAppearance(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The width is given in sp and converted to dp, so the text column grows with the
            // user's font scale. At font scale 1 it is 250dp.
            Text(
                text = stringResource(R.string.o),
                style = GamesTheme.typography.titleH4,
                modifier = Modifier.width(with(LocalDensity.current) { 250.sp.toDp() }),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.n),
                style = GamesTheme.typography.articleText,
                modifier = Modifier.width(with(LocalDensity.current) { 239.sp.toDp() }),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // A null elevation removes the button's shadow. sizeIn sets only minimum sizes, so
            // longer labels can widen the button.
            Button(
                elevation = null,
                shape = GamesTheme.shapes.button,
                modifier = Modifier.sizeIn(minWidth = 165.dp, minHeight = 48.dp),
                contentPadding = PaddingValues(horizontal = 36.dp, vertical = 8.dp),
                onClick = onClose,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GamesTheme.colors.button.primary,
                    contentColor = GamesTheme.colors.button.onPrimary
                )
            ) {
                Text(
                    style = GamesTheme.typography.title,
                    text = stringResource(R.string.p)
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Shows the onboarding card full screen. onDismiss runs from the close icon, the button or a back
 * press.
 */
@Composable
fun GamesHomeOnboardingDialog(
    onDismiss: () -> Unit,
) {
    // Tapping outside does not dismiss the dialog, but the back press default still applies.
    // Turning off the platform default width lets the content span the whole screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = Color.Transparent
        ) {
            // The size class comes from the screen width in dp, not from the dialog's own size.
            val sizeClass = LocalConfiguration.current.screenWidthDp.dp.windowSizeClass
            Box(modifier = Modifier.fillMaxSize()) {
                // keep the ratio between the sizes of the visible animation and the full animation
                val lottieSpaceWithoutConfetti = 220.dp
                // The 220dp of visible animation is 61% of the full animation height, so the full
                // height is 220 / 0.61, about 360.7dp.
                val fullLottieHeight = lottieSpaceWithoutConfetti / (1 - 0.39f)
                val desiredImageStickOutPercentage = 0.24f
                // This is about 360.7 × 0.24 ≈ 86.6dp. The overflow check adds it to the card's
                // height, because the layout size does not include this part.
                val lottieStickingOutPart = fullLottieHeight * desiredImageStickOutPercentage

                // The 343sp width is converted to dp, so on wider screens the card also grows with
                // font scale.
                val onboardingWidth = if (sizeClass == WindowSizeClass.COMPACT) {
                    // For small-width screens, let it take the whole width
                    Modifier.fillMaxWidth()
                } else {
                    // Otherwise, use a fixed width
                    Modifier.width(with(LocalDensity.current) { 343.sp.toDp() })
                }

                // SubcomposeLayout lets the card be measured first, and then a different version
                // can be chosen within the same measure pass. The 16dp padding is applied inside
                // the chosen width.
                SubcomposeLayout(
                    modifier = Modifier
                        .wrapContentSize()
                        .then(onboardingWidth)
                        .padding(horizontal = 16.dp)
                        .animateAppearance()
                        .align(Alignment.Center)
                ) { constraints ->
                    var placeable = subcompose("default") {
                        GamesHomeOnboarding(
                            fullLottieHeight = fullLottieHeight,
                            desiredLottieImageHeight = lottieSpaceWithoutConfetti,
                            lottieImageStickOutPercentage = desiredImageStickOutPercentage,
                            onClose = onDismiss,
                        )
                    }.first().measure(constraints)

                    // fall back to a scrollable variant when the card and the sticking-out animation don't fit
                    if (placeable.measuredHeight + lottieStickingOutPart.toPx() > constraints.maxHeight) {
                        // This branch runs when the card height plus about 86.6dp (in px) exceeds
                        // the maximum height. The separate slot id gives this version its own
                        // composition and scroll state. The top padding is 220 × 0.24 = 52.8dp,
                        // and because verticalScroll comes first, that padding scrolls with the
                        // content.
                        placeable = subcompose("scrollable") {
                            GamesHomeOnboarding(
                                modifier = Modifier.verticalScroll(rememberScrollState()).padding(top = lottieSpaceWithoutConfetti * desiredImageStickOutPercentage),
                                fullLottieHeight = fullLottieHeight,
                                desiredLottieImageHeight = lottieSpaceWithoutConfetti,
                                lottieImageStickOutPercentage = desiredImageStickOutPercentage,
                                onClose = onDismiss,
                            )
                        }.first().measure(constraints)
                    }
                    // The layout takes exactly the measured card size, placed at the origin. The
                    // centring comes from the align modifier on the SubcomposeLayout.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                }
            }
        }
    }
}

/**
 * These three previews cover portrait, landscape and a tall narrow screen, so both the default and
 * the scrollable branch can be checked.
 */
@Preview(name = "Onboarding portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Onboarding landscape", widthDp = 800, heightDp = 400)
@Preview(name = "Onboarding Samsung S21 ultra", widthDp = 370, heightDp = 945)
@Composable
private fun GamesHomeOnboardingPreview() {
    NYTCrosswordThemeWithDefaultBackgroundProvider {
        // An empty dismiss callback, so closing the dialog does nothing in the preview.
        GamesHomeOnboardingDialog {

        }
    }
}

/**
 * composed gives each use of the modifier its own remembered Animatables. The content starts at
 * alpha 0 and scale 0.8, then springs to 1.
 */
private fun Modifier
        .animateAppearance() = composed {
    val alpha = remember { Animatable(0f) }
    val scale = remember { Animatable(0.8f) }
    // The Unit key makes this run only once per entry into composition. The two launches run in
    // parallel, so the fade and the scale finish together under the same spring.
    LaunchedEffect(Unit) {
        launch {
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = spring(stiffness = 200f, dampingRatio = 0.75f)
            )
        }
        launch {
            scale.animateTo(
                targetValue = 1f,
                animationSpec = spring(stiffness = 200f, dampingRatio = 0.75f)
            )
        }
    }
    // The values are read in composition, so every animation frame recomposes. A damping ratio
    // below 1 can push the scale slightly past 1 before it settles.
    graphicsLayer(scaleY = scale.value, scaleX = scale.value, alpha = alpha.value)
}
