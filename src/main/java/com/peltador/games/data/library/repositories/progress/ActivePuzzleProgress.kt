/*
 * Generic pairing of an active puzzle with game-specific progress, which may be null.
 */
package com.peltador.games.data.library.repositories.progress

import com.peltador.games.data.library.repositories.home.models.AllActivePuzzle

data class ActivePuzzleProgress<ProgressType>(
  val activePuzzle: AllActivePuzzle,
  val puzzleProgress: ProgressType?,
)
