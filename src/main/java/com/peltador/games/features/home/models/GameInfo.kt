/*
 * Pairs a game with any print date, a lock flag and an optional puzzle reference.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference

data class GameInfo(
    val game: Game,
    val printDate: PrintDate,
    val isLocked: Boolean,
    val puzzleReference: PuzzleReference?
)
