/*
 * Domain value emitted to observers: a puzzle id paired with its print date.
 */
package com.peltador.games.data.library.repositories.archive.crossword

import java.time.LocalDate

data class CrosswordPuzzle (
  val puzzleId: Int,
  val printDate: LocalDate
)
