/*
 * Holds sample content for the home games section, built from fixed inputs so it renders without
 * live data. lambda2 builds a GamesSection from the crossword card state of crosswordCardData and
 * two past crossword puzzles, with small games shown and the daily puzzle hidden, and every click
 * callback does nothing.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.peltador.crossword.PrintDate
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.crosswords.features.home.sample.crosswordCardData
import java.time.LocalDate

object ComposableSingletonsGamesSectionKt {
  /**
   * Holds an instance of ComposableSingletonsSmallGamesSectionKt1 rather than a lambda, and its
   * invoke operator draws three sample small game cards.
   */
  val lambda1 = ComposableSingletonsGamesSectionKt1()
  /**
   * Print dates are computed from LocalDate.now(), so on each run the puzzles fall on yesterday
   * and the day before, and only the second has solve date text.
   */
  val lambda2: @Composable () -> Unit = {
    // Sample section with two past crossword puzzles
    val cardData = crosswordCardData()
    val crossword = Game.Crossword
    val readyPastPuzzles = listOf(
      PastPuzzle(
        game = crossword,
        puzzleId = null,
        printDate = PrintDate.Archive(LocalDate.now().minusDays(1)),
        puzzleDateDescription = "Monday",
        solveDateDescription = "",
        gameProgress = GenericGameProgress(crossword),
      ),
      PastPuzzle(
        game = crossword,
        puzzleId = null,
        printDate = PrintDate.Archive(LocalDate.now().minusDays(2)),
        puzzleDateDescription = "Tuesday",
        solveDateDescription = "July 31",
        gameProgress = GenericGameProgress(crossword),
      ),
    )
    GamesSection(
      uiState = cardData,
      includeSmallGames = true,
      includeDailyPuzzle = false,
      pastPuzzles = readyPastPuzzles,
      onLargeIconClick = {},
      horizontalPadding = 20.dp,
      onMarkdownLinkClick = {},
      onTertiaryHeaderClick = {},
      onPastIncompleteClick = {},
    )
  }
}
