/*
 * Shows a full-screen modal that introduces a feature: a white card with a looping Lottie
 * animation rising above its top edge, a title, a subtitle and a dismiss button.
 * FeatureAwarenessModalDialog works out the animation sizes, measures the card once with
 * SubcomposeLayout and, if the card plus the raised part of the animation would not fit the
 * available height, composes a scrollable copy with extra top padding instead. Inside the card,
 * WordleBotAnimation advances Lottie progress by hand in a coroutine, playing once and then
 * looping from a fixed frame. Both the whole layout and the card's text column fade and scale in
 * through animateAppearance.
 */
package com.peltador.crosswords.features.home.screens.onboarding

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.components.other.StickOutContainer
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import com.peltador.crossword.features.home.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the card itself. The close icon and the button both call onClose, and the dialog passes
 * its onDismiss for it, so either one ends the dialog.
 */
@Composable
private fun FeatureAwareness(
  modifier: Modifier = Modifier,
  fullLottieHeight: Dp,
  desiredLottieImageHeight: Dp,
  lottieImageStickOutPercentage: Float,
  @RawRes lottieImage: Int = R.raw.wordle_bot_shrug,
  @StringRes title: Int = R.string.wordle_bot_launch_title,
  @StringRes subTitle: Int = R.string.wordle_bot_launch_sub_title,
  @StringRes cta: Int = R.string.wordle_bot_got_it,
  onClose: () -> Unit,
) {
  Column(
    modifier = modifier
      .background(
        Color.White,
        RoundedCornerShape(4.dp)
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(
      Modifier.fillMaxWidth()
    ) {
      // The stick-out share is passed through unchanged from the dialog, where it is 0.24.
      StickOutContainer(
        lottieImageStickOutPercentage,
        modifier = Modifier
          .align(Alignment.TopCenter)
          .wrapContentSize()
      ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieImage))
        // The animation is taller than this box and is allowed to overflow it.
        Box(
          modifier = Modifier
            .height(desiredLottieImageHeight)
            .wrapContentHeight(unbounded = true)
            .background(Color.Transparent)
        ) {
          // The full animation height is larger than the box height set above. With the dialog's
          // numbers it is about 360.66dp against 220dp, so the animation overflows its box.
          WordleBotAnimation(fullLottieHeight = fullLottieHeight)
        }
      }
      // App Bar Close Button
      IconButton(
        onClick = onClose,
        modifier = Modifier
          .align(Alignment.TopEnd)
          .padding(top = 16.dp, end = 22.dp)
          .size(16.dp),
        content = {
          Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close dialog",
            modifier = Modifier.size(16.dp)
          )
        }
      )
    }

    Spacer(modifier = Modifier.height(20.dp))

    // This column gets its own appearance animation, on top of the one applied to the whole layout
    // in the dialog.
    Column(
      modifier = Modifier.padding(start = 18.dp, end = 18.dp).animateAppearance(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Title
      Text(
        text = stringResource(title),
        style = GamesTheme.typography.title,
        modifier = Modifier.width(with(LocalDensity.current) { 250.sp.toDp() }),
        textAlign = TextAlign.Center
      )

      Spacer(modifier = Modifier.height(8.dp))
      // Like the title, the width is given in sp and converted, so it grows with the font scale:
      // 239.sp is 239dp at scale 1.0 and about 311dp at scale 1.3.
      Text(
        text = stringResource(subTitle),
        style = GamesTheme.typography.body,
        modifier = Modifier.width(with(LocalDensity.current) { 239.sp.toDp() }),
        textAlign = TextAlign.Center
      )

      Spacer(modifier = Modifier.height(24.dp))

      // Dismiss Button
      Button(
        onClick = onClose,
        modifier = Modifier.sizeIn(minWidth = 165.dp, minHeight = 48.dp),
        elevation = null,
        shape = GamesTheme.shapes.button,
        colors = ButtonDefaults.buttonColors(
          backgroundColor = GamesTheme.colors.button.background,
          contentColor = GamesTheme.colors.button.content,
        ),
        contentPadding = PaddingValues(
          horizontal = 36.dp,
          vertical = 8.dp
        ),
        content = {
          Text(
            text = stringResource(cta),
            style = GamesTheme.typography.button,
            textAlign = TextAlign.Center
          )
        }
      )

      Spacer(modifier = Modifier.height(32.dp))
    }
  }
}

