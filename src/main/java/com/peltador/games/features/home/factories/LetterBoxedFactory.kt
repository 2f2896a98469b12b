/*
 * Builds the Letter Boxed home section from subscription status alone: a card with no puzzle
 * reference, authors or title, no past puzzles and no section button.
 */
package com.peltador.games.features.home.factories

import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameAvailabilityCalculator
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.games.integrations.subauth.EntitlementStatus
import java.time.LocalDate

/**
 * Entitlement status is the only input; it picks the card text and feeds the availability
 * calculation, which runs without a substitute lock checker.
 */
internal fun createLetterBoxedSectionState(entitlementStatus: EntitlementStatus): GameSectionState {
    val game = Game.LetterBoxed
    // Date and print date both come from LocalDate.now(), so the card shows today's date in the
    // device default time zone.
    return GameSectionState(
        gameCardData = GameCardData(
            game = game,
            puzzleReference = null,
            gameProgress = GenericGameProgress(
                game,
                if (entitlementStatus.isSubscribed) {
                    // Subscribers get the subscriber card text; any other status falls to the
                    // non-subscriber text below.
                    R.string.letterboxed_sub_large_card_text
                } else {
                    R.string.letterboxed_non_sub_large_card_text
                }
            ),
            date = HomeDateFormatter.formatDate(LocalDate.now()),
            printDate = PrintDate.Today(LocalDate.now()),
            gameAuthors = null,
            contentDescription = "${game.name} Icon",
            puzzleTitle = null,
        ),
        pastPuzzles = emptyList<PastPuzzle>(),
        sectionButtonState = null,
        puzzlesAvailability = GameAvailabilityCalculator.availabilityFor(
            game = game,
            entitlementStatus = entitlementStatus,
            substituteLockChecker = null,
        )
    )
}
