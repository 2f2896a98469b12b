package com.peltador.games.data.library.repositories.archive

import com.peltador.games.common.CrosswordType
import java.time.LocalDate

/**
 * Extension property to get the earliest puzzle date for a CrosswordType.
 */
val CrosswordType.earliestPuzzle: LocalDate
  // Dates are chosen by the constant's position in CrosswordType.
  get() = when (ordinal) {
    // Reordering CrosswordType constants silently swaps these dates; any ordinal above 2 throws.
    0 -> LocalDate.of(1993, 11, 21)
    2 -> LocalDate.of(2014, 8, 21)
    1 -> LocalDate.of(2026, 2, 25)
    else -> throw NoWhenBranchMatchedException()
  }
