package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.features.home.models.progress.GameProgress

/**
 * One earlier puzzle on a game's home card: its day as title, date as description, progress, and
 * whether it belongs to an archive streak. puzzleReference may be null; it is passed through
 * unchanged to GameInfo.
 */
data class PastPuzzle(
    val game: Game,
    val puzzleReference: PuzzleReference? = null,
    val printDate: PrintDate,
    val formattedTitle: String,
    val description: String,
    val progress: GameProgress,
    val showArchiveStreak: Boolean = false,
    val isBestGame: Boolean = false,
)

/**
 * Lock state is not stored on PastPuzzle, so the caller decides it per conversion.
 */
fun PastPuzzle.toGameInfo(isLocked: Boolean): GameInfo {
    return GameInfo(
        game = game,
        printDate = printDate,
        isLocked = isLocked,
        puzzleReference = puzzleReference
    )
}