/**
 * A tap outside does not close the dialog, so it closes only through onDismissRequest or the
 * card's two controls. Turning off the platform default width lets the layout below pick its own
 * width.
 */
@Composable
fun FeatureAwarenessModalDialog(
  onDismiss: () -> Unit,
) {
  Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(
      dismissOnClickOutside = false,
      usePlatformDefaultWidth = false,
    ),
    content = {
      Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
        // This is the plain float 220, used for the arithmetic below. The image height reuses it,
        // so the image area is square.
        val desiredLottieImageWidth: Float = 220.dp.value
        val desiredLottieImageHeight = desiredLottieImageWidth.dp
        val desiredLottieImageStickOutPercentage = 0.24f
        // 0.39 is the share of the full animation height taken by the confetti above the image.
        val desiredLottieFullHeight: Float = desiredLottieImageWidth / (1 - 0.39f)
        // 220 / (1 - 0.39) = 220 / 0.61 ≈ 360.66, so the animation is drawn about 360.66dp tall.
        val actualLottieFullHeight = desiredLottieFullHeight.dp
        // This is 360.66 × 0.24 ≈ 86.56dp, the space reserved above the card when checking whether
        // the unscrolled layout fits.
        val topBackgroundHeight = actualLottieFullHeight * 0.24f
        val layoutWidth: Modifier =
          if (sizeClassOf(LocalConfiguration.current.screenWidthDp.dp) == WindowSizeClass.COMPACT) {
            Modifier.fillMaxWidth()
          } else {
            // On wider screens the card has a fixed 343sp width, converted to dp, so it still
            // follows the font scale. On compact screens it fills the width minus the 16dp side
            // padding.
            Modifier.width(with(LocalDensity.current) { 343.sp.toDp() })
          }

        Box(modifier = Modifier.fillMaxSize()) {
          // SubcomposeLayout lets the content be measured first and then swapped for a different
          // composition depending on the result.
          SubcomposeLayout(
            modifier = Modifier
              .wrapContentSize()
              .then(layoutWidth)
              .padding(horizontal = 16.dp)
              .animateAppearance()
              .align(Alignment.Center)
          ) { constraints ->
            val content = subcompose(slotId = "default") {
              // The first pass uses the incoming constraints. first() takes the single root that
              // FeatureAwareness emits.
              FeatureAwareness(
                fullLottieHeight = actualLottieFullHeight,
                desiredLottieImageHeight = desiredLottieImageHeight,
                lottieImageStickOutPercentage = desiredLottieImageStickOutPercentage,
                lottieImage = R.raw.wordle_bot_shrug,
                title = R.string.wordle_bot_launch_title,
                subTitle = R.string.wordle_bot_launch_sub_title,
                onClose = onDismiss
              )
            }.first()
              .measure(constraints)

            // Fall back to a scrollable layout when the content and the sticking-out image don't fit.
            val placeable = if (
              (topBackgroundHeight.toPx() + content.height) <= constraints.maxHeight
            ) {
              // Example: at density 2.0 the reserved 86.56dp is about 173px, so a 900px-tall card
              // is kept only when maxHeight is at least 1073px.
              content
            } else {
              // A separate slot id gives the scrollable variant its own composition, independent
              // of the one already measured.
              subcompose(slotId = "scrollable") {
                // Padding comes after verticalScroll and before the card's background. This leaves
                // a transparent band of 220 × 0.24 = 52.8dp above the white card, inside the
                // scrolled content.
                FeatureAwareness(
                  modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = desiredLottieImageWidth.dp * desiredLottieImageStickOutPercentage),
                  fullLottieHeight = actualLottieFullHeight,
                  desiredLottieImageHeight = desiredLottieImageHeight,
                  lottieImageStickOutPercentage = desiredLottieImageStickOutPercentage,
                  onClose = onDismiss,
                )
              }.first()
                .measure(constraints)
            }

            // The layout takes exactly the chosen child's size. Centering on screen comes from the
            // align modifier on the Box, not from this placement.
            layout(placeable.width, placeable.height) {
              placeable.place(0, 0)
            }
          }
        }
      }
    }
  )
}

