/*
 * Holds one Connections puzzle's numeric id and its print date.
 */
package com.peltador.games.data.library.repositories.archive.connections

import java.time.LocalDate

data class ConnectionsPuzzle (
  val puzzleId: Int,
  val printDate: LocalDate
)
