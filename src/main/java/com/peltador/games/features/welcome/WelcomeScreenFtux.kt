/*
 * Builds a first-run welcome screen in Jetpack Compose. WelcomeScreenWithTheme wraps WelcomeLayout
 * in GamesThemeProvider. WelcomeLayout reports the screen as fully drawn and picks the title
 * spacing from the screen height. It then stacks a centered content column and a top-end close
 * button in a full-size box padded for the system bars. The column shows the logo, an animated
 * image, the title, the description and three actions. Each action callback receives the displayed
 * title string of its own button.
 */
package com.peltador.games.features.welcome

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.doOnPreDraw
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.request.ImageRequest
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import com.peltador.crossword.R
import com.peltador.games.common.SubscriptionOfferState
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.font.karnakFontFamily
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.theme.darkGrayColor
import com.peltador.games.designsystem.utils.reportFullyDrawnSafely

/**
 * Used only as the size of WelcomeLogo in the content column, 105 by 40 dp.
 */
val buttonSize = DpSize(105.dp, 40.dp)
/**
 * Minimum height for the subscribe and log-in buttons; heightIn still lets them grow taller if
 * their text wraps.
 */
val buttonHeight = 44.dp

@Composable
private fun CloseButton(
  modifier: Modifier,
  onClick: () -> Unit
) {
  // WelcomeLayout places this at the box's top-end corner; a tap calls onClick directly.
  IconButton(
    modifier = modifier,
    onClick = onClick
  ) {
  }
}

/** The games logo above the FTUX screen's art (the welcome screen's logo image). */
@Composable
private fun WelcomeLogo(modifier: Modifier) {
  // A null contentDescription marks the logo as decorative, so screen readers skip it.
  Image(painter = painterResource(id = R.drawable.b), contentDescription = null, modifier = modifier)
}

/** Tall screens (more than 670 dp high, the welcome screen's Small cut-off) get the roomier title gap. */
@Composable
private fun isSpaciousLayout(): Boolean = LocalConfiguration.current.screenHeightDp > 670

@Composable
private fun LetsPlayTitle(modifier: Modifier) {
  // The heading semantics let screen readers jump to this title. Line height is 1.15 times the
  // size: 36 sp × 1.15 = 41.4 sp.
  Text(
    modifier = modifier
      .fillMaxWidth()
      .semantics { heading() },
    text = stringResource(R.string.welcome_lets_play_title),
    color = MaterialTheme.colors.primary,
    fontFamily = karnakFontFamily,
    fontSize = 36.sp,
    fontWeight = FontWeight.Bold,
    textAlign = TextAlign.Center,
    lineHeight = 41.4.sp
  )
}

@Composable
private fun LetsPlayDescription(modifier: Modifier) {
  // Line height is 1.2 times the font size: 18 sp × 1.2 = 21.6 sp.
  Text(
    modifier = modifier.fillMaxWidth(),
    text = stringResource(R.string.welcome_lets_play_description),
    color = MaterialTheme.colors.primary,
    fontFamily = franklinFontFamily,
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 21.6.sp,
    letterSpacing = 0.01.sp
  )
}

@Composable
private fun RubiksLogo(modifier: Modifier) {
  val context = LocalContext.current
  // Keyed on context, so one loader with the animated decoder is kept across recompositions
  // instead of being rebuilt on each one. The decoder lets animated image data play rather than
  // show one frame.
  val imageLoader = remember(context) {
    ImageLoader.Builder(context)
      .components {
        add(AnimatedImageDecoder.Factory())
      }
      .build()
  }

  // The request cross-fades the image in over 200 ms once it loads.
  AsyncImage(
    modifier = modifier,
    model = ImageRequest.Builder(context)
      .data(R.drawable.onboarding_rubics_logo)
      .transitionFactory(CrossfadeTransition.Factory(durationMillis = 200))
      .build(),
    imageLoader = imageLoader,
    contentDescription = null,
  )
}

@Composable
private fun SubscribeButton(
  modifier: Modifier,
  state: SubscriptionOfferState,
  onSubscribe: (price: String) -> Unit
) {
  // The same string is shown on the button and passed to onSubscribe.
  val title = stringResource(R.string.welcome_subscribe_button_title)
  // A 0 dp corner radius gives square corners.
  val shape = RoundedCornerShape(0.dp)

  // This is the Material button, while LogInButton uses the Material3 one. A null elevation drops
  // the shadow.
  androidx.compose.material.Button(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(min = buttonHeight),
    onClick = { onSubscribe(title) },
    elevation = null,
    shape = shape,
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
  ) {
    Text(text = title)
  }
}

@Composable
private fun ReportFullyDrawnEffect() {
  val localView = LocalView.current
  // Keyed on Unit, so the effect runs once when the screen enters composition, not on each
  // recomposition.
  LaunchedEffect(Unit) {
    // When the view's context is not an Activity, nothing is reported.
    val activity = localView.context as? Activity ?: return@LaunchedEffect
    // Waits for the view's next pre-draw pass, so the report is made once the first frame is laid
    // out and about to draw.
    localView.doOnPreDraw { activity.reportFullyDrawnSafely() }
  }
}

