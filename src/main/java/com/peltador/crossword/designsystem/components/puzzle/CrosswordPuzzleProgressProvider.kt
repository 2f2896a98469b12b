/*
 * Supplies preview progress states in a fixed order. The order is a no-progress state with a
 * previous Gold solve, then one completed state for each SolvedState value, then unfinished
 * states.
 */
package com.peltador.crossword.designsystem.components.puzzle

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState

internal class CrosswordPuzzleProgressProvider : PreviewParameterProvider<PuzzleProgress> {
    override val values: Sequence<PuzzleProgress> = sequence {
        yield(PuzzleProgress.NoProgress(SolvedState.Gold))
        SolvedState.values().forEach {
            yield(PuzzleProgress.Completed(it))
        }
        // The sampled percentages stay strictly between 0 and 100.
        yield(PuzzleProgress.Unfinished(1))
        yield(PuzzleProgress.Unfinished(25))
        yield(PuzzleProgress.Unfinished(50))
        yield(PuzzleProgress.Unfinished(75))
        yield(PuzzleProgress.Unfinished(99))
    }
}
