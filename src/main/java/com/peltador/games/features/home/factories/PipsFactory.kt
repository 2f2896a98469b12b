/*
 * Builds the Pips home section with no puzzle reference, no card text, no past puzzles and no
 * section button, dated today.
 */
package com.peltador.games.features.home.factories

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.Authors
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.progress.GenericGameProgress
import java.time.LocalDate

internal fun createPipsSectionState(): GameSectionState {
    // Availability is unlocked here whatever the user's status, unlike sections that ask the
    // availability calculator with entitlement status.
    val puzzleState = PuzzlesAvailability.unlocked()
    val game = Game.Pips
    // The authors list is a single fixed name, so the card shows the same credit for every day's
    // puzzle.
    return GameSectionState(
        gameCardData = GameCardData(
            game = game,
            puzzleReference = null,
            gameProgress = GenericGameProgress(game = game, cardTextRes = null),
            date = HomeDateFormatter.formatDate(LocalDate.now()),
            printDate = PrintDate.Today(LocalDate.now()),
            gameAuthors = Authors(listOf("Riley Hartwell")),
            contentDescription = "${game.name} Icon",
            puzzleTitle = null,
        ),
        pastPuzzles = emptyList<PastPuzzle>(),
        sectionButtonState = null,
        puzzlesAvailability = puzzleState
    )
}
