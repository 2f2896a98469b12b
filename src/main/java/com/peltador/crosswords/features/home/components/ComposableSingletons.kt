/*
 * Holds ready-made composable lambdas that render home-screen game components, such as a games
 * section, a navigation card and small game cards, each fed with sample or hand-built card data.
 * Each value is a parameterless composable lambda on a singleton object, so it is built once and
 * runs whenever it is composed. The lambdas share no state, and every click handler they pass does
 * nothing.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.PrintDate
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.features.home.R
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameSmallCardProgress
import com.peltador.crosswords.features.home.sample.crosswordCardData
import com.peltador.crosswords.features.home.sample.letterBoxedCardData
import com.peltador.crosswords.features.home.sample.sudokuCardData
import com.peltador.crosswords.features.home.sample.wordleCardData
import java.time.LocalDate

/**
 * The games section lambda builds its past puzzles from LocalDate.now() on every composition, so
 * the archive dates move with the current day, one and two days back.
 */
object ComposableSingletons {
  // Games section with two past crossword puzzles
  val lambda1: @Composable () -> Unit = {
    GamesSection(
        crosswordCardData(),
        true,
        true,
        listOf(
            PastPuzzle(Game.Crossword, null, PrintDate.Archive(LocalDate.now().minusDays(1L)), "Monday", "",
                GenericGameProgress(Game.Crossword)),
            PastPuzzle(Game.Crossword, null, PrintDate.Archive(LocalDate.now().minusDays(2L)), "Tuesday", "July 31",
                GenericGameProgress(Game.Crossword))),
        onArchiveClick = {},
        horizontalPadding = 20.dp,
        onSeeAllClick = {},
        onGameInfoClick = {},
        onGameClick = {})
  }
  /**
   * Centres the navigation card inside a Box that wraps its content and fixes the card at a 158dp
   * square.
   */
  val navigationCardLambda2: @Composable () -> Unit = {
    Box(modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center) {
      GamesHomeNavigationCard(title = stringResource(R.string.navigation_card_title), onClick = {
      }, modifier = Modifier.size(158.dp))
    }
  }
  /**
   * Uses the shared sample Wordle data unchanged.
   */
  val smallCardLambda1: @Composable () -> Unit = {
    GamesHomeSmallCard(cardData = wordleCardData())
  }
  /**
   * Builds Wordle data inline: today's print date with no issue time, an in-progress state at two
   * attempts, every optional info field null and both date strings empty.
   */
  val smallCardLambda2: @Composable () -> Unit = {
    GamesHomeSmallCard(cardData = GameCardData(game = Game.Wordle, gameInfo = null, nextGameInfo = null, puzzleTitle = null, printDate = PrintDate.Today(issuedAt = null), progress = WordleGameSmallCardProgress(wordleState = WordlePuzzleState.InProgress(attempts = 2)), publicationDate = "", formattedPublicationDate = "", popularGameInfo = null))
  }
  /**
   * Only the width is fixed here, at 150dp, so the height comes from the card's content.
   */
  val smallCardLambda3: @Composable () -> Unit = {
    GamesHomeSmallCard(cardData = letterBoxedCardData(), modifier = Modifier.width(150.dp))
  }
  // Two small cards side by side, stretched to the same height
  val smallCardLambda4: @Composable () -> Unit = {
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
      // The Row's height is the larger of the two cards' minimum intrinsic heights, and
      // fillMaxHeight stretches each card to that height.
      GamesHomeSmallCard(wordleCardData(), modifier = Modifier.fillMaxHeight())
      // The start padding is applied after fillMaxHeight, which leaves an 8dp gap between the two
      // cards.
      GamesHomeSmallCard(sudokuCardData(), modifier = Modifier.fillMaxHeight().padding(start = 8.dp))
    }
  }
}