@Composable
private fun LogInButton(
  modifier: Modifier,
  onLogIn: (price: String) -> Unit
) {
  val shape = RoundedCornerShape(0.dp) // sharp corners
  val title = stringResource(R.string.log_in)

  // The 1 dp primary-colored border outlines this button, setting it apart visually from the
  // subscribe button above.
  Button(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(min = buttonHeight),
    onClick = { onLogIn(title) },
    shape = shape,
    elevation = null,
    border = BorderStroke(1.dp, MaterialTheme.colors.primary),
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
  ) {
    Text(text = title)
  }
}

@Composable
private fun PlayWithoutAccountButton(
  modifier: Modifier,
  onPlayWithoutAccount: (price: String) -> Unit
) {
  val title = stringResource(R.string.play_without_account)

  // Plain text made tappable, with Role.Button for accessibility and an unbounded ripple. Because
  // padding comes after clickable, the 4 dp top and bottom padding lies inside the touch area and
  // enlarges it.
  Text(
    modifier = modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
          color = GamesTheme.coreThemeColors.primary,
          bounded = false
        ),
        role = Role.Button,
        onClick = { onPlayWithoutAccount(title) },
      )
      .padding(vertical = 4.dp),
    text = title,
    color = darkGrayColor,
    textDecoration = TextDecoration.Underline,
    fontFamily = franklinFontFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.01.sp
  )
}

@Composable
private fun WelcomeContent(
  spacious: Boolean,
  state: SubscriptionOfferState,
  onSubscribe: (price: String) -> Unit,
  onLogIn: (price: String) -> Unit,
  onPlayWithoutAccount: (price: String) -> Unit,
  modifier: Modifier
) {
  // Padding is applied before the 342 dp cap, so the cap limits only the content width. On a 320
  // dp wide screen the content is 288 dp wide. On a wide screen it stays at 342 dp, or 374 dp with
  // padding.
  Column(
    modifier = modifier
      .padding(horizontal = 16.dp)
      .widthIn(max = 342.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    WelcomeLogo(modifier = Modifier.size(buttonSize))

    // aspectRatio(1F) makes the image square, as tall as the column is wide.
    RubiksLogo(modifier = Modifier
      .padding(top = 24.dp)
      .fillMaxWidth()
      .aspectRatio(1F))

    // Spacious screens get 24 dp above the title, others 18 dp. A 700 dp tall screen gets 24 dp, a
    // 640 dp one 18 dp.
    LetsPlayTitle(modifier = Modifier.padding(top = if (spacious) 24.dp else 18.dp))
    LetsPlayDescription(modifier = Modifier.padding(top = 8.dp))

    SubscribeButton(
      modifier = Modifier.padding(top = 24.dp),
      state = state,
      onSubscribe = onSubscribe
    )

    LogInButton(
      modifier = Modifier.padding(top = 12.dp),
      onLogIn = onLogIn
    )
    PlayWithoutAccountButton(
      modifier = Modifier.padding(top = 8.dp),
      onPlayWithoutAccount = onPlayWithoutAccount
    )
  }
}

@Composable
fun WelcomeScreenWithTheme(
  modifier: Modifier = Modifier,
  onSubscribe: (price: String) -> Unit,
  onLogIn: (price: String) -> Unit,
  onPlayWithoutAccount: (price: String) -> Unit,
  onClose: () -> Unit,
  state: SubscriptionOfferState
) {
  // This is the only public entry point; it passes every callback and the state through to
  // WelcomeLayout unchanged.
  GamesThemeProvider(false) {
    WelcomeLayout(
      modifier = modifier,
      onSubscribe = onSubscribe,
      onLogIn = onLogIn,
      onPlayWithoutAccount = onPlayWithoutAccount,
      onClose = onClose,
      state = state
    )
  }
}

@Composable
private fun WelcomeLayout(
  modifier: Modifier,
  onSubscribe: (price: String) -> Unit,
  onLogIn: (price: String) -> Unit,
  onPlayWithoutAccount: (price: String) -> Unit,
  onClose: () -> Unit,
  state: SubscriptionOfferState
) {
  // Called on every composition, but its LaunchedEffect fires only the first time.
  ReportFullyDrawnEffect()

  // Read from LocalConfiguration, so a change in screen height recomposes with the new spacing.
  val spacious = isSpaciousLayout()

  // The insets padding comes before background, so the background fills only the area inside the
  // system bars.
  BoxWithConstraints(
    modifier = modifier
      .fillMaxSize()
      .windowInsetsPadding(WindowInsets.systemBars)
      .background(GamesTheme.coreThemeColors.background, shape = RectangleShape),
  ) {
    WelcomeContent(
      spacious = spacious,
      state = state,
      onSubscribe = onSubscribe,
      onLogIn = onLogIn,
      onPlayWithoutAccount = onPlayWithoutAccount,
      modifier = Modifier.align(Alignment.Center)
    )
    // Declared after the content, so it draws on top where the two overlap and receives taps there
    // first.
    CloseButton(
      modifier = Modifier.align(Alignment.TopEnd),
      onClick = onClose
    )
  }
}
