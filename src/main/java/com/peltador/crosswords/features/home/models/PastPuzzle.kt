package com.peltador.crosswords.features.home.models

import com.peltador.crossword.PrintDate
import com.peltador.crossword.PuzzleReference
import com.peltador.games.features.home.models.progress.GameProgress

/**
 * puzzleReference may be null; it is passed through unchanged to GameInfo.
 */
data class PastPuzzle(
    val game: Game,
    val puzzleReference: PuzzleReference?,
    val printDate: PrintDate,
    val displayDay: String,
    val displayDate: String,
    val gameProgress: GameProgress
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
