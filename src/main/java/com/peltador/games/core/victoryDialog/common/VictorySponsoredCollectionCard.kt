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
import com.peltador.games.designsystem.components.CardStack.StackedCardData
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
  // Parsing is keyed on the HTML text, so it reruns only when the call to action changes, not on
  // every recomposition.
  val annotatedCta = remember(state.ctaText) { AnnotatedString.fromHtml(state.ctaText) }
  // The icon variant follows the theme flag, which defaults to the system setting but can be
  // overridden by the caller.
  val desiredUrl = if (isDarkTheme) state.icon.dark else state.icon.light

  // The three stacked layers are drawn behind the front content in list order, using the first,
  // second and third layer colors.
  CardStack(
    modifier = modifier,
    backgroundColor = GamesTheme.coreThemeColors.cardStackBackground,
    stackedCards =
      listOf(
        StackedCardData(GamesTheme.extendedColors.cardStackLayers.first),
        StackedCardData(GamesTheme.extendedColors.cardStackLayers.second),
        StackedCardData(GamesTheme.extendedColors.cardStackLayers.third),
      ),
    distanceToTop = 16f,
    strokeColor = GamesTheme.coreThemeColors.cardStackBorder,
    backgroundColor2 = Color.i,
    direction = CardStack.Direction.Center,
    onClickWithData = onClick,
    frontContent = {
      PixelCardContent(
        contentPadding = contentPadding,
        iconSize = iconSize,
        iconUrl = desiredUrl,
        ctaText = annotatedCta,
      )
    },
  )
}
