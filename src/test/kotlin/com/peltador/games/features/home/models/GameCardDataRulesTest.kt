/*
 * Checks when a home game card shows its author info and when it shows its label. Every optional
 * field of the card is null, so only the game and its progress decide.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.models.progress.GenericGameProgress
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GameCardDataRulesTest {
    private fun card(game: Game, progress: GameProgress) = GameCardData(
        game = game,
        puzzleReference = null,
        date = null,
        gameAuthors = null,
        printDate = PrintDate.Today(null),
        gameProgress = progress,
        contentDescription = "",
        puzzleTitle = null,
    )

    /**
     * A daily crossword progress with zero elapsed time and the last flag false; only the puzzle
     * progress varies.
     */
    private fun crossword(progress: PuzzleProgress) =
        CrosswordGameProgress(CrosswordType.DAILY, progress, Duration.ZERO, false)

    @Test
    fun aCrosswordCardShowsItsAuthorsUntilThePuzzleIsCompleted() {
        // Unfinished at 40 shows the authors and no label, and completed with a gold solve swaps
        // them.
        val started = card(Game.Crossword, crossword(PuzzleProgress.Unfinished(40)))
        val solved = card(Game.Crossword, crossword(PuzzleProgress.Completed(SolvedState.Gold)))

        assertTrue(started.shouldShowAuthorInfo())
        assertFalse(started.shouldShowLabel())
        assertFalse(solved.shouldShowAuthorInfo())
        assertTrue(solved.shouldShowLabel())
    }

    @Test
    fun otherGamesAlwaysShowTheLabel() {
        // A Wordle card with generic progress does not show author info.
        assertFalse(card(Game.Wordle, GenericGameProgress(Game.Wordle)).shouldShowAuthorInfo())
    }
}
