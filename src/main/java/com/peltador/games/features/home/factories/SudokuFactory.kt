/*
 * Builds the Sudoku home section: a card with fixed card text and today's date, no puzzle
 * reference, authors or title, no past puzzles and no section button.
 */
package com.peltador.games.features.home.factories

import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.progress.GenericGameProgress
import java.time.LocalDate

internal fun createSudokuSectionState(): GameSectionState {
    // Availability is always unlocked; no entitlement status is read, so subscribers and
    // non-subscribers see the same section.
    val puzzleState = PuzzlesAvailability.unlocked()
    val game = Game.Sudoku
    // Each call reads LocalDate.now() twice, for the formatted date and the print date, both in
    // the device default time zone.
    return GameSectionState(
        gameCardData = GameCardData(
            game = game,
            puzzleReference = null,
            gameProgress = GenericGameProgress(
                game = game,
                cardTextRes = R.string.sudoku_large_card_text
            ),
            date = HomeDateFormatter.formatDate(LocalDate.now()),
            gameAuthors = null,
            printDate = PrintDate.Today(LocalDate.now()),
            contentDescription = "${game.name} Icon",
            puzzleTitle = null,
        ),
        pastPuzzles = emptyList<PastPuzzle>(),
        sectionButtonState = null,
        puzzlesAvailability = puzzleState
    )
}
