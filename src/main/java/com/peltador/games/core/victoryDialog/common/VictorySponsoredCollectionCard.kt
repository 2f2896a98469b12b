/*
 * Renders a SponsoredCollectionCardState, as built by SponsoredCollectionCardProvider, as a
 * tappable card stack holding the collection's icon beside its HTML call to action.
 */
package com.peltador.games.core.victoryDialog.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp
import com.peltador.games.designsystem.components.CardStack
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
public fun SponsoredCollectionCard(
  modifier: Modifier,
  state: SponsoredCollectionCardState,
  contentPadding: PaddingValues,
  iconSize: Dp,
  onClick: () -> Unit,
  isDarkTheme: Boolean = isSystemInDarkTheme(),
) {
  // Parsing HTML on every recomposition would be wasted work, so the AnnotatedString is kept and
  // rebuilt only when ctaText changes.
  val annotatedCta = remember(state.ctaText) { AnnotatedString.fromHtml(state.ctaText) }
  // isDarkTheme defaults to the system setting but a caller may pass it explicitly; true selects
  // the icon's dark variant and false the light one.
  val desiredUrl = if (isDarkTheme) state.icon.dark else state.icon.light

  // Taps anywhere on the stack go to onClick, and its colors and sizes come from GamesTheme rather
  // than the caller, so only the modifier, content padding and icon size vary per use.
  CardStack(
    modifier = modifier,
    backgroundColor = GamesTheme.coreThemeColors.cardStackBackground,
    skewedBoxColor = GamesTheme.coreThemeColors.cardStackBorder,
    sizes = GamesTheme.sizes.cardStack,
    direction = CardStack.Direction.Center,
    onClick = onClick,
    content = {
      // The collection's icon beside its call to action.
      Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
        // With a null contentDescription the icon is decorative and the text carries the meaning
        // for accessibility; the model is the chosen variant, which Coil loads asynchronously.
        AsyncImage(model = desiredUrl, contentDescription = null, modifier = Modifier.size(iconSize))
        Text(annotatedCta, Modifier.padding(start = 12.dp))
      }
    },
  )
}
