/*
 * Supplies Compose previews with eight Wordle states in a fixed order: no progress, in progress
 * with one to five guesses, a win with 5, and a loss.
 */
package com.peltador.crossword.designsystem.components.puzzle

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.games.common.WordlePuzzleState
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

private class WordleProgressProvider : PreviewParameterProvider<WordlePuzzleState> {

    override val values: Sequence<WordlePuzzleState> = sequence {
        yield(WordlePuzzleState.NoProgress)
        // Covers guess counts 1 through 5 inclusive.
        for (i in 1..5) {
            yield(WordlePuzzleState.InProgress(i))
        }
        yield(WordlePuzzleState.Win(5))
        yield(WordlePuzzleState.Loss)
    }
}
