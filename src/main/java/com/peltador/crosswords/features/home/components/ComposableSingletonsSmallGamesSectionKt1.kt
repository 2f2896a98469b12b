/*
 * Renders a SmallGamesSection from the sample home screen state, taking its connections, sudoku
 * and letterBoxed cards in that order.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.runtime.Composable
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crosswords.features.home.sample.sampleGamesHomeScreenState

internal class ComposableSingletonsSmallGamesSectionKt1 {

  @Composable()
  operator fun invoke() {
    // Three sample small game cards
    val smallGames = sampleGamesHomeScreenState().smallGameSectionGames()
    // Cards are spaced by the theme's cardGap, and taps on a small game are ignored.
    SmallGamesSection(
      smallGameCardsData = listOf(smallGames.connections, smallGames.sudoku, smallGames.letterBoxed),
      cardSpacing = GamesTheme.sizes.cardGap,
      onSmallGameClick = {},
    )
  }
}
