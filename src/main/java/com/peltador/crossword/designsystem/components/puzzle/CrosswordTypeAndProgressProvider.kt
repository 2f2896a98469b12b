/*
 * Pairs each crossword type with each preview progress state, grouped by type. The number of pairs
 * is the number of types times the number of progress states.
 */
package com.peltador.crossword.designsystem.components.puzzle

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress

internal class CrosswordTypeAndProgressProvider : PreviewParameterProvider<Pair<CrosswordType, PuzzleProgress>> {
    override val values: Sequence<Pair<CrosswordType, PuzzleProgress>>
        get() = sequence {
            CrosswordTypeProvider().values.forEach {
                yieldAll(
                    CrosswordPuzzleProgressProvider().values.map { progress -> it to progress }
                )
            }
        }
}
