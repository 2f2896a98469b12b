/*
 * Tests GameHelper, which holds a crossword's squares, checks guesses against the answers, moves
 * between clues and reports completion through the Rx subjects it is given. Each test builds a
 * fresh helper for the 3x3 board in the class comment, with each clue given as start and end
 * square indices. Guesses are typed square by square in row-major order. Completion and
 * filled-but-incorrect results reach the test through PublishSubjects passed to the setters before
 * any typing.
 */
package com.peltador.games.data.library.xwdgame

import com.peltador.games.data.library.networking.PotentialRebusType
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.clue.ClueNumType
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.PuzzleData
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A 3x3 board with a black centre square:
 *   C A T
 *   O # O
 *   W E B
 */
class GameHelperTest {
    /**
     * Only the number, start square, end square and a "clue N" text vary; the other arguments stay
     * fixed.
     */
    private fun clue(num: String, start: Int, end: Int) =
        Clue(null, null, null, ClueNumType(num), start, end, "clue $num", 0, null)

    private fun helper(): GameHelper {
        val data = PuzzleData().apply {
            // Row-major; the 0 marks the black centre square at index 4.
            layout = listOf(1, 1, 1, 1, 0, 1, 1, 1, 1)
            answers = "CATO.OWEB".map { PotentialRebusType(it.toString()) }
            // 1-Down runs from square 0 through 3 to 6, and 3-Down from square 2 through 5 to 8.
            cluesMap = mapOf(
                "A" to listOf(clue("1", 0, 2), clue("4", 6, 8)),
                "D" to listOf(clue("1", 0, 6), clue("3", 2, 8))
            )
        }
        val meta = PuzzleMeta(null, "Mini", null, "2026-12-14", null, null, null, 3, 3, null, null, null, null)
        // A single result for puzzle 7, the id the stored progress uses in the last test.
        return GameHelper(Game("OK", null, listOf(GameResults(7, 0, meta, data))))
    }

    /** Types a row-by-row pattern; '.' and ' ' leave a square as it is. */
    private fun GameHelper.type(letters: String) {
        // Index i is square i in row-major order, so "C  O  W  " fills squares 0, 3 and 6, the
        // 1-Down column.
        letters.forEachIndexed { i, c -> if (c != '.' && c != ' ') squares[i].emitGuess(c.toString()) }
    }

    @Test
    fun enteringEveryAnswerSolvesThePuzzle() {
        val helper = helper()
        val completed = PublishSubject.create<Boolean>()
        val solved = completed.test()
        helper.setPuzzleCompleted(completed)
        helper.setPuzzleCompletionState(PublishSubject.create())

        // Every square but the last is filled, so nothing is solved or emitted yet.
        helper.type("CATO.OWE")
        assertFalse(helper.isPuzzleSolved)
        solved.assertNoValues()

        // A lowercase b still matches the answer B and completes the board.
        helper.squares[8].emitGuess("b")
        assertTrue(helper.isPuzzleSolved)
        assertEquals(1.0, helper.completionFraction, 0.0)
        solved.assertValue(true)
    }

    @Test
    fun nextClueWrapsIntoTheNextDirectionAndCanSkipFilledClues() {
        val helper = helper()
        helper.setPuzzleCompleted(PublishSubject.create())
        // From 4-Across (square 6) the next clue is 1-Down.
        assertEquals("1", helper.nextClue(6, "Across").clueNum)
        assertEquals("Down", helper.nextClue(6, "Across").direction)
        // With 1-Down filled, skipping filled clues lands on 3-Down.
        helper.type("C  O  W  ")
        assertEquals("3", helper.nextClue(6, "Across", skipFilled = true).clueNum)
        // Back from 1-Across wraps to the last Down clue.
        assertEquals("3", helper.previousClue(0, "Across").clueNum)
    }

    @Test
    fun checkingMarksWrongSquaresUntilRecheckedAndLocksRightOnes() {
        val helper = helper()
        helper.setPuzzleCompleted(PublishSubject.create())
        val wrong = helper.squares[0]
        wrong.emitGuess("X")
        wrong.check()
        assertTrue(wrong.checkedIncorrect())
        wrong.emitGuess("C")
        // A new guess after a check marks the square modified and clears the wrong mark.
        assertTrue(wrong.isModified)
        assertFalse(wrong.checkedIncorrect())

        val right = helper.squares[1]
        right.emitGuess("A")
        right.check()
        // A checked right letter is confirmed, and later guesses leave it unchanged.
        assertTrue(right.isConfirmed)
        right.emitGuess("Z")
        assertEquals("A", right.guess)
    }

    @Test
    fun aFullBoardWithAWrongLetterIsReportedFilledButIncorrect() {
        val helper = helper()
        val filledButIncorrect = PublishSubject.create<Boolean>()
        val events = filledButIncorrect.test()
        helper.setPuzzleCompleted(PublishSubject.create())
        helper.setPuzzleFilledButIncorrect(filledButIncorrect)
        helper.type("CATO.OWEX")
        // Every square is filled but square 8 holds a wrong X, so the filled-but-incorrect subject
        // fires and the puzzle is not solved.
        events.assertValue(true)
        assertFalse(helper.isPuzzleSolved)
    }

    @Test
    fun storedProgressIsRestoredOntoTheSquares() {
        val helper = helper()
        val progress = CrosswordPuzzleProgress.empty(7).copy(
            guesses = mapOf(0 to "C", 1 to "Q"),
            checkedCellsIndices = listOf(1),
            penciledCellsIndices = listOf(0)
        )
        // Square 1 holds Q where the answer is A and is marked checked; square 0 is penciled.
        helper.updateFromCrosswordPuzzleProgress(progress, listOf(1, 1, 1, 1, 0, 1, 1, 1, 1))
        assertTrue(helper.squares[0].isPencilMode)
        assertTrue(helper.squares[1].checkedIncorrect())
        // Two of the eight letter squares hold guesses, so 2.0 / 8 = 0.25.
        assertEquals(2.0 / 8, helper.completionFraction, 1e-9)
    }
}
