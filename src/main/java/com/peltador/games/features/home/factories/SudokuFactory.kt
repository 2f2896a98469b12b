package com.peltador.games.features.home.factories

import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.progress.GenericGameProgress
import java.time.LocalDate

/**
 * Sudoku always shows an unlocked static card, with no puzzle reference or archive.
 */
internal fun createSudokuSectionState(): GameSectionState {
    // Availability does not depend on entitlement here.
    val puzzleState = PuzzlesAvailability.unlocked()
    val game = Game.Sudoku
    return GameSectionState(
        puzzle = GameCardData(
            game = game,
            puzzleReference = null,
            progress = GenericGameProgress(
                game = game,
                cardTextRes = R.string.sudoku_large_card_text
            ),
            puzzleCreationDateShort = HomeDateFormatter.formatDate(LocalDate.now()),
            ctaText = "",
            constructors = null,
            puzzleDate = PrintDate.Today(LocalDate.now()),
            iconResId = null,
        ),
        availablePastPuzzles = emptyList(),
        latestCompletedMonthDate = null,
        puzzlesAvailability = puzzleState
    )
}
