/*
 * Renders a PacksAndArchiveRow on the theme's card background color, and both archive and packs
 * clicks are ignored.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.runtime.Composable
import com.peltador.crossword.designsystem.theme.GamesTheme

object ComposableSingletonsPacksAndArchiveRowKt {
  val lambda1: @Composable () -> Unit = {
    PacksAndArchiveRow(
      background = GamesTheme.colors.card().background,
      onArchiveClick = {},
      onPacksClick = {},
    )
  }
}