/**
 * Shows the animation and drives its progress manually instead of through a built-in player.
 */
@Composable
fun WordleBotAnimation(
  fullLottieHeight: Dp,
) {
  val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.wordle_bot_shrug))

  // Animation parameters
  var progress by remember { mutableStateOf(0f) }
  // Marks whether the first pass through the animation is still running. Only that pass ends with
  // the replay from firstPlaythroughEndPercentage.
  var firstPlaythrough by remember { mutableStateOf(true) }

  // Adjustable parameters
  val startFrame = 50
  val firstPlaythroughEndPercentage = 0.95f

  val speed = 1f // Adjust this to change animation speed
  // This is startFrame divided by the composition's e() value. It is 0 while no composition is
  // loaded.
  val loopBackProgress = composition?.let { startFrame / it.e() } ?: 0f

  // Keyed on the composition, so the loop restarts when a composition arrives and stops when the
  // composable leaves. It does nothing while the composition is still null.
  LaunchedEffect(composition) {
    if (composition == null) return@LaunchedEffect
    while (true) {
      // At 60 fps this is about 16.67ms. If the frame rate is unavailable, 60 fps is assumed.
      val frameDuration = 1000L / (composition?.frameRate ?: 60f)

      // The bound is checked on the tick after progress passes it. As a result the sequence is: 0
      // up to 1, then a replay from 0.95 to 1, then repeated runs from loopBackProgress to 1.
      if (progress >= 1f) {
        if (firstPlaythrough) {
          firstPlaythrough = false
          progress = firstPlaythroughEndPercentage
        } else {
          progress = loopBackProgress
        }
      } else {
        progress += speed / composition!!.e()
      }

      // toLong truncates, so 16.67ms becomes 16ms and 33.33ms becomes 33ms.
      delay(frameDuration.toLong())
    }
  }

  // The box reserves only 200dp, but the unbounded wrapContentHeight lets the taller animation
  // measure at full height. Because it is centered vertically, the overflow splits above and
  // below.
  Box(
    modifier = Modifier
      .height(200.dp)
      .wrapContentHeight(unbounded = true)
      .background(Color.Transparent),
  ) {
    // Progress is passed as a lambda, so the state is read inside the animation rather than by
    // this composable. FillHeight scales the artwork to fullLottieHeight.
    LottieAnimation(
      composition = composition,
      progress = { progress },
      modifier = Modifier
        .height(fullLottieHeight)
        .graphicsLayer(clip = false),
      contentScale = ContentScale.FillHeight,
    )
  }
}

@Composable
@Preview
private fun GamesHomeOnboardingPreview() {
  GamesTheme {

  }
}

/**
 * composed gives each use site its own remembered animatables. LaunchedEffect(Unit) runs once per
 * entry into composition and starts alpha (0 to 1) and scale (0.8 to 1) in parallel with the same
 * spring. Each reads the current values on every frame.
 */
private fun Modifier.animateAppearance(): Modifier = composed {
  val alphaAnimatable = remember { Animatable(0f) }
  val scaleAnimatable = remember { Animatable(0.8f) }
  LaunchedEffect(Unit) {
    launch {
      alphaAnimatable.animateTo(1f, spring(dampingRatio = 0.75f, stiffness = 200f))
    }
    launch {
      scaleAnimatable.animateTo(1f, spring(dampingRatio = 0.75f, stiffness = 200f))
    }
  }
  graphicsLayer(
    scaleX = scaleAnimatable.value,
    scaleY = scaleAnimatable.value,
    alpha = alphaAnimatable.value
  )
}
