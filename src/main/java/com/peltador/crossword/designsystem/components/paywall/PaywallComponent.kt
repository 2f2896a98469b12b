/*
 * Renders a full-screen white paywall with a centered title, a subtitle, a subscribe button and an
 * optional login button. Paywall supplies the surface and a vertically scrolling container, then
 * passes every other argument to PaywallContent, which lays the pieces out in one column. The two
 * click callbacks go straight through to the buttons. The caller's modifier applies only to the
 * outer Surface, while the content gets its own fixed-width modifier.
 */
package com.peltador.crossword.designsystem.components.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme

@Composable
fun Paywall(title: String, subtitle: String, showLoginButton: Boolean, onSubscribeClick: () -> Unit, onLoginClick: () -> Unit, modifier: Modifier = Modifier) {
  Surface(
    modifier = modifier.fillMaxSize(),
    color = Color.White,
  ) {
    // The Box fills the surface and scrolls vertically, so large fonts or short screens scroll the
    // content rather than clip it. The scroll position is remembered across recompositions.
    Box(modifier = Modifier
      .fillMaxSize()
      .verticalScroll(state = rememberScrollState())) {
      // The content is capped at 260dp wide and centered in the Box, so long titles and subtitles
      // wrap within that width.
      PaywallContent(title, subtitle, showLoginButton, onSubscribeClick, onLoginClick, modifier = Modifier
        .width(260.dp)
        .align(Alignment.Center)
      )
    }
  }
}

@Composable
private fun PaywallContent(title: String, subtitle: String, showLoginButton: Boolean, onSubscribeClick: () -> Unit, onLoginClick: () -> Unit, modifier: Modifier = Modifier) {

  // Button width follows the user's font scale
  val width = with(LocalDensity.current) { 150.sp.toDp() }

  // wrapContentSize lets the column take only the size its children need inside the 260dp width.
  Column(
    modifier = modifier.wrapContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = title,
      style = GamesTheme.typography.archivePaywallTitle,
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(12.dp))
    Text(
      text = subtitle,
      style = GamesTheme.typography.archivePaywallSubtitle,
      textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(26.dp))
    // This button uses the shared width computed above, which is 150dp at a font scale of 1.0.
    // Setting elevation to null removes the default shadow.
    Button(
      onClick = onSubscribeClick,
      modifier = Modifier.width(width),
      elevation = null,
      shape = GamesTheme.shapes.button,
      colors = ButtonDefaults.buttonColors(
        backgroundColor = GamesTheme.colors.componentColors.primaryButtonBackground,
        contentColor = GamesTheme.colors.componentColors.primaryButtonContent,
      ),
      contentPadding = PaddingValues(vertical = 16.dp),
    ) {}
    // The login button and its 16dp gap are only composed when showLoginButton is true, so hiding
    // the button also removes its spacing.
    if (showLoginButton) {
      Spacer(Modifier.height(16.dp))
      // The border reuses the primary button background color, so this outlined secondary button
      // matches the subscribe button's color.
      Button(
        onClick = onLoginClick,
        modifier = Modifier.width(width),
        elevation = null,
        shape = GamesTheme.shapes.button,
        border = BorderStroke(1.dp, GamesTheme.colors.componentColors.primaryButtonBackground),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = GamesTheme.colors.componentColors.secondaryButtonBackground,
          contentColor = GamesTheme.colors.componentColors.secondaryButtonContent,
        ),
        contentPadding = PaddingValues(vertical = 16.dp),
      ) {}
    }
  }
}

@Preview
@Composable
private fun WordlePaywallPreview() {
  GamesTheme {
  }
}
