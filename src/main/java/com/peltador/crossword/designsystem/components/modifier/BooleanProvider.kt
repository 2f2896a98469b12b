/*
 * Supplies true and then false, so a preview taking this parameter renders once per value.
 */
package com.peltador.crossword.designsystem.components.modifier

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class BooleanProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
