package com.peltador.games.common

import java.time.LocalDate

sealed class PrintDate {

  abstract val date: LocalDate?

  data class Today(override val date: LocalDate?) : PrintDate()

  /**
   * Represents a PrintDate for an archived puzzle.
   */
  data class Archive(override val date: LocalDate) : PrintDate()
}
