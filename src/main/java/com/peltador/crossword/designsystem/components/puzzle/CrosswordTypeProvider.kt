/*
 * Exposes each CrosswordType constant, in declaration order, as a preview parameter.
 */
package com.peltador.crossword.designsystem.components.puzzle

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.peltador.games.common.CrosswordType

class CrosswordTypeProvider : PreviewParameterProvider<CrosswordType> {
    override val values: Sequence<CrosswordType> = CrosswordType.values().asSequence()
}
