/*
 * Narrows a card to game, print date, optional puzzle reference and a caller-supplied lock flag.
 */
package com.peltador.crosswords.features.home.models

import com.peltador.crossword.PrintDate
import com.peltador.crossword.PuzzleReference

data class GameInfo(
  val game: Game,
  val printDate: PrintDate,
  val isLocked: Boolean,
  val puzzleReference: PuzzleReference?
)
