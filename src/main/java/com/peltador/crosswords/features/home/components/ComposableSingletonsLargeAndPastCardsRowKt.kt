/*
 * Renders a LargeAndPastCardsRow from fixed sample inputs: the crossword card state from
 * crosswordCardData, two past crossword puzzles, every game available, a compact window and
 * right-to-left layout with 20 dp of horizontal padding. All three click callbacks do nothing, so
 * the row can be drawn without navigation or live data.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.peltador.crossword.PrintDate
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crosswords.features.home.models.Availability
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.crosswords.features.home.sample.crosswordCardData
import java.time.LocalDate

object ComposableSingletonsLargeAndPastCardsRowKt {
  /**
   * Both past puzzles have a null puzzleId and a new GenericGameProgress for the crossword, and
   * their dates depend on LocalDate.now(), so they are yesterday and two days ago on each run.
   * Only the second one has solve date text.
   */
  val lambda1: @Composable () -> Unit = {
    // Sample row with a large card and two past crossword puzzles
    val cardData = crosswordCardData()
    val crossword = Game.Crossword
    LargeAndPastCardsRow(
      crosswordCardData = cardData,
      pastPuzzlesForCard = listOf(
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
      ),
      availability = Availability.AllAvailable,
      windowSizeClass = WindowSizeClass.COMPACT,
      isRtl = true,
      horizontalPadding = 20.dp,
      onLargeIconClick = {},
      onTertiaryHeaderClick = {},
      onPastIncompleteClick = {},
    )
  }
}
