/*
 * Checks the win and loss answers of the collection progress wrappers for crossword and
 * Connections puzzles, which together decide whether a puzzle counts as finished. Crossword
 * progress is built from PuzzleProgress.create or Completed and tried with Blue, Gold and unsolved
 * states; Connections is tried with a loss.
 */
package com.peltador.games.features.collection

import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A collection puzzle counts as finished once it is won or lost. */
class CollectionPuzzleProgressTest {

    @Test
    fun crosswordIsFinishedOnlyWhenCompleted() {
        // Only the PuzzleProgress varies here; the type, flag and duration stay fixed, so the
        // outcome rests on the progress alone.
        fun progress(p: PuzzleProgress) = CollectionCrosswordPuzzleProgress(p, CrosswordType.MINI, true, 2.minutes)

        val solved = progress(PuzzleProgress.create(true, 100, SolvedState.Blue))
        val unfinished = progress(PuzzleProgress.create(false, 40, SolvedState.Unsolved))

        assertTrue(solved.isWin() || solved.isLoss())
        assertFalse(unfinished.isWin() || unfinished.isLoss())
    }

    @Test
    fun crosswordBlueAndGoldSolvesAreWinsAndNeverLosses() {
        // Both solved states go through one loop, and each assertion carries the state as its
        // message so a failure names which one.
        listOf(SolvedState.Blue, SolvedState.Gold).forEach { state ->
            val solved = CollectionCrosswordPuzzleProgress(PuzzleProgress.Completed(state), CrosswordType.DAILY, true, 2.minutes)

            assertTrue("$state", solved.isWin())
            assertFalse("$state", solved.isLoss())
        }
    }

    @Test
    fun connectionsLossIsNotAWin() {
        // Two categories solved with four mistakes is expected to be a loss and not a win.
        val lost = CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.Loss(solvedCategories = 2, mistakes = 4))

        assertTrue(lost.isLoss())
        assertFalse(lost.isWin())
    }
}
