/*
 * Extensions that derive display and routing values from GameCardData. Colour and title are
 * composable lookups by game. Authors are shown only for Mini and Crossword cards whose puzzle
 * isn't completed, and the label is shown exactly when authors are not. toGameInfo copies the
 * card's fields into a GameInfo.
 */
@file:JvmName("GameCardDataKt")

package com.peltador.games.features.home.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.features.home.models.progress.CrosswordGameProgress

/**
 * These are the only games whose cards can show author info.
 */
private val crosswordGames = setOf(
  Game.Mini,
  Game.Crossword
)

val GameCardData.backgroundColor: Color
  @Composable
  get() = gameColor(this.game)

/**
 * Example: a Mini card whose CrosswordGameProgress is not Completed gives true. A Mini card with
 * any other progress type also gives true, because the failed cast yields null and null !is
 * Completed holds. A Wordle card always gives false.
 */
fun GameCardData.shouldShowAuthorInfo(): Boolean {
  return crosswordGames.contains(this.game) &&
    (this.gameProgress as? CrosswordGameProgress)?.puzzleProgress !is PuzzleProgress.Completed
}

/**
 * This is always the exact inverse of shouldShowAuthorInfo, so a card shows either author info or
 * the label, never both.
 */
fun GameCardData.shouldShowLabel(): Boolean {
  return !this.shouldShowAuthorInfo()
}

val GameCardData.title: String
  @Composable
  get() = gameName(this.game)

/**
 * Copies the game, print date and puzzle reference, and takes the lock state from the caller
 * because GameCardData has no lock field.
 */
fun GameCardData.toGameInfo(isLocked: Boolean): GameInfo {
  return GameInfo(
    game = this.game,
    printDate = this.printDate,
    isLocked = isLocked,
    puzzleReference = this.puzzleReference
  )
}
