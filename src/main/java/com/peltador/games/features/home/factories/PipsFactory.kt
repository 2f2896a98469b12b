package com.peltador.games.features.home.factories

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.progress.GenericGameProgress
import java.time.LocalDate

/**
 * Pips is always unlocked and shows a fixed card with no reference or past puzzles.
 */
internal fun createPipsSectionState(): GameSectionState {
    // Availability ignores entitlement entirely here.
    val puzzleState = PuzzlesAvailability.unlocked()
    val game = Game.Pips
    return GameSectionState(
        puzzle = GameCardData(
            game = game,
            puzzleReference = null,
            progress = GenericGameProgress(game = game, cardTextRes = null),
            puzzleCreationDateShort = HomeDateFormatter.formatDate(LocalDate.now()),
            ctaText = "",
            puzzleDate = PrintDate.Today(LocalDate.now()),
            constructors = listOf("Riley Hartwell"),
            iconResId = null,
        ),
        availablePastPuzzles = emptyList(),
        latestCompletedMonthDate = null,
        puzzlesAvailability = puzzleState
    )
}
